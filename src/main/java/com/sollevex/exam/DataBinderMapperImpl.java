package com.sollevex.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.databinding.ActivityAboutBindingImpl;
import com.sollevex.exam.databinding.ActivityAboutusBindingImpl;
import com.sollevex.exam.databinding.ActivityAuthorizedExemptionBindingImpl;
import com.sollevex.exam.databinding.ActivityCamerarecognitionBindingImpl;
import com.sollevex.exam.databinding.ActivityCertificateRegistrationBindingImpl;
import com.sollevex.exam.databinding.ActivityCertificatepreviewBindingImpl;
import com.sollevex.exam.databinding.ActivityCertificationinformationBindingImpl;
import com.sollevex.exam.databinding.ActivityChangeexamitemsBindingImpl;
import com.sollevex.exam.databinding.ActivityChangepasswordBindingImpl;
import com.sollevex.exam.databinding.ActivityCustomerdetailsBindingImpl;
import com.sollevex.exam.databinding.ActivityCustomerserviceBindingImpl;
import com.sollevex.exam.databinding.ActivityExaminterfaceBindingImpl;
import com.sollevex.exam.databinding.ActivityFeedbackBindingImpl;
import com.sollevex.exam.databinding.ActivityFirefightersOurunitBindingImpl;
import com.sollevex.exam.databinding.ActivityFirefightersOurunitCopyBindingImpl;
import com.sollevex.exam.databinding.ActivityForgotPasswordBindingImpl;
import com.sollevex.exam.databinding.ActivityGenerateqrcodeBindingImpl;
import com.sollevex.exam.databinding.ActivityGostudyBindingImpl;
import com.sollevex.exam.databinding.ActivityHelpcenterBindingImpl;
import com.sollevex.exam.databinding.ActivityHmtBindingImpl;
import com.sollevex.exam.databinding.ActivityInstitutionaldetailsBindingImpl;
import com.sollevex.exam.databinding.ActivityJobindustryBindingImpl;
import com.sollevex.exam.databinding.ActivityLoginBindingImpl;
import com.sollevex.exam.databinding.ActivityMainBindingImpl;
import com.sollevex.exam.databinding.ActivityMycertificateBindingImpl;
import com.sollevex.exam.databinding.ActivityMycertificateDetailsBindingImpl;
import com.sollevex.exam.databinding.ActivityMyexamBindingImpl;
import com.sollevex.exam.databinding.ActivityMygradesBindingImpl;
import com.sollevex.exam.databinding.ActivityMygradesDetailsBindingImpl;
import com.sollevex.exam.databinding.ActivityMyinformationBindingImpl;
import com.sollevex.exam.databinding.ActivityMyinformationPerfectBindingImpl;
import com.sollevex.exam.databinding.ActivityMylearningBindingImpl;
import com.sollevex.exam.databinding.ActivityMymessageBindingImpl;
import com.sollevex.exam.databinding.ActivityMymessagedetailsBindingImpl;
import com.sollevex.exam.databinding.ActivityNewlyAddedUnitsBindingImpl;
import com.sollevex.exam.databinding.ActivityOnlinemessageBindingImpl;
import com.sollevex.exam.databinding.ActivityRebindphonenumberBindingImpl;
import com.sollevex.exam.databinding.ActivityRegisterBindingImpl;
import com.sollevex.exam.databinding.ActivityScancodeBindingImpl;
import com.sollevex.exam.databinding.ActivitySecuritymanagementBindingImpl;
import com.sollevex.exam.databinding.ActivitySelectcompanyBindingImpl;
import com.sollevex.exam.databinding.ActivityShowImageBindingImpl;
import com.sollevex.exam.databinding.ActivitySplashBindingImpl;
import com.sollevex.exam.databinding.ActivityStarttheExamBindingImpl;
import com.sollevex.exam.databinding.ActivityTestBindingImpl;
import com.sollevex.exam.databinding.ActivityTextureCameraBindingImpl;
import com.sollevex.exam.databinding.ActivityUnitperformanceDutiesBindingImpl;
import com.sollevex.exam.databinding.ActivityWebBindingImpl;
import com.sollevex.exam.databinding.ActivityWebOverallBindingImpl;
import com.sollevex.exam.databinding.FragmentAboutBindingImpl;
import com.sollevex.exam.databinding.FragmentCustomerBindingImpl;
import com.sollevex.exam.databinding.FragmentHome3BindingImpl;
import com.sollevex.exam.databinding.FragmentHomeBindingImpl;
import com.sollevex.exam.databinding.FragmentLoginidnumberBindingImpl;
import com.sollevex.exam.databinding.FragmentMineBindingImpl;
import com.sollevex.exam.databinding.FragmentScreenSlidePageBindingImpl;
import com.sollevex.exam.databinding.FragmentVerificationphoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes and back from root tags.
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup must all list the
 * same 57 layouts. A layout present in only one of them either resolves to null or throws at
 * inflation time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 57. Each must be unique and above zero, because
   * INTERNAL_LAYOUT_ID_LOOKUP reports an unknown resource id as 0 and getDataBinder treats 0 as
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYAUTHORIZEDEXEMPTION = 3;

  private static final int LAYOUT_ACTIVITYCAMERARECOGNITION = 4;

  /**
   * This constant is declared before LAYOUT_ACTIVITYCERTIFICATEREGISTRATION but holds 6, while
   * that one holds 5. The numbers follow the put order in the static block, not the declaration
   * order. Only uniqueness matters, so renumbering is harmless as long as no two constants share a
   * value.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATEREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYCHANGEEXAMITEMS = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 11;

  private static final int LAYOUT_ACTIVITYEXAMINTERFACE = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT = 14;

  private static final int LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYGENERATEQRCODE = 17;

  private static final int LAYOUT_ACTIVITYGOSTUDY = 18;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 19;

  private static final int LAYOUT_ACTIVITYHMT = 20;

  private static final int LAYOUT_ACTIVITYINSTITUTIONALDETAILS = 21;

  private static final int LAYOUT_ACTIVITYJOBINDUSTRY = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMYCERTIFICATE = 25;

  private static final int LAYOUT_ACTIVITYMYCERTIFICATEDETAILS = 26;

  private static final int LAYOUT_ACTIVITYMYEXAM = 27;

  private static final int LAYOUT_ACTIVITYMYGRADES = 28;

  private static final int LAYOUT_ACTIVITYMYGRADESDETAILS = 29;

  private static final int LAYOUT_ACTIVITYMYINFORMATION = 30;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONPERFECT = 31;

  private static final int LAYOUT_ACTIVITYMYLEARNING = 32;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYMYMESSAGEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYNEWLYADDEDUNITS = 35;

  private static final int LAYOUT_ACTIVITYONLINEMESSAGE = 36;

  private static final int LAYOUT_ACTIVITYREBINDPHONENUMBER = 37;

  private static final int LAYOUT_ACTIVITYREGISTER = 38;

  private static final int LAYOUT_ACTIVITYSCANCODE = 39;

  private static final int LAYOUT_ACTIVITYSECURITYMANAGEMENT = 40;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 41;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYSTARTTHEEXAM = 44;

  private static final int LAYOUT_ACTIVITYTEST = 45;

  private static final int LAYOUT_ACTIVITYTEXTURECAMERA = 46;

  private static final int LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES = 47;

  private static final int LAYOUT_ACTIVITYWEB = 48;

  private static final int LAYOUT_ACTIVITYWEBOVERALL = 49;

  private static final int LAYOUT_FRAGMENTABOUT = 50;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTHOME3 = 53;

  private static final int LAYOUT_FRAGMENTLOGINIDNUMBER = 54;

  private static final int LAYOUT_FRAGMENTMINE = 55;

  private static final int LAYOUT_FRAGMENTSCREENSLIDEPAGE = 56;

  private static final int LAYOUT_FRAGMENTVERIFICATIONPHONE = 57;

  /**
   * The initial capacity of 57 equals the number of puts below, so filling the table never grows
   * it. Keys are kept sorted, so lookups are a binary search over R.layout ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each R.layout id is translated to a small local number so the switch in getDataBinder can
    // use compile-time constants. R.layout values are not usable as case labels in every build
    // setup. Adding a layout means adding a put here, a case there and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorized_exemption, LAYOUT_ACTIVITYAUTHORIZEDEXEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camerarecognition, LAYOUT_ACTIVITYCAMERARECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_registration, LAYOUT_ACTIVITYCERTIFICATEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificatepreview, LAYOUT_ACTIVITYCERTIFICATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificationinformation, LAYOUT_ACTIVITYCERTIFICATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changeexamitems, LAYOUT_ACTIVITYCHANGEEXAMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerdetails, LAYOUT_ACTIVITYCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerservice, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examinterface, LAYOUT_ACTIVITYEXAMINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firefighters_ourunit, LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firefighters_ourunit_copy, LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generateqrcode, LAYOUT_ACTIVITYGENERATEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gostudy, LAYOUT_ACTIVITYGOSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helpcenter, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hmt, LAYOUT_ACTIVITYHMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institutionaldetails, LAYOUT_ACTIVITYINSTITUTIONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobindustry, LAYOUT_ACTIVITYJOBINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycertificate, LAYOUT_ACTIVITYMYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycertificate_details, LAYOUT_ACTIVITYMYCERTIFICATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myexam, LAYOUT_ACTIVITYMYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mygrades, LAYOUT_ACTIVITYMYGRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mygrades_details, LAYOUT_ACTIVITYMYGRADESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinformation, LAYOUT_ACTIVITYMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinformation_perfect, LAYOUT_ACTIVITYMYINFORMATIONPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mylearning, LAYOUT_ACTIVITYMYLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymessage, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymessagedetails, LAYOUT_ACTIVITYMYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newly_added_units, LAYOUT_ACTIVITYNEWLYADDEDUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onlinemessage, LAYOUT_ACTIVITYONLINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebindphonenumber, LAYOUT_ACTIVITYREBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scancode, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_securitymanagement, LAYOUT_ACTIVITYSECURITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectcompany, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startthe_exam, LAYOUT_ACTIVITYSTARTTHEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_texture_camera, LAYOUT_ACTIVITYTEXTURECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unitperformance_duties, LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_overall, LAYOUT_ACTIVITYWEBOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home3, LAYOUT_FRAGMENTHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loginidnumber, LAYOUT_FRAGMENTLOGINIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_slide_page, LAYOUT_FRAGMENTSCREENSLIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verificationphone, LAYOUT_FRAGMENTVERIFICATIONPHONE);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId does not belong to
   * this module, so a caller holding several mappers can move on to the next one. It throws when
   * the layout is known but the root view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. A resource id from a library layout or a
    // plain non-binding layout therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are local layouts. Zero skips straight to the null return without
    // touching the view, so a view without a tag is not an error for foreign layouts.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what proves the view was inflated from the binding-enabled
      // layout. It is read only after layoutId is known to be one of ours.
      final Object tag = view.getTag();
      // A null tag for a known layout is a hard failure rather than a null return. A null return
      // would let the caller fall through to other mappers that cannot handle this layout either.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A local number that is in the lookup but has no case here
      // falls out of the switch and ends in the null return below.
      switch(localizedLayoutId) {
        // Every case follows the same rule. The tag must equal "layout/" plus the layout file name
        // plus "_0" exactly, and only then is the matching BindingImpl constructed from the view.
        case  LAYOUT_ACTIVITYABOUT: {
          // The constant string goes on the left of equals, so a non-String tag simply fails the
          // comparison instead of causing a cast error. The comparison is exact and
          // case-sensitive.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The received tag is included in the message so a mismatch between the layout id and
          // the inflated view's tag is visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZEDEXEMPTION: {
          if ("layout/activity_authorized_exemption_0".equals(tag)) {
            return new ActivityAuthorizedExemptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorized_exemption is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERARECOGNITION: {
          if ("layout/activity_camerarecognition_0".equals(tag)) {
            return new ActivityCamerarecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camerarecognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEREGISTRATION: {
          if ("layout/activity_certificate_registration_0".equals(tag)) {
            return new ActivityCertificateRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEPREVIEW: {
          if ("layout/activity_certificatepreview_0".equals(tag)) {
            return new ActivityCertificatepreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificatepreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONINFORMATION: {
          if ("layout/activity_certificationinformation_0".equals(tag)) {
            return new ActivityCertificationinformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificationinformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEXAMITEMS: {
          if ("layout/activity_changeexamitems_0".equals(tag)) {
            return new ActivityChangeexamitemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changeexamitems is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_changepassword_0".equals(tag)) {
            return new ActivityChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
          if ("layout/activity_customerdetails_0".equals(tag)) {
            return new ActivityCustomerdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customerdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customerservice_0".equals(tag)) {
            return new ActivityCustomerserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINTERFACE: {
          if ("layout/activity_examinterface_0".equals(tag)) {
            return new ActivityExaminterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examinterface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Exact equality keeps this layout apart from activity_firefighters_ourunit_copy. The tag
        // "layout/activity_firefighters_ourunit_copy_0" does not satisfy this case even though it
        // shares the prefix.
        case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT: {
          if ("layout/activity_firefighters_ourunit_0".equals(tag)) {
            return new ActivityFirefightersOurunitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firefighters_ourunit is invalid. Received: " + tag);
        }
        // This case has its own local number, 15, and its own tag. Passing the plain ourunit view
        // with this layout id throws rather than building the wrong binding class.
        case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY: {
          if ("layout/activity_firefighters_ourunit_copy_0".equals(tag)) {
            return new ActivityFirefightersOurunitCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firefighters_ourunit_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEQRCODE: {
          if ("layout/activity_generateqrcode_0".equals(tag)) {
            return new ActivityGenerateqrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generateqrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOSTUDY: {
          if ("layout/activity_gostudy_0".equals(tag)) {
            return new ActivityGostudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gostudy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_helpcenter_0".equals(tag)) {
            return new ActivityHelpcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helpcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHMT: {
          if ("layout/activity_hmt_0".equals(tag)) {
            return new ActivityHmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hmt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTIONALDETAILS: {
          if ("layout/activity_institutionaldetails_0".equals(tag)) {
            return new ActivityInstitutionaldetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institutionaldetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBINDUSTRY: {
          if ("layout/activity_jobindustry_0".equals(tag)) {
            return new ActivityJobindustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jobindustry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCERTIFICATE: {
          if ("layout/activity_mycertificate_0".equals(tag)) {
            return new ActivityMycertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycertificate is invalid. Received: " + tag);
        }
        // As with the other similarly named pairs, activity_mycertificate and
        // activity_mycertificate_details are separate entries. A tag from one never matches the
        // other's case.
        case  LAYOUT_ACTIVITYMYCERTIFICATEDETAILS: {
          if ("layout/activity_mycertificate_details_0".equals(tag)) {
            return new ActivityMycertificateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycertificate_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEXAM: {
          if ("layout/activity_myexam_0".equals(tag)) {
            return new ActivityMyexamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myexam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGRADES: {
          if ("layout/activity_mygrades_0".equals(tag)) {
            return new ActivityMygradesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mygrades is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGRADESDETAILS: {
          if ("layout/activity_mygrades_details_0".equals(tag)) {
            return new ActivityMygradesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mygrades_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATION: {
          if ("layout/activity_myinformation_0".equals(tag)) {
            return new ActivityMyinformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATIONPERFECT: {
          if ("layout/activity_myinformation_perfect_0".equals(tag)) {
            return new ActivityMyinformationPerfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinformation_perfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLEARNING: {
          if ("layout/activity_mylearning_0".equals(tag)) {
            return new ActivityMylearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mylearning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGE: {
          if ("layout/activity_mymessage_0".equals(tag)) {
            return new ActivityMymessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGEDETAILS: {
          if ("layout/activity_mymessagedetails_0".equals(tag)) {
            return new ActivityMymessagedetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymessagedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLYADDEDUNITS: {
          if ("layout/activity_newly_added_units_0".equals(tag)) {
            return new ActivityNewlyAddedUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newly_added_units is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEMESSAGE: {
          if ("layout/activity_onlinemessage_0".equals(tag)) {
            return new ActivityOnlinemessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onlinemessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBINDPHONENUMBER: {
          if ("layout/activity_rebindphonenumber_0".equals(tag)) {
            return new ActivityRebindphonenumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebindphonenumber is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scancode_0".equals(tag)) {
            return new ActivityScancodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scancode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYMANAGEMENT: {
          if ("layout/activity_securitymanagement_0".equals(tag)) {
            return new ActivitySecuritymanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_securitymanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMPANY: {
          if ("layout/activity_selectcompany_0".equals(tag)) {
            return new ActivitySelectcompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selectcompany is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWIMAGE: {
          if ("layout/activity_show_image_0".equals(tag)) {
            return new ActivityShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTTHEEXAM: {
          if ("layout/activity_startthe_exam_0".equals(tag)) {
            return new ActivityStarttheExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startthe_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTURECAMERA: {
          if ("layout/activity_texture_camera_0".equals(tag)) {
            return new ActivityTextureCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_texture_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES: {
          if ("layout/activity_unitperformance_duties_0".equals(tag)) {
            return new ActivityUnitperformanceDutiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unitperformance_duties is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBOVERALL: {
          if ("layout/activity_web_overall_0".equals(tag)) {
            return new ActivityWebOverallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_overall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        // fragment_home and fragment_home3 are distinct layouts with distinct tags.
        // "layout/fragment_home3_0" fails this equality check.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME3: {
          if ("layout/fragment_home3_0".equals(tag)) {
            return new FragmentHome3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINIDNUMBER: {
          if ("layout/fragment_loginidnumber_0".equals(tag)) {
            return new FragmentLoginidnumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loginidnumber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENSLIDEPAGE: {
          if ("layout/fragment_screen_slide_page_0".equals(tag)) {
            return new FragmentScreenSlidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_slide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONPHONE: {
          if ("layout/fragment_verificationphone_0".equals(tag)) {
            return new FragmentVerificationphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verificationphone is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId maps to 0 or to a number without a case. The null return
    // means "not handled by this mapper", not an error.
    return null;
  }

  /**
   * This overload handles layouts whose binding spans several root views, checking the tag on the
   * first view. None of the layouts above is matched here, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this check, an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view form, only layouts known to this module require a tag. For foreign ids
    // the views are not inspected.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view is treated as a broken inflation and throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse lookup from a root tag string to the R.layout id. It returns 0 both for a
   * null tag and for a tag this module does not know, so callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but returning early keeps the result at 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers. A missing key gives null, and unboxing null directly would
    // throw NullPointerException, hence the explicit check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name. Only ids 0 and 1 are known. Any other id gives
   * null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for libraries whose layouts may also be bound. Lookups that return null or 0
   * here can be answered by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of each dependency mapper is created on every call. Nothing is cached in this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Its static block runs once, on first
   * access to sKeys.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the name "_all". Id 1 is the only named variable this module declares.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeBanner");
    }

    /**
     * Private so the class is used only through its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. Each key must be the same string the
   * matching case in getDataBinder compares against. If a key differed from that case's tag,
   * getLayoutId and getDataBinder would disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 57 is a size hint, not a guarantee against growth. With HashMap's default load factor of
     * 0.75, a request for 57 rounds up to a table of 64 with a resize threshold of 48, so the 49th
     * put below doubles the table to 128. Lookups give the same results either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // The values are the R.layout resource ids, not the local numbers 1 to 57. getLayoutId
      // returns real resource ids that can be passed back into getDataBinder.
      sKeys.put("layout/activity_about_0", com.sollevex.exam.R.layout.activity_about);
      sKeys.put("layout/activity_aboutus_0", com.sollevex.exam.R.layout.activity_aboutus);
      sKeys.put("layout/activity_authorized_exemption_0", com.sollevex.exam.R.layout.activity_authorized_exemption);
      sKeys.put("layout/activity_camerarecognition_0", com.sollevex.exam.R.layout.activity_camerarecognition);
      sKeys.put("layout/activity_certificate_registration_0", com.sollevex.exam.R.layout.activity_certificate_registration);
      sKeys.put("layout/activity_certificatepreview_0", com.sollevex.exam.R.layout.activity_certificatepreview);
      sKeys.put("layout/activity_certificationinformation_0", com.sollevex.exam.R.layout.activity_certificationinformation);
      sKeys.put("layout/activity_changeexamitems_0", com.sollevex.exam.R.layout.activity_changeexamitems);
      sKeys.put("layout/activity_changepassword_0", com.sollevex.exam.R.layout.activity_changepassword);
      sKeys.put("layout/activity_customerdetails_0", com.sollevex.exam.R.layout.activity_customerdetails);
      sKeys.put("layout/activity_customerservice_0", com.sollevex.exam.R.layout.activity_customerservice);
      sKeys.put("layout/activity_examinterface_0", com.sollevex.exam.R.layout.activity_examinterface);
      sKeys.put("layout/activity_feedback_0", com.sollevex.exam.R.layout.activity_feedback);
      sKeys.put("layout/activity_firefighters_ourunit_0", com.sollevex.exam.R.layout.activity_firefighters_ourunit);
      sKeys.put("layout/activity_firefighters_ourunit_copy_0", com.sollevex.exam.R.layout.activity_firefighters_ourunit_copy);
      sKeys.put("layout/activity_forgot_password_0", com.sollevex.exam.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_generateqrcode_0", com.sollevex.exam.R.layout.activity_generateqrcode);
      sKeys.put("layout/activity_gostudy_0", com.sollevex.exam.R.layout.activity_gostudy);
      sKeys.put("layout/activity_helpcenter_0", com.sollevex.exam.R.layout.activity_helpcenter);
      sKeys.put("layout/activity_hmt_0", com.sollevex.exam.R.layout.activity_hmt);
      sKeys.put("layout/activity_institutionaldetails_0", com.sollevex.exam.R.layout.activity_institutionaldetails);
      sKeys.put("layout/activity_jobindustry_0", com.sollevex.exam.R.layout.activity_jobindustry);
      sKeys.put("layout/activity_login_0", com.sollevex.exam.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.sollevex.exam.R.layout.activity_main);
      sKeys.put("layout/activity_mycertificate_0", com.sollevex.exam.R.layout.activity_mycertificate);
      sKeys.put("layout/activity_mycertificate_details_0", com.sollevex.exam.R.layout.activity_mycertificate_details);
      sKeys.put("layout/activity_myexam_0", com.sollevex.exam.R.layout.activity_myexam);
      sKeys.put("layout/activity_mygrades_0", com.sollevex.exam.R.layout.activity_mygrades);
      sKeys.put("layout/activity_mygrades_details_0", com.sollevex.exam.R.layout.activity_mygrades_details);
      sKeys.put("layout/activity_myinformation_0", com.sollevex.exam.R.layout.activity_myinformation);
      sKeys.put("layout/activity_myinformation_perfect_0", com.sollevex.exam.R.layout.activity_myinformation_perfect);
      sKeys.put("layout/activity_mylearning_0", com.sollevex.exam.R.layout.activity_mylearning);
      sKeys.put("layout/activity_mymessage_0", com.sollevex.exam.R.layout.activity_mymessage);
      sKeys.put("layout/activity_mymessagedetails_0", com.sollevex.exam.R.layout.activity_mymessagedetails);
      sKeys.put("layout/activity_newly_added_units_0", com.sollevex.exam.R.layout.activity_newly_added_units);
      sKeys.put("layout/activity_onlinemessage_0", com.sollevex.exam.R.layout.activity_onlinemessage);
      sKeys.put("layout/activity_rebindphonenumber_0", com.sollevex.exam.R.layout.activity_rebindphonenumber);
      sKeys.put("layout/activity_register_0", com.sollevex.exam.R.layout.activity_register);
      sKeys.put("layout/activity_scancode_0", com.sollevex.exam.R.layout.activity_scancode);
      sKeys.put("layout/activity_securitymanagement_0", com.sollevex.exam.R.layout.activity_securitymanagement);
      sKeys.put("layout/activity_selectcompany_0", com.sollevex.exam.R.layout.activity_selectcompany);
      sKeys.put("layout/activity_show_image_0", com.sollevex.exam.R.layout.activity_show_image);
      sKeys.put("layout/activity_splash_0", com.sollevex.exam.R.layout.activity_splash);
      sKeys.put("layout/activity_startthe_exam_0", com.sollevex.exam.R.layout.activity_startthe_exam);
      sKeys.put("layout/activity_test_0", com.sollevex.exam.R.layout.activity_test);
      sKeys.put("layout/activity_texture_camera_0", com.sollevex.exam.R.layout.activity_texture_camera);
      sKeys.put("layout/activity_unitperformance_duties_0", com.sollevex.exam.R.layout.activity_unitperformance_duties);
      sKeys.put("layout/activity_web_0", com.sollevex.exam.R.layout.activity_web);
      sKeys.put("layout/activity_web_overall_0", com.sollevex.exam.R.layout.activity_web_overall);
      sKeys.put("layout/fragment_about_0", com.sollevex.exam.R.layout.fragment_about);
      sKeys.put("layout/fragment_customer_0", com.sollevex.exam.R.layout.fragment_customer);
      sKeys.put("layout/fragment_home_0", com.sollevex.exam.R.layout.fragment_home);
      sKeys.put("layout/fragment_home3_0", com.sollevex.exam.R.layout.fragment_home3);
      sKeys.put("layout/fragment_loginidnumber_0", com.sollevex.exam.R.layout.fragment_loginidnumber);
      sKeys.put("layout/fragment_mine_0", com.sollevex.exam.R.layout.fragment_mine);
      sKeys.put("layout/fragment_screen_slide_page_0", com.sollevex.exam.R.layout.fragment_screen_slide_page);
      sKeys.put("layout/fragment_verificationphone_0", com.sollevex.exam.R.layout.fragment_verificationphone);
    }

    /**
     * Private so the class is used only through its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
