/*
 * Holds typed references to the views of the activity_hhcash_confirm layout so callers skip
 * repeated ID lookups. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or calls bind directly on a root that is already inflated. bind looks
 * up each required child in a fixed order and builds the object only when every one is present;
 * otherwise it throws, naming the first missing ID. The toolbar_layout child is wrapped in its own
 * HhSystemToolbarLayoutBinding, and getRoot returns the RelativeLayout the views were found under.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class ActivityHhcashConfirmBinding implements ViewBinding {
    public final TextView afterTaxLabel;
    public final TextView afterTaxMoney;
    public final TextView bankInfo;
    public final TextView bankInfoLabel;
    public final Button confirm;
    public final TextView money;
    public final TextView moneyLabel;
    public final TextView preTaxMoney;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * Nested binding over the included toolbar view, so its children are reached through this
     * field rather than looked up here.
     */
    public final HhSystemToolbarLayoutBinding toolbarLayout;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument;
     * the root comes first and the rest follow alphabetical field order.
     */
    private ActivityHhcashConfirmBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, Button button, TextView textView5, TextView textView6, TextView textView7, HhSystemToolbarLayoutBinding hhSystemToolbarLayoutBinding) {
        this.rootView = relativeLayout;
        this.afterTaxLabel = textView;
        this.afterTaxMoney = textView2;
        this.bankInfo = textView3;
        this.bankInfoLabel = textView4;
        this.confirm = button;
        this.money = textView5;
        this.moneyLabel = textView6;
        this.preTaxMoney = textView7;
        this.toolbarLayout = hhSystemToolbarLayoutBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHhcashConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHhcashConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent lets the inflater build layout params suited to it, while false stops
        // the inflater from attaching; attachment happens below only when z is true, and then
        // viewGroup must be non-null or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_hhcash_confirm, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHhcashConfirmBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that view; for example, if after_tax_money is absent, i is
        // R.id.after_tax_money when the chain falls through and no later lookup runs.
        int i = R.id.after_tax_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.after_tax_label);
        if (textView != null) {
            i = R.id.after_tax_money;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.after_tax_money);
            if (textView2 != null) {
                i = R.id.bank_info;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.bank_info);
                if (textView3 != null) {
                    i = R.id.bank_info_label;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.bank_info_label);
                    if (textView4 != null) {
                        i = R.id.confirm;
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.confirm);
                        if (button != null) {
                            i = R.id.money;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.money);
                            if (textView5 != null) {
                                i = R.id.money_label;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.money_label);
                                if (textView6 != null) {
                                    i = R.id.pre_tax_money;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.pre_tax_money);
                                    if (textView7 != null) {
                                        i = R.id.toolbar_layout;
                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                                        if (findChildViewById != null) {
                                            // The root is cast only after every lookup succeeds; a
                                            // root that is not a RelativeLayout throws
                                            // ClassCastException here.
                                            return new ActivityHhcashConfirmBinding((RelativeLayout) view, textView, textView2, textView3, textView4, button, textView5, textView6, textView7, HhSystemToolbarLayoutBinding.bind(findChildViewById));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns i into a package:type/entry
        // string, such as one ending in id/bank_info, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
