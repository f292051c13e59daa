/*
 * Gives typed access to the fragment_patient_manager_layout views under a LinearLayout root: an
 * add-patient image button, a title, a search TextView, a QMUI tab segment, a ViewPager and a
 * Toolbar. Construction runs from inflate to bind to the private constructor. bind requires all
 * six children and stops at the first absent one, so any binding it returns holds no null field.
 * The root is kept private and read through getRoot, as the ViewBinding interface requires.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import pacs.app.galmenix.com.R;

public final class FragmentPatientManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton addPatient;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ViewPager patientViewPager;

  @NonNull
  public final TextView search;

  @NonNull
  public final QMUITabSegment tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is why all
   * fields can be marked NonNull.
   */
  private FragmentPatientManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton addPatient, @NonNull TextView centerTitle,
      @NonNull ViewPager patientViewPager, @NonNull TextView search,
      @NonNull QMUITabSegment tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPatient = addPatient;
    this.centerTitle = centerTitle;
    this.patientViewPager = patientViewPager;
    this.search = search;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams; when attachToParent is true the root is
    // added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_patient_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run from add_patient to toolbar, with id reassigned before each; if the
    // first three are found and search is not, for example, the exception below reports
    // R.id.search and the last two are never tried.
    missingId: {
      id = R.id.add_patient;
      AppCompatImageButton addPatient = ViewBindings.findChildViewById(rootView, id);
      if (addPatient == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.patient_view_pager;
      ViewPager patientViewPager = ViewBindings.findChildViewById(rootView, id);
      if (patientViewPager == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      QMUITabSegment tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPatientManagerLayoutBinding((LinearLayout) rootView, addPatient,
          centerTitle, patientViewPager, search, tabLayout, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
