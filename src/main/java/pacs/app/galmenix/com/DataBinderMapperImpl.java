/*
 * Maps Android layout resource ids and layout tag strings to the binding classes that wrap an
 * inflated view, and maps small integer binding ids to their property names. A static table turns
 * each resource id into a private local id from 1 to 74; getDataBinder then switches on that id,
 * checks the root view's tag against the one tag string accepted for that layout, and builds the
 * matching binding object. getLayoutId runs the other way, from tag string to resource id, through
 * a second table that is only loaded on first use. collectDependencies returns two more mappers
 * for the caller to consult.
 */
package pacs.app.galmenix.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.databinding.ActivityDoctorAuthBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityDoctorSignLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityEditPasswordBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityEditPhotoLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhCommitSignBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhPdfReaderBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhconsulationFeedbackBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHheditUserBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhevaluationBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhfindPasswordBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhpayBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhreceiptBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhuserRegisteBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityHhvisitConfirmBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityInsuranceLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityItemDetailLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityLoginBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityPatientEvaluateLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityPatientWriteMedicLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.ActivityPdfListBindingImpl;
import pacs.app.galmenix.com.databinding.ActivitySelectOrderBindingImpl;
import pacs.app.galmenix.com.databinding.ActivitySubmitItemDataSuccessLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhBusinessDialogLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhCerPicViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhConsulationItemUrlBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateCheckboxViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateDetectionItemLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateDetectionLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateFeidaoInfoViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateGeneInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateGeneItemViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateGeneSimpleInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateHeaderInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateImmunoItemInfoViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateItemInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePathologyInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePatientInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePhotoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreatePhotoTextBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateTextInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhCreateTimeRangeViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomLoadingLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomParamChildViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomTimeNumberBindingImpl;
import pacs.app.galmenix.com.databinding.HhDicomWindowViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhDoctorAuthPicBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertDetailPriceBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertInfoHeaderBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertInfoViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhExpertTypeViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhIdCardPicViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhImmunoSelectedViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhMyQrLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientCompleteSectionBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientEvaluateItemLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientListItemLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicBaseInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicDetailTextLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicFollowLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicInputBindingImpl;
import pacs.app.galmenix.com.databinding.HhPatientMedicPhotoLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhPdfOrderItemBindingImpl;
import pacs.app.galmenix.com.databinding.HhPriceViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhSelectDicomBindingImpl;
import pacs.app.galmenix.com.databinding.HhSelectDicomUploadInfoBindingImpl;
import pacs.app.galmenix.com.databinding.HhShareBottomLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhThumbnailViewBindingImpl;
import pacs.app.galmenix.com.databinding.HhUploadImageListItemBindingImpl;
import pacs.app.galmenix.com.databinding.HhUserHeaderLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhWalletHomeLayoutBindingImpl;
import pacs.app.galmenix.com.databinding.HhWidgetSectionTitleBindingImpl;
import pacs.app.galmenix.com.databinding.ListLoginHistoryItemBindingImpl;
import pacs.app.galmenix.com.databinding.PdfListItemBindingImpl;

/**
 * Four tables must agree entry for entry: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch cases in getDataBinder, and the tag strings in InnerLayoutIdLookup. Adding a layout means
 * adding a constant, a put in the static block, a case whose tag literal matches the string used
 * as a key in InnerLayoutIdLookup, and that same key pointing back at the resource id. If one is
 * missed, either lookup may return null or 0, or a tag check may throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 74 with no gaps or repeats, and each is a compile-time constant so it
   * can serve as a case label. The value 0 is never used, because INTERNAL_LAYOUT_ID_LOOKUP.get
   * hands back 0 for a resource id it does not hold, and getDataBinder relies on that to mean "not
   * a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYDOCTORAUTH = 1;

  private static final int LAYOUT_ACTIVITYDOCTORSIGNLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYEDITPHOTOLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYHHCOMMITSIGN = 5;

  private static final int LAYOUT_ACTIVITYHHPDFREADER = 6;

  private static final int LAYOUT_ACTIVITYHHCONSULATIONFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYHHEDITUSER = 8;

  private static final int LAYOUT_ACTIVITYHHEVALUATION = 9;

  private static final int LAYOUT_ACTIVITYHHFINDPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHHPAY = 11;

  private static final int LAYOUT_ACTIVITYHHRECEIPT = 12;

  private static final int LAYOUT_ACTIVITYHHUSERREGISTE = 13;

  private static final int LAYOUT_ACTIVITYHHVISITCONFIRM = 14;

  private static final int LAYOUT_ACTIVITYINSURANCELAYOUT = 15;

  private static final int LAYOUT_ACTIVITYITEMDETAILLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYPATIENTEVALUATELAYOUT = 18;

  private static final int LAYOUT_ACTIVITYPATIENTWRITEMEDICLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPDFLIST = 20;

  private static final int LAYOUT_ACTIVITYSELECTORDER = 21;

  /**
   * The constants from 1 to 22 cover the layouts whose resource names start with activity_, and
   * those from 23 onward cover the hh_ layouts and the two list item layouts. They are numbered in
   * the same alphabetical order as their resource names, so a new id can go at the end without
   * renumbering.
   */
  private static final int LAYOUT_ACTIVITYSUBMITITEMDATASUCCESSLAYOUT = 22;

  private static final int LAYOUT_HHBUSINESSDIALOGLAYOUT = 23;

  private static final int LAYOUT_HHCERPICVIEW = 24;

  private static final int LAYOUT_HHCONSULATIONITEMURL = 25;

  private static final int LAYOUT_HHCREATECHECKBOXVIEW = 26;

  private static final int LAYOUT_HHCREATEDETECTIONITEMLAYOUT = 27;

  private static final int LAYOUT_HHCREATEDETECTIONLAYOUT = 28;

  private static final int LAYOUT_HHCREATEFEIDAOINFOVIEW = 29;

  private static final int LAYOUT_HHCREATEGENEINFO = 30;

  private static final int LAYOUT_HHCREATEGENEITEMVIEW = 31;

  private static final int LAYOUT_HHCREATEGENESIMPLEINFO = 32;

  private static final int LAYOUT_HHCREATEHEADERINFO = 33;

  private static final int LAYOUT_HHCREATEIMMUNOITEMINFOVIEW = 34;

  private static final int LAYOUT_HHCREATEITEMINFO = 35;

  private static final int LAYOUT_HHCREATEPATHOLOGYINFO = 36;

  private static final int LAYOUT_HHCREATEPATIENTINFO = 37;

  private static final int LAYOUT_HHCREATEPHOTO = 38;

  private static final int LAYOUT_HHCREATEPHOTOTEXT = 39;

  private static final int LAYOUT_HHCREATETEXTINFO = 40;

  private static final int LAYOUT_HHCREATETIMERANGEVIEW = 41;

  private static final int LAYOUT_HHDICOMLOADINGLAYOUT = 42;

  private static final int LAYOUT_HHDICOMPARAMCHILDVIEW = 43;

  private static final int LAYOUT_HHDICOMTIMENUMBER = 44;

  private static final int LAYOUT_HHDICOMWINDOWVIEW = 45;

  private static final int LAYOUT_HHDOCTORAUTHPIC = 46;

  private static final int LAYOUT_HHEXPERTDETAILPRICE = 47;

  private static final int LAYOUT_HHEXPERTINFOHEADER = 48;

  private static final int LAYOUT_HHEXPERTINFOVIEW = 49;

  private static final int LAYOUT_HHEXPERTTYPEVIEW = 50;

  private static final int LAYOUT_HHIDCARDPICVIEW = 51;

  private static final int LAYOUT_HHIMMUNOSELECTEDVIEW = 52;

  private static final int LAYOUT_HHMYQRLAYOUT = 53;

  private static final int LAYOUT_HHPATIENTCOMPLETESECTION = 54;

  private static final int LAYOUT_HHPATIENTEVALUATEITEMLAYOUT = 55;

  private static final int LAYOUT_HHPATIENTLISTITEMLAYOUT = 56;

  private static final int LAYOUT_HHPATIENTMEDICBASEINFO = 57;

  private static final int LAYOUT_HHPATIENTMEDICDETAILTEXTLAYOUT = 58;

  private static final int LAYOUT_HHPATIENTMEDICFOLLOWLAYOUT = 59;

  private static final int LAYOUT_HHPATIENTMEDICINPUT = 60;

  private static final int LAYOUT_HHPATIENTMEDICPHOTOLAYOUT = 61;

  private static final int LAYOUT_HHPDFORDERITEM = 62;

  private static final int LAYOUT_HHPRICEVIEW = 63;

  private static final int LAYOUT_HHSELECTDICOM = 64;

  private static final int LAYOUT_HHSELECTDICOMUPLOADINFO = 65;

  private static final int LAYOUT_HHSHAREBOTTOMLAYOUT = 66;

  private static final int LAYOUT_HHSYSTEMBINDTOOLBARLAYOUT = 67;

  private static final int LAYOUT_HHTHUMBNAILVIEW = 68;

  private static final int LAYOUT_HHUPLOADIMAGELISTITEM = 69;

  private static final int LAYOUT_HHUSERHEADERLAYOUT = 70;

  private static final int LAYOUT_HHWALLETHOMELAYOUT = 71;

  private static final int LAYOUT_HHWIDGETSECTIONTITLE = 72;

  /**
   * Only getDataBinder and the static block read these values. No other method in the class uses
   * the local ids, so their numbers do not leave this class.
   */
  private static final int LAYOUT_LISTLOGINHISTORYITEM = 73;

  /**
   * The highest local id equals the entry count, 74. That is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, so both are sized for exactly this
   * many layouts.
   */
  private static final int LAYOUT_PDFLISTITEM = 74;

  /**
   * Maps an R.layout resource id to one of the local ids above. A SparseIntArray keeps int keys
   * and values without boxing them, and get returns 0 for a missing key, which fits the rule that
   * no local id is 0. The field is declared before the static block that fills it, and it must
   * stay there: Java rejects the block's reference to it if the block comes first.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each put pairs a resource id with its local id. Because SparseIntArray.put replaces an
    // existing key, two layouts that shared a resource id would leave only the later pairing. The
    // resource ids are distinct, so each of the 74 puts adds one entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_auth, LAYOUT_ACTIVITYDOCTORAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_sign_layout, LAYOUT_ACTIVITYDOCTORSIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_photo_layout, LAYOUT_ACTIVITYEDITPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hh_commit_sign, LAYOUT_ACTIVITYHHCOMMITSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hh_pdf_reader, LAYOUT_ACTIVITYHHPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhconsulation_feedback, LAYOUT_ACTIVITYHHCONSULATIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhedit_user, LAYOUT_ACTIVITYHHEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhevaluation, LAYOUT_ACTIVITYHHEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhfind_password, LAYOUT_ACTIVITYHHFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhpay, LAYOUT_ACTIVITYHHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhreceipt, LAYOUT_ACTIVITYHHRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhuser_registe, LAYOUT_ACTIVITYHHUSERREGISTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hhvisit_confirm, LAYOUT_ACTIVITYHHVISITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_layout, LAYOUT_ACTIVITYINSURANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_detail_layout, LAYOUT_ACTIVITYITEMDETAILLAYOUT);
    // Trace for activity_login: this put stores the pair (R.layout.activity_login, 17). Later,
    // getDataBinder(component, view, R.layout.activity_login) reads 17 back from the table and
    // selects the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_evaluate_layout, LAYOUT_ACTIVITYPATIENTEVALUATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_write_medic_layout, LAYOUT_ACTIVITYPATIENTWRITEMEDICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_list, LAYOUT_ACTIVITYPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_order, LAYOUT_ACTIVITYSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_item_data_success_layout, LAYOUT_ACTIVITYSUBMITITEMDATASUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_business_dialog_layout, LAYOUT_HHBUSINESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_cer_pic_view, LAYOUT_HHCERPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_consulation_item_url, LAYOUT_HHCONSULATIONITEMURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_checkbox_view, LAYOUT_HHCREATECHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_detection_item_layout, LAYOUT_HHCREATEDETECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_detection_layout, LAYOUT_HHCREATEDETECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_feidao_info_view, LAYOUT_HHCREATEFEIDAOINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_gene_info, LAYOUT_HHCREATEGENEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_gene_item_view, LAYOUT_HHCREATEGENEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_gene_simple_info, LAYOUT_HHCREATEGENESIMPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_header_info, LAYOUT_HHCREATEHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_immuno_item_info_view, LAYOUT_HHCREATEIMMUNOITEMINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_item_info, LAYOUT_HHCREATEITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_pathology_info, LAYOUT_HHCREATEPATHOLOGYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_patient_info, LAYOUT_HHCREATEPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_photo, LAYOUT_HHCREATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_photo_text, LAYOUT_HHCREATEPHOTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_text_info, LAYOUT_HHCREATETEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_create_time_range_view, LAYOUT_HHCREATETIMERANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_dicom_loading_layout, LAYOUT_HHDICOMLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_dicom_param_child_view, LAYOUT_HHDICOMPARAMCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_dicom_time_number, LAYOUT_HHDICOMTIMENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_dicom_window_view, LAYOUT_HHDICOMWINDOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_doctor_auth_pic, LAYOUT_HHDOCTORAUTHPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_expert_detail_price, LAYOUT_HHEXPERTDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_expert_info_header, LAYOUT_HHEXPERTINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_expert_info_view, LAYOUT_HHEXPERTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_expert_type_view, LAYOUT_HHEXPERTTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_id_card_pic_view, LAYOUT_HHIDCARDPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_immuno_selected_view, LAYOUT_HHIMMUNOSELECTEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_my_qr_layout, LAYOUT_HHMYQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_complete_section, LAYOUT_HHPATIENTCOMPLETESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_evaluate_item_layout, LAYOUT_HHPATIENTEVALUATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_list_item_layout, LAYOUT_HHPATIENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_medic_base_info, LAYOUT_HHPATIENTMEDICBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_medic_detail_text_layout, LAYOUT_HHPATIENTMEDICDETAILTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_medic_follow_layout, LAYOUT_HHPATIENTMEDICFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_medic_input, LAYOUT_HHPATIENTMEDICINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_patient_medic_photo_layout, LAYOUT_HHPATIENTMEDICPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_pdf_order_item, LAYOUT_HHPDFORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_price_view, LAYOUT_HHPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_select_dicom, LAYOUT_HHSELECTDICOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_select_dicom_upload_info, LAYOUT_HHSELECTDICOMUPLOADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_share_bottom_layout, LAYOUT_HHSHAREBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_system_bind_toolbar_layout, LAYOUT_HHSYSTEMBINDTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_thumbnail_view, LAYOUT_HHTHUMBNAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_upload_image_list_item, LAYOUT_HHUPLOADIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_user_header_layout, LAYOUT_HHUSERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_wallet_home_layout, LAYOUT_HHWALLETHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh_widget_section_title, LAYOUT_HHWIDGETSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_login_history_item, LAYOUT_LISTLOGINHISTORYITEM);
    // Last of the 74 puts. After this block runs, the table holds one entry for every LAYOUT_
    // constant, so each local id from 1 to 74 can be reached from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_list_item, LAYOUT_PDFLISTITEM);
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not one of this
   * mapper's layouts. It throws when the layout is known but the view has no tag, or when the tag
   * differs from the one string accepted for that layout. On success it returns a new binding
   * object built from the component and view passed in.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception. For example, a resource id that
    // belongs to another library's layout reads as 0, and the method then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies in 1 to 74, so this test is true only for resource ids that were put
    // into the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from other layouts never reach
      // the tag checks below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag stops here with a RuntimeException. The view is
      // not looked at further, and no binding is created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so control leaves the switch only for a
      // local id that has no case. All 74 local ids have a case, so that does not happen for
      // values the table can return.
      switch(localizedLayoutId) {
        // Each case has the same two steps: compare the tag with one literal, then build that
        // layout's binding class or throw. The literal is the receiver of equals, so a tag that is
        // not a String just fails the comparison instead of raising a cast error.
        case  LAYOUT_ACTIVITYDOCTORAUTH: {
          // The match must be exact. Any other string, including a tag for a different layout,
          // falls through to the throw below.
          if ("layout/activity_doctor_auth_0".equals(tag)) {
            // A fresh binding object is built on every call. This method keeps no reference to it,
            // so the caller owns the instance it gets back.
            return new ActivityDoctorAuthBindingImpl(component, view);
          }
          // String concatenation turns the tag into text with toString, so the message shows
          // whatever object was actually found. This makes a mismatch between a layout and the tag
          // on its view easy to find.
          throw new IllegalArgumentException("The tag for activity_doctor_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSIGNLAYOUT: {
          if ("layout/activity_doctor_sign_layout_0".equals(tag)) {
            return new ActivityDoctorSignLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_sign_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new ActivityEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHOTOLAYOUT: {
          if ("layout/activity_edit_photo_layout_0".equals(tag)) {
            return new ActivityEditPhotoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_photo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHCOMMITSIGN: {
          if ("layout/activity_hh_commit_sign_0".equals(tag)) {
            return new ActivityHhCommitSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hh_commit_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHPDFREADER: {
          if ("layout/activity_hh_pdf_reader_0".equals(tag)) {
            return new ActivityHhPdfReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hh_pdf_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHCONSULATIONFEEDBACK: {
          if ("layout/activity_hhconsulation_feedback_0".equals(tag)) {
            return new ActivityHhconsulationFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhconsulation_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHEDITUSER: {
          if ("layout/activity_hhedit_user_0".equals(tag)) {
            return new ActivityHheditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhedit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHEVALUATION: {
          if ("layout/activity_hhevaluation_0".equals(tag)) {
            return new ActivityHhevaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhevaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHFINDPASSWORD: {
          if ("layout/activity_hhfind_password_0".equals(tag)) {
            return new ActivityHhfindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhfind_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHPAY: {
          if ("layout/activity_hhpay_0".equals(tag)) {
            return new ActivityHhpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhpay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHRECEIPT: {
          if ("layout/activity_hhreceipt_0".equals(tag)) {
            return new ActivityHhreceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhreceipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHUSERREGISTE: {
          if ("layout/activity_hhuser_registe_0".equals(tag)) {
            return new ActivityHhuserRegisteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhuser_registe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHHVISITCONFIRM: {
          if ("layout/activity_hhvisit_confirm_0".equals(tag)) {
            return new ActivityHhvisitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hhvisit_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCELAYOUT: {
          if ("layout/activity_insurance_layout_0".equals(tag)) {
            return new ActivityInsuranceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAILLAYOUT: {
          if ("layout/activity_item_detail_layout_0".equals(tag)) {
            return new ActivityItemDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail_layout is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.activity_login maps to 17 and selects this case. A view
        // tagged "layout/activity_login_0" yields an ActivityLoginBindingImpl. A view tagged
        // "layout/activity_pdf_list_0" throws IllegalArgumentException, because the tag check does
        // not fall back to another layout's case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTEVALUATELAYOUT: {
          if ("layout/activity_patient_evaluate_layout_0".equals(tag)) {
            return new ActivityPatientEvaluateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_evaluate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTWRITEMEDICLAYOUT: {
          if ("layout/activity_patient_write_medic_layout_0".equals(tag)) {
            return new ActivityPatientWriteMedicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_write_medic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFLIST: {
          if ("layout/activity_pdf_list_0".equals(tag)) {
            return new ActivityPdfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORDER: {
          if ("layout/activity_select_order_0".equals(tag)) {
            return new ActivitySelectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITITEMDATASUCCESSLAYOUT: {
          if ("layout/activity_submit_item_data_success_layout_0".equals(tag)) {
            return new ActivitySubmitItemDataSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_item_data_success_layout is invalid. Received: " + tag);
        }
        // From here the cases cover layouts whose names do not start with activity_. They use the
        // same pattern, one accepted tag literal per case, which must match the
        // InnerLayoutIdLookup key for the same resource.
        case  LAYOUT_HHBUSINESSDIALOGLAYOUT: {
          if ("layout/hh_business_dialog_layout_0".equals(tag)) {
            return new HhBusinessDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_business_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCERPICVIEW: {
          if ("layout/hh_cer_pic_view_0".equals(tag)) {
            return new HhCerPicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_cer_pic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCONSULATIONITEMURL: {
          if ("layout/hh_consulation_item_url_0".equals(tag)) {
            return new HhConsulationItemUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_consulation_item_url is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATECHECKBOXVIEW: {
          if ("layout/hh_create_checkbox_view_0".equals(tag)) {
            return new HhCreateCheckboxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_checkbox_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEDETECTIONITEMLAYOUT: {
          if ("layout/hh_create_detection_item_layout_0".equals(tag)) {
            return new HhCreateDetectionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_detection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEDETECTIONLAYOUT: {
          if ("layout/hh_create_detection_layout_0".equals(tag)) {
            return new HhCreateDetectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_detection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEFEIDAOINFOVIEW: {
          if ("layout/hh_create_feidao_info_view_0".equals(tag)) {
            return new HhCreateFeidaoInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_feidao_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEGENEINFO: {
          if ("layout/hh_create_gene_info_0".equals(tag)) {
            return new HhCreateGeneInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_gene_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEGENEITEMVIEW: {
          if ("layout/hh_create_gene_item_view_0".equals(tag)) {
            return new HhCreateGeneItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_gene_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEGENESIMPLEINFO: {
          if ("layout/hh_create_gene_simple_info_0".equals(tag)) {
            return new HhCreateGeneSimpleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_gene_simple_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEHEADERINFO: {
          if ("layout/hh_create_header_info_0".equals(tag)) {
            return new HhCreateHeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_header_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEIMMUNOITEMINFOVIEW: {
          if ("layout/hh_create_immuno_item_info_view_0".equals(tag)) {
            return new HhCreateImmunoItemInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_immuno_item_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEITEMINFO: {
          if ("layout/hh_create_item_info_0".equals(tag)) {
            return new HhCreateItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEPATHOLOGYINFO: {
          if ("layout/hh_create_pathology_info_0".equals(tag)) {
            return new HhCreatePathologyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_pathology_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEPATIENTINFO: {
          if ("layout/hh_create_patient_info_0".equals(tag)) {
            return new HhCreatePatientInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_patient_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEPHOTO: {
          if ("layout/hh_create_photo_0".equals(tag)) {
            return new HhCreatePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATEPHOTOTEXT: {
          if ("layout/hh_create_photo_text_0".equals(tag)) {
            return new HhCreatePhotoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_photo_text is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATETEXTINFO: {
          if ("layout/hh_create_text_info_0".equals(tag)) {
            return new HhCreateTextInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_text_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHCREATETIMERANGEVIEW: {
          if ("layout/hh_create_time_range_view_0".equals(tag)) {
            return new HhCreateTimeRangeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_create_time_range_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHDICOMLOADINGLAYOUT: {
          if ("layout/hh_dicom_loading_layout_0".equals(tag)) {
            return new HhDicomLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_dicom_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHDICOMPARAMCHILDVIEW: {
          if ("layout/hh_dicom_param_child_view_0".equals(tag)) {
            return new HhDicomParamChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_dicom_param_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHDICOMTIMENUMBER: {
          if ("layout/hh_dicom_time_number_0".equals(tag)) {
            return new HhDicomTimeNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_dicom_time_number is invalid. Received: " + tag);
        }
        case  LAYOUT_HHDICOMWINDOWVIEW: {
          if ("layout/hh_dicom_window_view_0".equals(tag)) {
            return new HhDicomWindowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_dicom_window_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHDOCTORAUTHPIC: {
          if ("layout/hh_doctor_auth_pic_0".equals(tag)) {
            return new HhDoctorAuthPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_doctor_auth_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_HHEXPERTDETAILPRICE: {
          if ("layout/hh_expert_detail_price_0".equals(tag)) {
            return new HhExpertDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_expert_detail_price is invalid. Received: " + tag);
        }
        case  LAYOUT_HHEXPERTINFOHEADER: {
          if ("layout/hh_expert_info_header_0".equals(tag)) {
            return new HhExpertInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_expert_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HHEXPERTINFOVIEW: {
          if ("layout/hh_expert_info_view_0".equals(tag)) {
            return new HhExpertInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_expert_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHEXPERTTYPEVIEW: {
          if ("layout/hh_expert_type_view_0".equals(tag)) {
            return new HhExpertTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_expert_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHIDCARDPICVIEW: {
          if ("layout/hh_id_card_pic_view_0".equals(tag)) {
            return new HhIdCardPicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_id_card_pic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHIMMUNOSELECTEDVIEW: {
          if ("layout/hh_immuno_selected_view_0".equals(tag)) {
            return new HhImmunoSelectedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_immuno_selected_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHMYQRLAYOUT: {
          if ("layout/hh_my_qr_layout_0".equals(tag)) {
            return new HhMyQrLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_my_qr_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTCOMPLETESECTION: {
          if ("layout/hh_patient_complete_section_0".equals(tag)) {
            return new HhPatientCompleteSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_complete_section is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTEVALUATEITEMLAYOUT: {
          if ("layout/hh_patient_evaluate_item_layout_0".equals(tag)) {
            return new HhPatientEvaluateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_evaluate_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTLISTITEMLAYOUT: {
          if ("layout/hh_patient_list_item_layout_0".equals(tag)) {
            return new HhPatientListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTMEDICBASEINFO: {
          if ("layout/hh_patient_medic_base_info_0".equals(tag)) {
            return new HhPatientMedicBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_medic_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTMEDICDETAILTEXTLAYOUT: {
          if ("layout/hh_patient_medic_detail_text_layout_0".equals(tag)) {
            return new HhPatientMedicDetailTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_medic_detail_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTMEDICFOLLOWLAYOUT: {
          if ("layout/hh_patient_medic_follow_layout_0".equals(tag)) {
            return new HhPatientMedicFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_medic_follow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTMEDICINPUT: {
          if ("layout/hh_patient_medic_input_0".equals(tag)) {
            return new HhPatientMedicInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_medic_input is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPATIENTMEDICPHOTOLAYOUT: {
          if ("layout/hh_patient_medic_photo_layout_0".equals(tag)) {
            return new HhPatientMedicPhotoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_patient_medic_photo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPDFORDERITEM: {
          if ("layout/hh_pdf_order_item_0".equals(tag)) {
            return new HhPdfOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_pdf_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HHPRICEVIEW: {
          if ("layout/hh_price_view_0".equals(tag)) {
            return new HhPriceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_price_view is invalid. Received: " + tag);
        }
        // Each case compares against its own layout's string only. For example, a view tagged for
        // hh_select_dicom_upload_info that reaches this case throws, even though its tag begins
        // with the same text as this case's literal.
        case  LAYOUT_HHSELECTDICOM: {
          if ("layout/hh_select_dicom_0".equals(tag)) {
            return new HhSelectDicomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_select_dicom is invalid. Received: " + tag);
        }
        case  LAYOUT_HHSELECTDICOMUPLOADINFO: {
          if ("layout/hh_select_dicom_upload_info_0".equals(tag)) {
            return new HhSelectDicomUploadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_select_dicom_upload_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HHSHAREBOTTOMLAYOUT: {
          if ("layout/hh_share_bottom_layout_0".equals(tag)) {
            return new HhShareBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_share_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHSYSTEMBINDTOOLBARLAYOUT: {
          if ("layout/hh_system_bind_toolbar_layout_0".equals(tag)) {
            return new HhSystemBindToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_system_bind_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHTHUMBNAILVIEW: {
          if ("layout/hh_thumbnail_view_0".equals(tag)) {
            return new HhThumbnailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_thumbnail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HHUPLOADIMAGELISTITEM: {
          if ("layout/hh_upload_image_list_item_0".equals(tag)) {
            return new HhUploadImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_upload_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HHUSERHEADERLAYOUT: {
          if ("layout/hh_user_header_layout_0".equals(tag)) {
            return new HhUserHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_user_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHWALLETHOMELAYOUT: {
          if ("layout/hh_wallet_home_layout_0".equals(tag)) {
            return new HhWalletHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_wallet_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HHWIDGETSECTIONTITLE: {
          if ("layout/hh_widget_section_title_0".equals(tag)) {
            return new HhWidgetSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hh_widget_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLOGINHISTORYITEM: {
          if ("layout/list_login_history_item_0".equals(tag)) {
            return new ListLoginHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_login_history_item is invalid. Received: " + tag);
        }
        // Last case, for local id 74. Its tag literal "layout/pdf_list_item_0" is also the last
        // key put into InnerLayoutIdLookup, so getLayoutId and this method agree on this layout.
        case  LAYOUT_PDFLISTITEM: {
          if ("layout/pdf_list_item_0".equals(tag)) {
            return new PdfListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of this mapper's 74
    // layouts. Every known layout returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Null or empty input gives null. For a known
   * layout, only the presence of a tag on the first view is checked, and the method then returns
   * null in every case. For an unknown layout it returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing a
    // NullPointerException or an array index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. A result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array has its tag read. Any later views are not looked at by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch of this method returns a binding. Every path that does not throw ends here with
    // null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. Null and unrecognised tags both
   * give 0, never an exception. The result can be passed back to getDataBinder: for example,
   * getLayoutId("layout/pdf_list_item_0") gives R.layout.pdf_list_item, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 74.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line loads InnerLayoutIdLookup and runs its static block,
    // so the 74-entry map is built only when a tag is first looked up. Java runs a class's static
    // initialisation once, under the class-loading lock, before any thread can see sKeys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values. A missing key gives null, and this line turns null into
    // 0 before unboxing, because unboxing a null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its property name through InnerBrLookup. Ids 0 to 14 give a
   * name. Any other id gives null, because SparseArray.get returns null for a missing key and no
   * default is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new instance of each of the two mappers shown.
   * The list is sized for exactly those two entries. The data binding library can consult these
   * mappers alongside this one, which lets layouts outside this table be handled there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding base adapters package, named here by its
    // full class name because its simple name, DataBinderMapperImpl, matches this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper comes from the com.chad.library package. It too is written by full name to
    // avoid clashing with this class's own simple name.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from binding id to name. Because it is a separate nested class, its
   * static block runs on first access from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 14, so the initial capacity of 15 holds every entry without the
     * array growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 maps to "_all", and the remaining ids follow the names in alphabetical order. The
      // names must stay in step with the numeric ids used wherever bindings refer to these
      // properties, because convertBrIdToString trusts this pairing.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "headerModel");
      sKeys.put(3, "hideEndText");
      sKeys.put(4, "loadingModel");
      sKeys.put(5, "loginModel");
      sKeys.put(6, "mainContext");
      sKeys.put(7, "model");
      sKeys.put(8, "paramModel");
      sKeys.put(9, "patient");
      sKeys.put(10, "patientViewModel");
      sKeys.put(11, "textViewModel");
      sKeys.put(12, "typeViewModel");
      sKeys.put(13, "viewModel");
      // Last entry, id 14. An id of 15 or more, or any negative id, is not present, so
      // convertBrIdToString returns null for it.
      sKeys.put(14, "vm");
    }
  }

  /**
   * Holder for the table from tag string to resource id, built on first use from getLayoutId. Its
   * keys must be exactly the literals that getDataBinder compares against. If the two drift apart,
   * getLayoutId can return an id whose binding then fails the tag check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A String-keyed HashMap, since tags are text. Initial capacity 74 matches the number of
     * entries, and each key appears once, so no entry overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key is "layout/" plus the resource name plus "_0", matching the literal in the
      // corresponding switch case. The value is the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      sKeys.put("layout/activity_doctor_auth_0", pacs.app.galmenix.com.R.layout.activity_doctor_auth);
      sKeys.put("layout/activity_doctor_sign_layout_0", pacs.app.galmenix.com.R.layout.activity_doctor_sign_layout);
      sKeys.put("layout/activity_edit_password_0", pacs.app.galmenix.com.R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_photo_layout_0", pacs.app.galmenix.com.R.layout.activity_edit_photo_layout);
      sKeys.put("layout/activity_hh_commit_sign_0", pacs.app.galmenix.com.R.layout.activity_hh_commit_sign);
      sKeys.put("layout/activity_hh_pdf_reader_0", pacs.app.galmenix.com.R.layout.activity_hh_pdf_reader);
      sKeys.put("layout/activity_hhconsulation_feedback_0", pacs.app.galmenix.com.R.layout.activity_hhconsulation_feedback);
      sKeys.put("layout/activity_hhedit_user_0", pacs.app.galmenix.com.R.layout.activity_hhedit_user);
      sKeys.put("layout/activity_hhevaluation_0", pacs.app.galmenix.com.R.layout.activity_hhevaluation);
      sKeys.put("layout/activity_hhfind_password_0", pacs.app.galmenix.com.R.layout.activity_hhfind_password);
      sKeys.put("layout/activity_hhpay_0", pacs.app.galmenix.com.R.layout.activity_hhpay);
      sKeys.put("layout/activity_hhreceipt_0", pacs.app.galmenix.com.R.layout.activity_hhreceipt);
      sKeys.put("layout/activity_hhuser_registe_0", pacs.app.galmenix.com.R.layout.activity_hhuser_registe);
      sKeys.put("layout/activity_hhvisit_confirm_0", pacs.app.galmenix.com.R.layout.activity_hhvisit_confirm);
      sKeys.put("layout/activity_insurance_layout_0", pacs.app.galmenix.com.R.layout.activity_insurance_layout);
      sKeys.put("layout/activity_item_detail_layout_0", pacs.app.galmenix.com.R.layout.activity_item_detail_layout);
      // Trace: getLayoutId("layout/activity_login_0") returns R.layout.activity_login. Passing
      // that id to getDataBinder with a view carrying the same tag selects case 17 and builds an
      // ActivityLoginBindingImpl.
      sKeys.put("layout/activity_login_0", pacs.app.galmenix.com.R.layout.activity_login);
      sKeys.put("layout/activity_patient_evaluate_layout_0", pacs.app.galmenix.com.R.layout.activity_patient_evaluate_layout);
      sKeys.put("layout/activity_patient_write_medic_layout_0", pacs.app.galmenix.com.R.layout.activity_patient_write_medic_layout);
      sKeys.put("layout/activity_pdf_list_0", pacs.app.galmenix.com.R.layout.activity_pdf_list);
      sKeys.put("layout/activity_select_order_0", pacs.app.galmenix.com.R.layout.activity_select_order);
      sKeys.put("layout/activity_submit_item_data_success_layout_0", pacs.app.galmenix.com.R.layout.activity_submit_item_data_success_layout);
      sKeys.put("layout/hh_business_dialog_layout_0", pacs.app.galmenix.com.R.layout.hh_business_dialog_layout);
      sKeys.put("layout/hh_cer_pic_view_0", pacs.app.galmenix.com.R.layout.hh_cer_pic_view);
      sKeys.put("layout/hh_consulation_item_url_0", pacs.app.galmenix.com.R.layout.hh_consulation_item_url);
      sKeys.put("layout/hh_create_checkbox_view_0", pacs.app.galmenix.com.R.layout.hh_create_checkbox_view);
      sKeys.put("layout/hh_create_detection_item_layout_0", pacs.app.galmenix.com.R.layout.hh_create_detection_item_layout);
      sKeys.put("layout/hh_create_detection_layout_0", pacs.app.galmenix.com.R.layout.hh_create_detection_layout);
      sKeys.put("layout/hh_create_feidao_info_view_0", pacs.app.galmenix.com.R.layout.hh_create_feidao_info_view);
      sKeys.put("layout/hh_create_gene_info_0", pacs.app.galmenix.com.R.layout.hh_create_gene_info);
      sKeys.put("layout/hh_create_gene_item_view_0", pacs.app.galmenix.com.R.layout.hh_create_gene_item_view);
      sKeys.put("layout/hh_create_gene_simple_info_0", pacs.app.galmenix.com.R.layout.hh_create_gene_simple_info);
      sKeys.put("layout/hh_create_header_info_0", pacs.app.galmenix.com.R.layout.hh_create_header_info);
      sKeys.put("layout/hh_create_immuno_item_info_view_0", pacs.app.galmenix.com.R.layout.hh_create_immuno_item_info_view);
      sKeys.put("layout/hh_create_item_info_0", pacs.app.galmenix.com.R.layout.hh_create_item_info);
      sKeys.put("layout/hh_create_pathology_info_0", pacs.app.galmenix.com.R.layout.hh_create_pathology_info);
      sKeys.put("layout/hh_create_patient_info_0", pacs.app.galmenix.com.R.layout.hh_create_patient_info);
      sKeys.put("layout/hh_create_photo_0", pacs.app.galmenix.com.R.layout.hh_create_photo);
      sKeys.put("layout/hh_create_photo_text_0", pacs.app.galmenix.com.R.layout.hh_create_photo_text);
      sKeys.put("layout/hh_create_text_info_0", pacs.app.galmenix.com.R.layout.hh_create_text_info);
      sKeys.put("layout/hh_create_time_range_view_0", pacs.app.galmenix.com.R.layout.hh_create_time_range_view);
      sKeys.put("layout/hh_dicom_loading_layout_0", pacs.app.galmenix.com.R.layout.hh_dicom_loading_layout);
      sKeys.put("layout/hh_dicom_param_child_view_0", pacs.app.galmenix.com.R.layout.hh_dicom_param_child_view);
      sKeys.put("layout/hh_dicom_time_number_0", pacs.app.galmenix.com.R.layout.hh_dicom_time_number);
      sKeys.put("layout/hh_dicom_window_view_0", pacs.app.galmenix.com.R.layout.hh_dicom_window_view);
      sKeys.put("layout/hh_doctor_auth_pic_0", pacs.app.galmenix.com.R.layout.hh_doctor_auth_pic);
      sKeys.put("layout/hh_expert_detail_price_0", pacs.app.galmenix.com.R.layout.hh_expert_detail_price);
      sKeys.put("layout/hh_expert_info_header_0", pacs.app.galmenix.com.R.layout.hh_expert_info_header);
      sKeys.put("layout/hh_expert_info_view_0", pacs.app.galmenix.com.R.layout.hh_expert_info_view);
      sKeys.put("layout/hh_expert_type_view_0", pacs.app.galmenix.com.R.layout.hh_expert_type_view);
      sKeys.put("layout/hh_id_card_pic_view_0", pacs.app.galmenix.com.R.layout.hh_id_card_pic_view);
      sKeys.put("layout/hh_immuno_selected_view_0", pacs.app.galmenix.com.R.layout.hh_immuno_selected_view);
      sKeys.put("layout/hh_my_qr_layout_0", pacs.app.galmenix.com.R.layout.hh_my_qr_layout);
      sKeys.put("layout/hh_patient_complete_section_0", pacs.app.galmenix.com.R.layout.hh_patient_complete_section);
      sKeys.put("layout/hh_patient_evaluate_item_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_evaluate_item_layout);
      sKeys.put("layout/hh_patient_list_item_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_list_item_layout);
      sKeys.put("layout/hh_patient_medic_base_info_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_base_info);
      sKeys.put("layout/hh_patient_medic_detail_text_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_detail_text_layout);
      sKeys.put("layout/hh_patient_medic_follow_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_follow_layout);
      sKeys.put("layout/hh_patient_medic_input_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_input);
      sKeys.put("layout/hh_patient_medic_photo_layout_0", pacs.app.galmenix.com.R.layout.hh_patient_medic_photo_layout);
      sKeys.put("layout/hh_pdf_order_item_0", pacs.app.galmenix.com.R.layout.hh_pdf_order_item);
      sKeys.put("layout/hh_price_view_0", pacs.app.galmenix.com.R.layout.hh_price_view);
      sKeys.put("layout/hh_select_dicom_0", pacs.app.galmenix.com.R.layout.hh_select_dicom);
      sKeys.put("layout/hh_select_dicom_upload_info_0", pacs.app.galmenix.com.R.layout.hh_select_dicom_upload_info);
      sKeys.put("layout/hh_share_bottom_layout_0", pacs.app.galmenix.com.R.layout.hh_share_bottom_layout);
      sKeys.put("layout/hh_system_bind_toolbar_layout_0", pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout);
      sKeys.put("layout/hh_thumbnail_view_0", pacs.app.galmenix.com.R.layout.hh_thumbnail_view);
      sKeys.put("layout/hh_upload_image_list_item_0", pacs.app.galmenix.com.R.layout.hh_upload_image_list_item);
      sKeys.put("layout/hh_user_header_layout_0", pacs.app.galmenix.com.R.layout.hh_user_header_layout);
      sKeys.put("layout/hh_wallet_home_layout_0", pacs.app.galmenix.com.R.layout.hh_wallet_home_layout);
      sKeys.put("layout/hh_widget_section_title_0", pacs.app.galmenix.com.R.layout.hh_widget_section_title);
      sKeys.put("layout/list_login_history_item_0", pacs.app.galmenix.com.R.layout.list_login_history_item);
      // Final entry, bringing the map to 74 keys, one for each LAYOUT_ constant. A tag not in this
      // list, such as one from a layout handled by a dependency mapper, makes getLayoutId return
      // 0.
      sKeys.put("layout/pdf_list_item_0", pacs.app.galmenix.com.R.layout.pdf_list_item);
    }
  }
}
