/*
 * Turns a base64 DICOM file into rescaled pixel values and a bitmap. The constructor decodes the
 * text and runs parse, which checks the preamble, reads the meta group, sets byte order and VR
 * mode from the transfer syntax, stores the remaining elements in tags, then calls readImage to
 * unpack pixels. Any IllegalArgumentException on that path leaves an empty image. The constructor
 * then fills an unset window on the HHDicomFile, so callers read file.ww and file.wl afterwards;
 * image and roi work on the stored pixels.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;

/**
 * Reads a DICOM file (128-byte preamble + "DICM", implicit/explicit VR little endian or explicit big endian, uncompressed),
 * takes out the image parameters and pixels, and draws them as a bitmap by window width and level through DicomLookUp / DicomColorsFactory.
 * A file that is not DICOM, or not supported, gives an empty image (0 rows, no bitmap).
 */
public class HHDicomDecode {
    private static final String IMPLICIT_LE = "1.2.840.10008.1.2";
    private static final String EXPLICIT_LE = "1.2.840.10008.1.2.1";
    private static final String EXPLICIT_BE = "1.2.840.10008.1.2.2";
    private static final int PIXEL_DATA = 0x7FE00010;

    /** Change of window width and level per pixel dragged. */
    public float wwFactor = 1;
    public float wlFactor = 1;

    public int rows;
    public int columns;
    private int samples = 1;
    private int planar;
    private boolean inverse;
    private double spacingX = 1, spacingY = 1;
    /** Each pixel's value (rescaled by slope and intercept); colour images hold three RGB samples. */
    private int[] pixels;
    private int minValue, maxValue;
    private final HashMap<Integer, byte[]> tags = new HashMap<>();

    private ByteBuffer buf;
    private boolean explicit = true;

    public HHDicomDecode(HHDicomFile file) {
        try {
            // Null content becomes empty text, which fails the length check in parse and lands in
            // the catch.
            parse(Base64.decode(file.content == null ? "" : file.content, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            // Resetting makes image return null and roi see a zero-size image. Tags already read
            // stay in the map.
            rows = columns = 0;
            pixels = null;
            minValue = maxValue = 0;
        }
        // Only exactly 0/0 counts as unset. The file's own width and center win when the width is
        // at least 1. Otherwise the pixel range is used: min -1024 and max 3071 give ww 4095 and
        // wl 2047/2 = 1023.
        if (file.ww == 0 && file.wl == 0) {
            double[] center = numbers(0x00281050), width = numbers(0x00281051);
            if (center.length > 0 && width.length > 0 && width[0] >= 1) {
                file.ww = (int) Math.round(width[0]);
                file.wl = (int) Math.round(center[0]);
            } else {
                file.ww = Math.max(1, maxValue - minValue);
                file.wl = (maxValue + minValue) / 2;
            }
        }
        // Drag speed scales with the value range: a range of 4095 gives about 16 per pixel. An
        // 8-bit or empty image stays at 1.
        wwFactor = wlFactor = Math.max(1f, (maxValue - minValue) / 256f);
    }

    private void parse(byte[] data) {
        // Needs the 128-byte preamble plus the four magic bytes.
        if (data.length < 132 || !"DICM".equals(new String(data, 128, 4, StandardCharsets.US_ASCII)))
            throw new IllegalArgumentException("不是DICOM文件");
        // The meta group is always little endian, so the order is set before reading it and
        // switched only afterwards.
        buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buf.position(132);
        try {
            readElements(true);
            String syntax = string(0x00020010);
            // Any other syntax, including a missing one, is rejected.
            if (IMPLICIT_LE.equals(syntax)) explicit = false;
            else if (EXPLICIT_BE.equals(syntax)) buf.order(ByteOrder.BIG_ENDIAN);
            else if (!EXPLICIT_LE.equals(syntax)) throw new IllegalArgumentException("不支持的影像格式");
            readElements(false);
        } catch (java.nio.BufferUnderflowException | IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("DICOM文件不完整");
        }
        readImage();
    }

    /** Reads to the end of the file; with meta true, only group 0002 (always explicit little endian). */
    private void readElements(boolean meta) {
        // Eight bytes is the smallest element header; a shorter tail is ignored.
        while (buf.remaining() >= 8) {
            int start = buf.position();
            // Peeks with an absolute read, so when the meta pass stops, the first non-meta element
            // is left unread for the second pass.
            int group = buf.getShort(start) & 0xFFFF;
            if (meta && group != 0x0002) return;
            int tag = readTag();
            long length = readLength(meta || explicit);
            // Undefined-length pixel data is refused as compressed. Other undefined-length
            // elements are skipped without being stored.
            if (length == 0xFFFFFFFFL) {
                if (tag == PIXEL_DATA) throw new IllegalArgumentException("不支持压缩的影像");
                skipUndefined();
                continue;
            }
            // A later duplicate tag overwrites the earlier one. A defined-length sequence is kept
            // as one opaque value.
            byte[] value = new byte[(int) length];
            buf.get(value);
            tags.put(tag, value);
        }
    }

    private int readTag() {
        int group = buf.getShort() & 0xFFFF;
        int element = buf.getShort() & 0xFFFF;
        // Group 0x0028 with element 0x0010 packs to 0x00280010.
        return (group << 16) | element;
    }

    private long readLength(boolean explicitVr) {
        if (!explicitVr) return buf.getInt() & 0xFFFFFFFFL;
        String vr = "" + (char) buf.get() + (char) buf.get();
        switch (vr) {
            // These VRs have two reserved bytes and then a four-byte length. All other VRs have a
            // two-byte length.
            case "OB": case "OD": case "OF": case "OL": case "OW": case "SQ":
            case "UC": case "UR": case "UT": case "UN":
                buf.getShort();
                return buf.getInt() & 0xFFFFFFFFL;
            default:
                return buf.getShort() & 0xFFFF;
        }
    }

    /** Skips a sequence of undefined length: item by item up to the sequence delimiter (FFFE,E0DD). */
    private void skipUndefined() {
        // Defined-length items are jumped over. Undefined ones are walked element by element up to
        // tag 0xFFFEE00D, recursing into nested undefined lengths. Any other item-level tag aborts
        // the parse.
        while (true) {
            int tag = readTag();
            long length = buf.getInt() & 0xFFFFFFFFL;
            if (tag == 0xFFFEE0DD) return;
            if (tag != 0xFFFEE000) throw new IllegalArgumentException("DICOM文件格式错误");
            if (length != 0xFFFFFFFFL) {
                buf.position(buf.position() + (int) length);
                continue;
            }
            while (true) {
                int t = readTag();
                if (t == 0xFFFEE00D) {
                    buf.getInt();
                    break;
                }
                long l = readLength(explicit);
                if (l == 0xFFFFFFFFL) skipUndefined();
                else buf.position(buf.position() + (int) l);
            }
        }
    }

    private int us(int tag, int def) {
        byte[] v = tags.get(tag);
        if (v == null || v.length < 2) return def;
        // Reads an unsigned value in the file's byte order.
        return ByteBuffer.wrap(v).order(buf.order()).getShort() & 0xFFFF;
    }

    private String string(int tag) {
        byte[] v = tags.get(tag);
        return v == null ? null : new String(v, StandardCharsets.ISO_8859_1).replace("\0", "").trim();
    }

    /** DS/IS multiple values (backslash-separated). */
    private double[] numbers(int tag) {
        // One unparsable part empties the whole result, so "1.5\abc" gives no values.
        String s = string(tag);
        if (s == null || s.isEmpty()) return new double[0];
        String[] parts = s.split("\\\\");
        double[] out = new double[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) out[i] = Double.parseDouble(parts[i].trim());
        } catch (NumberFormatException e) {
            return new double[0];
        }
        return out;
    }

    private void readImage() {
        // Defaults when a tag is absent: one sample, 16 bits, stored bits equal to allocated bits,
        // unsigned.
        rows = us(0x00280010, 0);
        columns = us(0x00280011, 0);
        samples = us(0x00280002, 1);
        planar = us(0x00280006, 0);
        int bits = us(0x00280100, 16);
        int stored = us(0x00280101, bits);
        boolean signed = us(0x00280103, 0) == 1;
        String photometric = string(0x00280004);
        inverse = "MONOCHROME1".equals(photometric);
        byte[] data = tags.get(PIXEL_DATA);
        if (rows == 0 || columns == 0 || data == null) throw new IllegalArgumentException("DICOM文件没有图像");
        if ((samples != 1 && samples != 3) || (bits != 8 && bits != 16) || (samples == 3 && bits != 8))
            throw new IllegalArgumentException("不支持的影像格式");
        int count = rows * columns * samples;
        // For example, 512×512 at 16 bits needs 524288 bytes; extra bytes are ignored.
        if (data.length < count * (bits / 8)) throw new IllegalArgumentException("DICOM文件不完整");
        double[] slope = numbers(0x00281053), intercept = numbers(0x00281052);
        // A missing or zero slope becomes 1, and a missing intercept becomes 0.
        double s = slope.length > 0 && slope[0] != 0 ? slope[0] : 1, b = intercept.length > 0 ? intercept[0] : 0;
        double[] spacing = numbers(0x00280030);
        if (spacing.length >= 2) {
            spacingY = spacing[0];
            spacingX = spacing[1];
        }
        ByteBuffer p = ByteBuffer.wrap(data).order(buf.order());
        pixels = new int[count];
        // Keeps the low stored bits: 12 stored bits give the mask 0xFFF.
        int mask = stored >= 32 ? -1 : (1 << stored) - 1;
        // Rows and columns are nonzero here, so the loop always replaces both extremes.
        minValue = Integer.MAX_VALUE;
        maxValue = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            int raw = bits == 8 ? data[i] & 0xFF : p.getShort(i * 2) & 0xFFFF;
            raw &= mask;
            // Sign-extends from the top stored bit, so with 12 bits raw 0xFFF becomes 4095 - 4096
            // = -1.
            if (signed && stored < 32 && (raw & (1 << (stored - 1))) != 0) raw -= 1 << stored;
            // Colour samples stay raw. Grey values are rescaled and rounded, so raw 1000 with
            // slope 1 and intercept -1024 gives -24.
            int v = samples == 3 ? raw : (int) Math.round(raw * s + b);
            pixels[i] = v;
            minValue = Math.min(minValue, v);
            maxValue = Math.max(maxValue, v);
        }
    }

    /**
     * Draws the image at window width ww and level wl; colour images ignore the window.
     */
    public Bitmap image(int ww, int wl) {
        if (pixels == null) return null;
        int[] colors;
        if (samples == 3) {
            // Colour ignores ww and wl: the lookup gets fixed arguments, and planar is passed
            // through.
            colors = DicomColorsFactory.createImage24Colors(planar, columns, rows, DicomLookUp.lookupTableNew(0, 0, 255, 0, false), pixels, 0);
        } else {
            int[] lookup = DicomLookUp.lookupTableNew(ww, wl, maxValue, minValue, inverse);
            // The grey lookup is built over the same min..max as the pixels, with -minValue passed
            // as the pixel offset.
            colors = DicomColorsFactory.createImageColors(0, columns, rows, lookup, pixels, -minValue);
        }
        return Bitmap.createBitmap(colors, columns, rows, Bitmap.Config.ARGB_8888);
    }

    /**
     * Mean, standard deviation, max, min and area of a rectangle in image coordinates; the rectangle is first clipped to the image.
     */
    public String roi(RectF rect) {
        // Normalises a box dragged in any direction and clips it, so left 300 and right -20 on a
        // 256-wide image give 0..256.
        RectF r = new RectF(Math.max(0, Math.min(rect.left, rect.right)), Math.max(0, Math.min(rect.top, rect.bottom)),
                Math.min(columns, Math.max(rect.left, rect.right)), Math.min(rows, Math.max(rect.top, rect.bottom)));
        // Colour images and boxes under one pixel on either side give an empty string.
        if (samples != 1 || r.width() < 1 || r.height() < 1) return "";
        return DicomRoi.roi(pixels, r, columns, spacingX, spacingY);
    }
}
