/*
 * Lays out tag TextViews left to right and wraps them onto new lines, optionally capped at
 * maxLines with a trailing "more" tag. addTags and select call rebuild, which recreates one child
 * per tag and, when showMore is true, appends moreTag as the last child. onMeasure measures every
 * child and runs place as a dry run to get the height; onLayout runs place again to position the
 * children. Tags that do not fit are laid out at zero size rather than removed, so child indices
 * keep matching tag positions. showMore must be set before addTags or select, because place treats
 * the last child as the more tag exactly when showMore is true.
 */
package pacs.app.galmenix.com.uikit.tagView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;

/**
 * A tag group that wraps lines. maxLines limits the lines; with showMore the tags that don't fit go into a "more" tag at the end.
 */
public class TagView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(Tag tag, int position);
    }

    /**
     * Any value of 0 or less means no line limit, since every check requires maxLines > 0.
     */
    public int maxLines = 0;
    public boolean showMore = false;
    private final List<Tag> tags = new ArrayList<>();
    /**
     * Built once in the constructor; clicks on it report position -1.
     */
    private final Tag moreTag;
    /**
     * Tag does not override equals, so both the contains check in addTags and the == test in
     * createTagView compare by identity.
     */
    private Tag selected;
    private OnTagClickListener listener;
    private final int spacing;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same 8dp gap separates tags on a line and separates lines.
        spacing = dp(8);
        moreTag = new Tag(context.getString(R.string.hh_tag_more));
        moreTag.more = true;
        moreTag.textColor = ContextCompat.getColor(context, R.color.hh_blue);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void addTags(List<Tag> list) {
        tags.clear();
        if (list != null) tags.addAll(list);
        if (selected != null && !tags.contains(selected)) selected = null;
        rebuild();
    }

    public void select(Tag tag) {
        selected = tag;
        rebuild();
    }

    /**
     * Every child is recreated, so the selected colour, the click positions and the more tag
     * always match the current list; the more tag must stay last.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addView(createTagView(tags.get(i), i));
        }
        if (showMore) addView(createTagView(moreTag, -1));
    }

    private TextView createTagView(Tag tag, int position) {
        TextView tv = new TextView(getContext());
        tv.setText(tag.text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(tag.textSize);
        boolean isSelected = tag == selected;
        tv.setTextColor(isSelected ? ContextCompat.getColor(getContext(), R.color.hh_blue) : tag.textColor);
        tv.setPadding(dp(10), dp(4), dp(10), dp(4));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(tag.backgroundColor);
        bg.setCornerRadius(tag.radius);
        // The stroke is at least 1px wide, so a borderWidth of 0.4 draws a 1px border; a width of
        // 0 draws none.
        if (tag.borderWidth > 0) bg.setStroke((int) Math.max(1, tag.borderWidth), tag.borderColor);
        tv.setBackground(bg);
        tv.setOnClickListener(v -> {
            if (listener != null) listener.onTagClick(tag, position);
        });
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, right becomes near Integer.MAX_VALUE, so in practice no tag wraps
        // and the measured width is the right edge of the single row plus right padding.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = Integer.MAX_VALUE;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Children are measured against the full width, not the width minus padding, and their
            // height is left unconstrained.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // The dry run positions nothing; it only computes the content height and refreshes
        // maxRight.
        int height = place(width, false);
        // place returns the height without the top padding, so both paddings are added back before
        // resolving against the height spec.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? getMaxRight() : width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This repeats the measuring pass with layout on, so when the width matches, the line
        // breaks come out the same as in onMeasure.
        place(r - l, true);
    }

    /**
     * The right edge of the widest placed tag, without the trailing spacing; place resets it on
     * every call.
     */
    private int maxRight;

    private int getMaxRight() {
        return maxRight + getPaddingRight();
    }

    /**
     * Lays out line by line; past maxLines the other tags are hidden, and "more" goes at the end of the last line.
     */
    private int place(int width, boolean layout) {
        int count = getChildCount();
        // The more tag is left out of the loop and placed after it.
        int tagCount = showMore ? count - 1 : count;
        View more = showMore ? getChildAt(count - 1) : null;
        int right = width - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), line = 1, lineHeight = 0, bottom = y;
        boolean overflow = false;
        maxRight = 0;
        for (int i = 0; i < tagCount; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A tag wraps only when it is not first on its line, so a tag wider than the line
            // stays on a line of its own instead of looping.
            if (x > getPaddingLeft() && x + w > right) {
                // When the lines are full, this tag and every later one are hidden, and x and y
                // still point just after the last placed tag, which is where the more tag goes.
                if (maxLines > 0 && line >= maxLines) {
                    overflow = true;
                    hideFrom(i, tagCount, layout);
                    break;
                }
                line++;
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            boolean lastLine = maxLines > 0 && line == maxLines;
            // On the last allowed line, space for the more tag is kept only if some later tag
            // would not fit on this line.
            boolean reserve = lastLine && more != null && hasOverflowAfter(i, x + w + spacing, right, tagCount);
            // Example: right 300, x 200, tag width 60, spacing 8, more width 50 gives 200+60+8+50
            // = 318 > 300, so this tag is hidden and the more tag takes x 200.
            if (overflow || (reserve && x + w + spacing + more.getMeasuredWidth() > right)) {
                overflow = true;
                hideFrom(i, tagCount, layout);
                break;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            x += w + spacing;
            // Subtracts the spacing just added, so the row's right edge is the last tag's edge.
            maxRight = Math.max(maxRight, x - spacing);
            lineHeight = Math.max(lineHeight, h);
            bottom = y + lineHeight;
        }
        if (more != null) {
            if (overflow) {
                int w = more.getMeasuredWidth(), h = more.getMeasuredHeight();
                if (layout) more.layout(x, y, x + w, y + h);
                bottom = Math.max(bottom, y + h);
            } else if (layout) {
                // When nothing overflows, the more tag gets zero size; with maxLines at 0 it is
                // never shown.
                more.layout(0, 0, 0, 0);
            }
        }
        // With no tags this returns 0, because bottom starts at the top padding.
        return bottom - getPaddingTop();
    }

    /**
     * Simulates placing the later tags on the current line from nextX and returns true as soon as
     * one would cross right. Example: nextX 150, right 300, next widths 80 and 90: 150+80 = 230
     * fits, then 238+90 = 328 overflows, giving true.
     */
    private boolean hasOverflowAfter(int i, int nextX, int right, int tagCount) {
        int x = nextX;
        for (int j = i + 1; j < tagCount; j++) {
            int w = getChildAt(j).getMeasuredWidth();
            if (x + w > right) return true;
            x += w + spacing;
        }
        return false;
    }

    private void hideFrom(int start, int tagCount, boolean layout) {
        // The measuring pass only needs the height, so hiding happens only during layout.
        if (!layout) return;
        for (int j = start; j < tagCount; j++) getChildAt(j).layout(0, 0, 0, 0);
    }
}
