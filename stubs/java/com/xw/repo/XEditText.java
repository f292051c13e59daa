// Stand-in for com.xw.repo.XEditText (not served): an EditText that groups its text by a pattern
// (e.g. 4,4,4,4) with a separator while typing, and hands the text back without separators.
package com.xw.repo;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import android.widget.EditText;

/**
 * This stub shows no clear button or password toggle and reads no custom attributes, unlike
 * XEditText, which offers both.
 */
public class XEditText extends EditText {
    private String separator = "";
    private int[] pattern;
    private boolean formatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                format(s);
            }
        });
    }

    public void setSeparator(String separator) {
        this.separator = separator == null ? "" : separator;
        format(getText());
    }

    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        format(getText());
    }

    /** Sets the text, grouped by the pattern. */
    public void setTextEx(CharSequence text) {
        setText(TextUtils.isEmpty(text) ? "" : strip(text.toString()));
        Editable e = getText();
        if (e != null) setSelection(e.length());
    }

    /** The text without separators and surrounding blanks. */
    public String getTextTrimmed() {
        Editable e = getText();
        return e == null ? "" : strip(e.toString()).trim();
    }

    private String strip(String s) {
        return separator.isEmpty() ? s : s.replace(separator, "");
    }

    private void format(Editable s) {
        if (formatting || s == null || pattern == null || separator.isEmpty()) return;
        String raw = strip(s.toString());
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < pattern.length && pos < raw.length(); i++) {
            if (i > 0) out.append(separator);
            int end = Math.min(raw.length(), pos + pattern[i]);
            out.append(raw, pos, end);
            pos = end;
        }
        if (pos < raw.length()) out.append(raw.substring(pos));
        if (out.toString().equals(s.toString())) return;
        int sel = getSelectionEnd();
        int digitsBefore = strip(s.subSequence(0, Math.max(0, Math.min(sel, s.length()))).toString()).length();
        formatting = true;
        s.replace(0, s.length(), out);
        formatting = false;
        int cursor = 0, seen = 0;
        while (cursor < out.length() && seen < digitsBefore) {
            if (!out.substring(cursor).startsWith(separator)) seen++;
            cursor += out.substring(cursor).startsWith(separator) ? separator.length() : 1;
        }
        setSelection(Math.min(cursor, out.length()));
    }
}
