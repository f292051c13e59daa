/*
 * Writes a small DICOM file in memory and checks that the parser reads its size and window tags
 * and maps its pixels to gray. It also checks that non-DICOM content gives no image and that
 * region statistics come out exactly. put appends encoded elements to the ds buffer. file() wraps
 * that buffer in a preamble, prefix and meta header and stores the result as Base64 content on an
 * HHDicomFile.
 */
package pacs.app.galmenix.com.dicom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;
import pacs.app.galmenix.com.dicom.service.parser.HHDicomDecode;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomViewModel;

/** The DICOM parser on a file written here: implicit VR little endian, with a nested sequence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HHDicomDecodeTest {
    /**
     * Collects the elements written by put and is never reset. Each test therefore calls file() at
     * most once on its instance, or the elements would be written twice.
     */
    private final ByteArrayOutputStream ds = new ByteArrayOutputStream();

    private void put(int tag, byte[] value) {
        ByteBuffer b = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        // Implicit VR layout: group and element as little-endian shorts, then a 4-byte length. A
        // null value writes -1 (0xFFFFFFFF), the undefined length used for the sequence and its
        // item.
        b.putShort((short) (tag >>> 16)).putShort((short) tag).putInt(value == null ? -1 : value.length);
        ds.writeBytes(b.array());
        if (value != null) ds.writeBytes(value);
    }

    private static byte[] us(int v) { return new byte[]{(byte) v, (byte) (v >> 8)}; }

    /**
     * Pads odd-length text with one space, since DICOM values have even length. "10" stays as it
     * is, while a 3-character value becomes 4 bytes.
     */
    private static byte[] str(String s) { return (s.length() % 2 == 0 ? s : s + " ").getBytes(StandardCharsets.US_ASCII); }

    /** 4 x 2 signed 16-bit pixels -100, 0, 100, 200 / 300, 0, 0, 0 with slope 2 and intercept 10. */
    private HHDicomFile file() {
        ByteBuffer meta = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN);
        // The meta header uses explicit VR: group 2, element 0x10, VR "UI", a 2-byte length of 18,
        // then the transfer syntax UID padded with a NUL. Only the 26 bytes written are copied
        // out.
        meta.putShort((short) 2).putShort((short) 0x10).put("UI".getBytes()).putShort((short) 18).put("1.2.840.10008.1.2\0".getBytes());
        put(0x00100010, str("TEST^PATIENT"));
        put(0x00082112, null);                       // a sequence of undefined length
        // One item of undefined length holds a single element and is closed by the item and
        // sequence delimiters. The parser must walk through this nesting to reach the image tags
        // that follow.
        put(0xFFFEE000, null);
        put(0x00081150, str("1.2.3"));
        put(0xFFFEE00D, new byte[0]);
        put(0xFFFEE0DD, new byte[0]);
        put(0x00280002, us(1));
        put(0x00280004, str("MONOCHROME2"));
        put(0x00280010, us(2));
        put(0x00280011, us(4));
        put(0x00280100, us(16));
        put(0x00280101, us(16));
        put(0x00280103, us(1));
        put(0x00281050, str("110\\50"));
        put(0x00281051, str("400\\100"));
        put(0x00281052, str("10"));
        put(0x00281053, str("2"));
        ByteBuffer px = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        // Stored values become the documented pixels as value * slope + intercept: -55 * 2 + 10 =
        // -100 and 145 * 2 + 10 = 300.
        for (int v : new int[]{-55, -5, 45, 95, 145, -5, -5, -5}) px.putShort((short) v);
        put(0x7FE00010, px.array());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 128-byte zero preamble and the "DICM" prefix open the file.
        out.writeBytes(new byte[128]);
        out.writeBytes("DICM".getBytes());
        out.write(meta.array(), 0, meta.position());
        out.writeBytes(ds.toByteArray());
        HHDicomFile f = new HHDicomFile();
        f.content = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        return f;
    }

    @Test
    public void readsTagsWindowAndPixels() {
        HHDicomFile f = file();
        HHDicomDecode decode = new HHDicomDecode(f);
        assertEquals(2, decode.rows);
        assertEquals(4, decode.columns);
        // The file takes the first value of each multi-valued center and width string.
        assertEquals(400, f.ww);
        assertEquals(110, f.wl);
        // window 0..200: -100 -> 0, 0 -> 0, 100 -> 127, 200 -> 255, 300 -> 255
        Bitmap b = decode.image(200, 100);
        assertEquals(4, b.getWidth());
        int[] gray = {0, 0, 127, 255, 255};
        // Pixel i sits at column i % 4, row i / 4, so the fifth expectation reads the first pixel
        // of the second row.
        for (int i = 0; i < gray.length; i++)
            assertEquals(Color.rgb(gray[i], gray[i], gray[i]), b.getPixel(i % 4, i / 4));
    }

    @Test
    public void fileThatIsNotDicomGivesNoImage() {
        HHDicomFile f = new HHDicomFile();
        // The content is a JSON error body rather than DICOM. The decoder then reports zero rows
        // and createBitmap gives null.
        f.content = Base64.encodeToString("{\"status\":404}".getBytes(), Base64.NO_WRAP);
        HHDicomViewModel viewModel = new HHDicomViewModel();
        viewModel.dicomFile = f;
        viewModel.loadDicomFile();
        assertEquals(0, viewModel.decoder.rows);
        assertNull(viewModel.createBitmap());
    }

    /** The ROI readout over the whole slice: mean 62.5 and SD 121.835 of -100, 0, 100, 200 / 300, 0, 0, 0. */
    @Test
    public void roiShowsExactMeanAndSd() {
        HHDicomDecode decode = new HHDicomDecode(file());
        // Mean = 500 / 8. The squared deviations sum to 118750 and are divided by 8, not 7:
        // sqrt(14843.75) = 121.835.
        assertEquals(" 平均：62.500  SD：121.835 \n 最大：300  最小：-100 \n面积：0.080平方厘米", decode.roi(new RectF(0, 0, 4, 2)));
    }
}
