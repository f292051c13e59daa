// Stand-in for com.flipboard.bottomsheet.BottomSheetLayout (flipboard bottomsheet-core, not served).
// Wraps the screen content; showWithSheetView slides a sheet up from the bottom over a dimmed
// backdrop, and a tap on the backdrop or dismissSheet takes it away.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View dim;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showWithSheetView(final View sheet) {
        if (sheetView == sheet) return;
        // Replacing a shown sheet removes it and the backdrop at once, with no slide-out, unlike
        // flipboard's BottomSheetLayout, which dismisses the shown sheet first and shows the new
        // one once that dismissal ends.
        if (sheetView != null) removeSheet();
        if (dim == null) {
            dim = new View(getContext());
            dim.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
            dim.setOnClickListener(v -> dismissSheet());
        }
        if (dim.getParent() != null) removeView(dim);
        dim.setAlpha(0f);
        addView(dim, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dim.animate().alpha(1f).setDuration(200).start();
        if (sheet.getParent() instanceof ViewGroup) ((ViewGroup) sheet.getParent()).removeView(sheet);
        sheet.setClickable(true);
        addView(sheet, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        sheetView = sheet;
        sheet.setTranslationY(getHeight() > 0 ? getHeight() : 2000);
        sheet.animate().translationY(0).setDuration(250).start();
    }

    public void dismissSheet() {
        final View sheet = sheetView;
        if (sheet == null) return;
        sheetView = null;
        final View d = dim;
        d.animate().alpha(0f).setDuration(200).start();
        float h = sheet.getHeight() > 0 ? sheet.getHeight() : getHeight();
        sheet.animate().translationY(h).setDuration(200).withEndAction(() -> {
            removeView(sheet);
            if (sheetView == null) removeView(d);
        }).start();
    }

    private void removeSheet() {
        removeView(sheetView);
        removeView(dim);
        sheetView = null;
    }
}
