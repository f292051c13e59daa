/*
 * Declares the ten views of the simple gene info layout (four text inputs, three checkboxes and
 * three tip texts) together with the HHGeneViewModel they show. The static inflate and bind
 * overloads fill in the default binding component and pass this layout's id to ViewDataBinding.
 * The subclass that comes back sets the final fields through the protected constructor and keeps
 * the model in mViewModel.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;

/**
 * Base for bindings of R.layout.hh_create_gene_simple_info: sample numbers, regions and kinds of a gene test.
 */
public abstract class HhCreateGeneSimpleInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText serialRegionEdit;

  @NonNull
  public final EditText sliceSerialEdit;

  @NonNull
  public final EditText bloodSerialEdit;

  @NonNull
  public final EditText organRegionEdit;

  @NonNull
  public final CheckBox paraffinCheck;

  @NonNull
  public final CheckBox paraffinSectionCheck;

  @NonNull
  public final CheckBox punctureCheck;

  @NonNull
  public final TextView paraffinSectionTip;

  @NonNull
  public final TextView punctureTip;

  @NonNull
  public final TextView bloodTip;

  /**
   * Set by the subclass's setViewModel and null until then; the subclass's text watchers skip
   * writing to the model while it is null.
   */
  protected HHGeneViewModel mViewModel;

  /**
   * Takes views already found in the inflated layout, which the subclass passes in the order of
   * its binding slots; _localFieldCount is how many model observables the subclass may register.
   */
  protected HhCreateGeneSimpleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText serialRegionEdit,
      EditText sliceSerialEdit,
      EditText bloodSerialEdit,
      EditText organRegionEdit,
      CheckBox paraffinCheck,
      CheckBox paraffinSectionCheck,
      CheckBox punctureCheck,
      TextView paraffinSectionTip,
      TextView punctureTip,
      TextView bloodTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialRegionEdit = serialRegionEdit;
    this.sliceSerialEdit = sliceSerialEdit;
    this.bloodSerialEdit = bloodSerialEdit;
    this.organRegionEdit = organRegionEdit;
    this.paraffinCheck = paraffinCheck;
    this.paraffinSectionCheck = paraffinSectionCheck;
    this.punctureCheck = punctureCheck;
    this.paraffinSectionTip = paraffinSectionTip;
    this.punctureTip = punctureTip;
    this.bloodTip = bloodTip;
  }

  /**
   * The subclass stores the model and schedules a rebind here; writing mViewModel alone would not
   * update the views.
   */
  public abstract void setViewModel(@Nullable HHGeneViewModel viewModel);

  @Nullable
  public HHGeneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreateGeneSimpleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only gives it layout
    // parameters.
    return ViewDataBinding.<HhCreateGeneSimpleInfoBinding>inflateInternal(inflater, R.layout.hh_create_gene_simple_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HhCreateGeneSimpleInfoBinding>inflateInternal(inflater, R.layout.hh_create_gene_simple_info, null, false, component);
  }

  @Deprecated
  public static HhCreateGeneSimpleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (HhCreateGeneSimpleInfoBinding)bind(component, view, R.layout.hh_create_gene_simple_info);
  }
}
