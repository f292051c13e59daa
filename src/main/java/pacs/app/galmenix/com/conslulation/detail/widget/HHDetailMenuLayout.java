/*
 * Builds a row of menu cells, one per view model, that splits the screen width equally. Each cell
 * shows its model's title and color and posts that model's event when tapped. The layout keeps a
 * single badge view, taken from the cell of the last model that asks for a badge. Any click hides
 * that badge, and notifyBadge shows it again. Both calls do nothing when no item in the latest
 * binding wanted a badge.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhConsulationDetailMenuBinding;

public class HHDetailMenuLayout extends FrameLayout {
    private HhConsulationDetailMenuBinding binding;
    private Context context;
    /**
     * Null when no item in the most recent non-empty binding needs a badge. When several items
     * need one, the last of them wins.
     */
    private View badgeView;

    public HHDetailMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = HhConsulationDetailMenuBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    /**
     * The badge is hidden whichever cell was tapped, not only the cell that holds it, and this
     * happens before the event is posted.
     */
    private void onItemClick(HHDetailMenuViewModel viewModel, View v) {
        hiddenBadge();
        viewModel.click();
    }

    private View getMenuItem() {
        return LayoutInflater.from(context).inflate(R.layout.hh_consulation_detail_menu_item, null);
    }

    public void bindViewModel(ArrayList<HHDetailMenuViewModel> viewModels) {
        // An empty or null list hides the whole menu and leaves the current cells as they are. The
        // callers show the menu again, as they also hide it while the reply keyboard is open.
        if (viewModels == null || viewModels.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        // Rebinding replaces every cell and forgets the old badge, so haveBageView and notifyBadge
        // reflect only the new list.
        binding.gridLayout.removeAllViews();
        badgeView = null;
        int count = viewModels.size();
        // Integer division splits the width, so 1080 px over 4 items gives 270 px each, and any
        // remainder pixels are left unused.
        int width = getResources().getDisplayMetrics().widthPixels / count;
        int menuHeight = (int) getResources().getDimension(R.dimen.hh_consulation_detail_menu);
        for (HHDetailMenuViewModel viewModel : viewModels) {
            View view = getMenuItem();
            // A column weight of 1 lets the cells share spare width, while a row weight of 0 keeps
            // each cell at the fixed menuHeight.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 0f));
            params.height = menuHeight;
            params.width = width;
            view.setLayoutParams(params);
            binding.gridLayout.addView(view);
            TextView item = view.findViewById(R.id.menu_item);
            item.setText(context.getString(viewModel.titleRes));
            item.setTextColor(ContextCompat.getColor(context, viewModel.colorRes()));
            view.setOnClickListener(v -> onItemClick(viewModel, v));
            if (viewModel.needBadge()) {
                badgeView = view.findViewById(R.id.badge);
            }
        }
    }

    /**
     * False unless an item in the latest binding needed a badge.
     */
    public boolean haveBageView() {
        return this.badgeView != null;
    }

    public void hiddenBadge() {
        if (badgeView != null) badgeView.setVisibility(GONE);
    }

    public void notifyBadge() {
        if (badgeView != null) badgeView.setVisibility(VISIBLE);
    }
}
