// Stand-in for com.uuzuche.lib_zxing.activity.CaptureFragment (lib_zxing, not served): shows the
// layout set by CodeUtils.setFragmentArgs and decodes QR codes with zxing core. The camera is a
// device: whatever supplies preview frames hands each one to decodeFrame.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? -1 : args.getInt(CodeUtils.LAYOUT_ID, -1);
        if (layoutId != -1) return inflater.inflate(layoutId, container, false);
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Decodes one camera frame. On a QR code the callback gets the frame and the text, otherwise
     * onAnalyzeFailed; the callback runs on the main thread. Returns the text or null.
     */
    public String decodeFrame(final Bitmap frame) {
        String text = null;
        if (frame != null) {
            int w = frame.getWidth(), h = frame.getHeight();
            int[] pixels = new int[w * h];
            frame.getPixels(pixels, 0, w, 0, 0, w, h);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            try {
                Result r = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
                text = r.getText();
            } catch (Exception e) {
                text = null;
            }
        }
        final String result = text;
        Runnable report = () -> {
            if (analyzeCallback == null) return;
            if (result != null) analyzeCallback.onAnalyzeSuccess(frame, result);
            else analyzeCallback.onAnalyzeFailed();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) report.run();
        else new Handler(Looper.getMainLooper()).post(report);
        return result;
    }
}
