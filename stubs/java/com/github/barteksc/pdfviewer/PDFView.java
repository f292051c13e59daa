// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer; its pdfium renderer is
// Android-only native code). The app uses only the type (in a layout), so this is the view with a
// plain note in place of the rendered pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        TextView note = new TextView(context);
        note.setText("PDF 预览不可用");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(note, lp);
    }
}
