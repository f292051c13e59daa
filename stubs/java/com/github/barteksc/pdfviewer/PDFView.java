// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer; its pdfium renderer is
// Android-only native code). The app loads a file into it (fromFile(..).load()); this view shows
// the loaded file's name in a plain note in place of the rendered pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

public class PDFView extends RelativeLayout {
    private final TextView note;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        note = new TextView(context);
        note.setText("PDF 预览不可用");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(note, lp);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            note.setText(file.getName());
        }
    }
}
