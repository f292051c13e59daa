/*
 * A full-screen popup that lists chosen entries and lets the user remove them. Each show call
 * wraps the given list in a new adapter, shows the popup at the top of the parent and fades the
 * background view in. Tapping an entry's delete button first reports its id to the OnDelItems
 * listener, if one was given, then removes the row, and closes the popup once one row is left.
 * Tapping the background or the bottom view also closes it.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHSelectedPop extends PopupWindow {
    private View bgView;
    private RecyclerView recyclerView;

    /**
     * May be null; deletions then still remove rows, but nothing is notified.
     */
    private final OnDelItems listener;

    public HHSelectedPop(Context context, OnDelItems listener) {
        super(context);
        this.listener = listener;
        initView(context, R.layout.hh_immuno_selected_list);
    }

    private void initView(Context context, int id) {
        // Inflated with no parent, so the layout root's own size params are not applied; the width
        // and height set below decide the popup's size.
        View view = LayoutInflater.from(context).inflate(id, null);
        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));
        bgView = view.findViewById(R.id.bg);
        bgView.setOnClickListener(this::onBgClick);
        view.findViewById(R.id.bottom_view).setOnClickListener(this::onBottomClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so it takes key input such as back; the transparent drawable lets the
        // full-screen layout, including its background view, show through.
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(drawable);
    }

    private void onBgClick(View view) {
        dismiss();
    }

    private void onBottomClick(View v) {
        dismiss();
    }

    private void playFadeInAnimation() {
        // Fades only the background view from clear to opaque over 1000 ms, slowing toward the
        // end.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(bgView, "alpha", 0.0f, 1.0f);
        fadeInAnimator.setDuration(1000);
        fadeInAnimator.setInterpolator(new DecelerateInterpolator());
        fadeInAnimator.setRepeatCount(0);
        fadeInAnimator.start();
    }

    public void show(View parent, ArrayList<HHSelectedItem> list) {
        SelectedAdapter adapter = new SelectedAdapter(list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // The item is read before removeAt, while position still points at the tapped
                    // row.
                    HHSelectedItem item = (HHSelectedItem) adapter.getItem(position);
                    listener.onDel(item.itemId);
                }
                adapter.removeAt(position);
                // Counted after the removal: with three rows, one delete leaves two and the popup
                // stays open; a second delete leaves one and the popup closes.
                if (adapter.getItemCount() == 1) {
                    HHSelectedPop.this.dismiss();
                }
            }
        });
        // A new adapter on every show, so rows from an earlier show never carry over.
        recyclerView.setAdapter(adapter);
        this.showAtLocation(parent, Gravity.TOP, 0, 0);
        playFadeInAnimation();
        update();
    }

    private class SelectedAdapter extends BaseQuickAdapter<HHSelectedItem, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder h, HHSelectedItem item) {
            h.setText(R.id.name, item.name);
            h.setText(R.id.price, item.price);
            ImageButton delButton = h.getView(R.id.del);
            // INVISIBLE rather than GONE keeps the button's space, so rows keep the same layout
            // whether or not they can be deleted.
            if (item.deletable) {
                delButton.setVisibility(View.VISIBLE);
            } else {
                delButton.setVisibility(View.INVISIBLE);
            }
        }

        private SelectedAdapter(List list) {
            super(R.layout.hh_immuno_seleted_list_item, list);
            // Only the delete button is registered, so only taps on it reach the child click
            // listener set in show.
            addChildClickViewIds(R.id.del);
        }
    }

    /**
     * Receives the itemId of each deleted entry, which is null if the caller never set one.
     */
    public interface OnDelItems {
        void onDel(String pid);
    }
}
