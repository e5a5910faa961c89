/*
 * Connects this module's 39 data-bound layouts to their binding classes so the androidx data
 * binding framework can build the right binding for an inflated view. The framework first turns a
 * root view's tag string into a layout resource id through getLayoutId, which reads
 * InnerLayoutIdLookup. It then calls getDataBinder with that id. There INTERNAL_LAYOUT_ID_LOOKUP
 * turns the resource id into a small local constant, and a switch checks the tag again before
 * constructing the matching binding. collectDependencies adds the baseAdapters mapper so ids this
 * mapper does not know can be resolved there, and convertBrIdToString answers from InnerBrLookup.
 */
package com.glide.io;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.glide.io.databinding.ActivityAdditionalInformationBindingImpl;
import com.glide.io.databinding.ActivityChangePasswordBindingImpl;
import com.glide.io.databinding.ActivityDrivingLicenseBindingImpl;
import com.glide.io.databinding.ActivityIdentityDocumentBindingImpl;
import com.glide.io.databinding.ActivityNotificationsSettingsBindingImpl;
import com.glide.io.databinding.ActivityNpsBindingImpl;
import com.glide.io.databinding.ActivityPaymentInformationBindingImpl;
import com.glide.io.databinding.ActivityPersonalInformationBindingImpl;
import com.glide.io.databinding.ActivityProfileLanguageBindingImpl;
import com.glide.io.databinding.ActivityRegistrationBindingImpl;
import com.glide.io.databinding.ActivityRegistrationSuccessBindingImpl;
import com.glide.io.databinding.ActivitySelfieBindingImpl;
import com.glide.io.databinding.ActivityTechnicianAccessBindingImpl;
import com.glide.io.databinding.ActivityWelcomeTestDriveBindingImpl;
import com.glide.io.databinding.FragmentMyAccountBindingImpl;
import com.glide.io.databinding.LayoutAccountMenuOptionViewBindingImpl;
import com.glide.io.databinding.LayoutAdditionalInformationViewBindingImpl;
import com.glide.io.databinding.LayoutCheckmarkInputViewBindingImpl;
import com.glide.io.databinding.LayoutCountryInputViewBindingImpl;
import com.glide.io.databinding.LayoutDateInputViewBindingImpl;
import com.glide.io.databinding.LayoutDrivingLicenceViewBindingImpl;
import com.glide.io.databinding.LayoutEmailPasswordViewBindingImpl;
import com.glide.io.databinding.LayoutIdentityDocumentViewBindingImpl;
import com.glide.io.databinding.LayoutImageInputViewBindingImpl;
import com.glide.io.databinding.LayoutListSearchResultsViewBindingImpl;
import com.glide.io.databinding.LayoutPaymentCardViewBindingImpl;
import com.glide.io.databinding.LayoutPaymentInformationViewBindingImpl;
import com.glide.io.databinding.LayoutPersonalInformationViewBindingImpl;
import com.glide.io.databinding.LayoutPhoneNumberInputViewBindingImpl;
import com.glide.io.databinding.LayoutProgressRelativeLayoutBindingImpl;
import com.glide.io.databinding.LayoutSegmentedInputViewBindingImpl;
import com.glide.io.databinding.LayoutSelfieViewBindingImpl;
import com.glide.io.databinding.LayoutSubtitleButtonBindingImpl;
import com.glide.io.databinding.LayoutSwitchInputViewBindingImpl;
import com.glide.io.databinding.LayoutTextInputViewBindingImpl;
import com.glide.io.databinding.ListItemProfileLanguageBindingImpl;
import com.glide.io.databinding.RecyclerItemListSearchResultHeaderBindingImpl;
import com.glide.io.databinding.RecyclerItemListSearchResultItemBindingImpl;
import com.glide.io.databinding.RecyclerItemTechnicianVehicleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four places must stay in step for each layout: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch, and a tag entry in
 * InnerLayoutIdLookup whose string equals the one that case checks. Leaving any of them out makes
 * that layout either unresolvable or rejected at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of this module's layouts", so no layout may use 0. Values
   * run from 1 to 39 with no gaps, one per layout.
   */
  public static final int LAYOUT_ACTIVITYADDITIONALINFORMATION = 1;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  public static final int LAYOUT_ACTIVITYDRIVINGLICENSE = 3;

  public static final int LAYOUT_ACTIVITYIDENTITYDOCUMENT = 4;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS = 5;

  public static final int LAYOUT_ACTIVITYNPS = 6;

  public static final int LAYOUT_ACTIVITYPAYMENTINFORMATION = 7;

  public static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 8;

  public static final int LAYOUT_ACTIVITYPROFILELANGUAGE = 9;

  public static final int LAYOUT_ACTIVITYREGISTRATION = 10;

  public static final int LAYOUT_ACTIVITYREGISTRATIONSUCCESS = 11;

  public static final int LAYOUT_ACTIVITYSELFIE = 12;

  public static final int LAYOUT_ACTIVITYTECHNICIANACCESS = 13;

  public static final int LAYOUT_ACTIVITYWELCOMETESTDRIVE = 14;

  public static final int LAYOUT_FRAGMENTMYACCOUNT = 15;

  public static final int LAYOUT_LAYOUTACCOUNTMENUOPTIONVIEW = 16;

  public static final int LAYOUT_LAYOUTADDITIONALINFORMATIONVIEW = 17;

  public static final int LAYOUT_LAYOUTCHECKMARKINPUTVIEW = 18;

  public static final int LAYOUT_LAYOUTCOUNTRYINPUTVIEW = 19;

  public static final int LAYOUT_LAYOUTDATEINPUTVIEW = 20;

  public static final int LAYOUT_LAYOUTDRIVINGLICENCEVIEW = 21;

  public static final int LAYOUT_LAYOUTEMAILPASSWORDVIEW = 22;

  public static final int LAYOUT_LAYOUTIDENTITYDOCUMENTVIEW = 23;

  public static final int LAYOUT_LAYOUTIMAGEINPUTVIEW = 24;

  public static final int LAYOUT_LAYOUTLISTSEARCHRESULTSVIEW = 25;

  public static final int LAYOUT_LAYOUTPAYMENTCARDVIEW = 26;

  public static final int LAYOUT_LAYOUTPAYMENTINFORMATIONVIEW = 27;

  public static final int LAYOUT_LAYOUTPERSONALINFORMATIONVIEW = 28;

  public static final int LAYOUT_LAYOUTPHONENUMBERINPUTVIEW = 29;

  public static final int LAYOUT_LAYOUTPROGRESSRELATIVELAYOUT = 30;

  public static final int LAYOUT_LAYOUTSEGMENTEDINPUTVIEW = 31;

  public static final int LAYOUT_LAYOUTSELFIEVIEW = 32;

  public static final int LAYOUT_LAYOUTSUBTITLEBUTTON = 33;

  public static final int LAYOUT_LAYOUTSWITCHINPUTVIEW = 34;

  public static final int LAYOUT_LAYOUTTEXTINPUTVIEW = 35;

  public static final int LAYOUT_LISTITEMPROFILELANGUAGE = 36;

  public static final int LAYOUT_RECYCLERITEMLISTSEARCHRESULTHEADER = 37;

  public static final int LAYOUT_RECYCLERITEMLISTSEARCHRESULTITEM = 38;

  /**
   * Highest local id in use; a new layout would take 40 and needs the matching lookup entry,
   * switch case and tag entry described above.
   */
  public static final int LAYOUT_RECYCLERITEMTECHNICIANVEHICLE = 39;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The array is sized
   * for its 39 entries, and SparseIntArray keeps keys sorted, so each get is a binary search
   * rather than a hash lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // put replaces an existing key, so two entries for the same R.layout id would leave only the
    // later constant reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_information, LAYOUT_ACTIVITYADDITIONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_license, LAYOUT_ACTIVITYDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_document, LAYOUT_ACTIVITYIDENTITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_settings, LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nps, LAYOUT_ACTIVITYNPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_information, LAYOUT_ACTIVITYPAYMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_language, LAYOUT_ACTIVITYPROFILELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_success, LAYOUT_ACTIVITYREGISTRATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfie, LAYOUT_ACTIVITYSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technician_access, LAYOUT_ACTIVITYTECHNICIANACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_test_drive, LAYOUT_ACTIVITYWELCOMETESTDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_menu_option_view, LAYOUT_LAYOUTACCOUNTMENUOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_additional_information_view, LAYOUT_LAYOUTADDITIONALINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkmark_input_view, LAYOUT_LAYOUTCHECKMARKINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_input_view, LAYOUT_LAYOUTCOUNTRYINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_input_view, LAYOUT_LAYOUTDATEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driving_licence_view, LAYOUT_LAYOUTDRIVINGLICENCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_password_view, LAYOUT_LAYOUTEMAILPASSWORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_identity_document_view, LAYOUT_LAYOUTIDENTITYDOCUMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_input_view, LAYOUT_LAYOUTIMAGEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_search_results_view, LAYOUT_LAYOUTLISTSEARCHRESULTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_card_view, LAYOUT_LAYOUTPAYMENTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_information_view, LAYOUT_LAYOUTPAYMENTINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_information_view, LAYOUT_LAYOUTPERSONALINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_number_input_view, LAYOUT_LAYOUTPHONENUMBERINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_relative_layout, LAYOUT_LAYOUTPROGRESSRELATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segmented_input_view, LAYOUT_LAYOUTSEGMENTEDINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selfie_view, LAYOUT_LAYOUTSELFIEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subtitle_button, LAYOUT_LAYOUTSUBTITLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_input_view, LAYOUT_LAYOUTSWITCHINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input_view, LAYOUT_LAYOUTTEXTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile_language, LAYOUT_LISTITEMPROFILELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_list_search_result_header, LAYOUT_RECYCLERITEMLISTSEARCHRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_list_search_result_item, LAYOUT_RECYCLERITEMLISTSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_technician_vehicle, LAYOUT_RECYCLERITEMTECHNICIANVEHICLE);
  }

  /**
   * Returns a one-element list holding the baseAdapters mapper. The framework can then look up
   * layouts and BR ids from that library through it when this mapper does not know them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view in two stages. The framework's resource id becomes a
   * local constant; then the view's tag must equal the exact string expected for that layout. It
   * returns null only when the layout is not in this module, so the caller can try other mappers.
   * It throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag
   * belongs to a different layout or is not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_nps gives 6 (LAYOUT_ACTIVITYNPS). An id from another
    // module gives the default 0, which skips the block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views inflated from
      // other modules' layouts fall through to null instead of hitting the missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 39 has a case, so any positive value read from the lookup table
      // ends in either a return or a throw inside this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDITIONALINFORMATION: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and leads to the IllegalArgumentException below rather than a ClassCastException.
          if ("layout/activity_additional_information_0".equals(tag)) {
            return new ActivityAdditionalInformationBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, showing whatever
          // object was set as the view's tag.
          throw new IllegalArgumentException("The tag for activity_additional_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVINGLICENSE: {
          if ("layout/activity_driving_license_0".equals(tag)) {
            return new ActivityDrivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYDOCUMENT: {
          if ("layout/activity_identity_document_0".equals(tag)) {
            return new ActivityIdentityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSSETTINGS: {
          if ("layout/activity_notifications_settings_0".equals(tag)) {
            return new ActivityNotificationsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications_settings is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.activity_nps maps to 6, and only the tag
        // "layout/activity_nps_0" yields an ActivityNpsBindingImpl. A tag that is valid for
        // another layout, such as "layout/activity_selfie_0", still throws here because each case
        // accepts just its own string.
        case  LAYOUT_ACTIVITYNPS: {
          if ("layout/activity_nps_0".equals(tag)) {
            return new ActivityNpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTINFORMATION: {
          if ("layout/activity_payment_information_0".equals(tag)) {
            return new ActivityPaymentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILELANGUAGE: {
          if ("layout/activity_profile_language_0".equals(tag)) {
            return new ActivityProfileLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONSUCCESS: {
          if ("layout/activity_registration_success_0".equals(tag)) {
            return new ActivityRegistrationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIE: {
          if ("layout/activity_selfie_0".equals(tag)) {
            return new ActivitySelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHNICIANACCESS: {
          if ("layout/activity_technician_access_0".equals(tag)) {
            return new ActivityTechnicianAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_technician_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMETESTDRIVE: {
          if ("layout/activity_welcome_test_drive_0".equals(tag)) {
            return new ActivityWelcomeTestDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_test_drive is invalid. Received: " + tag);
        }
        // The fragment layout goes through the same tag check as the activity layouts; this mapper
        // does not tell apart whether the root view belongs to an activity or a fragment.
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        // The reusable view layouts follow the same one-tag-per-layout rule as the screens above.
        // A view whose tag is copied from another layout fails here even though
        // InnerLayoutIdLookup knows that tag.
        case  LAYOUT_LAYOUTACCOUNTMENUOPTIONVIEW: {
          if ("layout/layout_account_menu_option_view_0".equals(tag)) {
            return new LayoutAccountMenuOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_menu_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDITIONALINFORMATIONVIEW: {
          if ("layout/layout_additional_information_view_0".equals(tag)) {
            return new LayoutAdditionalInformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_additional_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKMARKINPUTVIEW: {
          if ("layout/layout_checkmark_input_view_0".equals(tag)) {
            return new LayoutCheckmarkInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkmark_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTRYINPUTVIEW: {
          if ("layout/layout_country_input_view_0".equals(tag)) {
            return new LayoutCountryInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_country_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATEINPUTVIEW: {
          if ("layout/layout_date_input_view_0".equals(tag)) {
            return new LayoutDateInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIVINGLICENCEVIEW: {
          if ("layout/layout_driving_licence_view_0".equals(tag)) {
            return new LayoutDrivingLicenceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_driving_licence_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMAILPASSWORDVIEW: {
          if ("layout/layout_email_password_view_0".equals(tag)) {
            return new LayoutEmailPasswordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_email_password_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDENTITYDOCUMENTVIEW: {
          if ("layout/layout_identity_document_view_0".equals(tag)) {
            return new LayoutIdentityDocumentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_identity_document_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEINPUTVIEW: {
          if ("layout/layout_image_input_view_0".equals(tag)) {
            return new LayoutImageInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTSEARCHRESULTSVIEW: {
          if ("layout/layout_list_search_results_view_0".equals(tag)) {
            return new LayoutListSearchResultsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_search_results_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTCARDVIEW: {
          if ("layout/layout_payment_card_view_0".equals(tag)) {
            return new LayoutPaymentCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTINFORMATIONVIEW: {
          if ("layout/layout_payment_information_view_0".equals(tag)) {
            return new LayoutPaymentInformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONALINFORMATIONVIEW: {
          if ("layout/layout_personal_information_view_0".equals(tag)) {
            return new LayoutPersonalInformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_personal_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHONENUMBERINPUTVIEW: {
          if ("layout/layout_phone_number_input_view_0".equals(tag)) {
            return new LayoutPhoneNumberInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone_number_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSRELATIVELAYOUT: {
          if ("layout/layout_progress_relative_layout_0".equals(tag)) {
            return new LayoutProgressRelativeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_relative_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEGMENTEDINPUTVIEW: {
          if ("layout/layout_segmented_input_view_0".equals(tag)) {
            return new LayoutSegmentedInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_segmented_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELFIEVIEW: {
          if ("layout/layout_selfie_view_0".equals(tag)) {
            return new LayoutSelfieViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selfie_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBTITLEBUTTON: {
          if ("layout/layout_subtitle_button_0".equals(tag)) {
            return new LayoutSubtitleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subtitle_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHINPUTVIEW: {
          if ("layout/layout_switch_input_view_0".equals(tag)) {
            return new LayoutSwitchInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTINPUTVIEW: {
          if ("layout/layout_text_input_view_0".equals(tag)) {
            return new LayoutTextInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_input_view is invalid. Received: " + tag);
        }
        // List and recycler item layouts may be bound many times, once per inflated item view.
        // Each call constructs a new binding around the given view, and nothing is cached in this
        // class.
        case  LAYOUT_LISTITEMPROFILELANGUAGE: {
          if ("layout/list_item_profile_language_0".equals(tag)) {
            return new ListItemProfileLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_language is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMLISTSEARCHRESULTHEADER: {
          if ("layout/recycler_item_list_search_result_header_0".equals(tag)) {
            return new RecyclerItemListSearchResultHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_list_search_result_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMLISTSEARCHRESULTITEM: {
          if ("layout/recycler_item_list_search_result_item_0".equals(tag)) {
            return new RecyclerItemListSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_list_search_result_item is invalid. Received: " + tag);
        }
        // Last case in the switch; its constant 39 is the upper end of the local id range.
        case  LAYOUT_RECYCLERITEMTECHNICIANVEHICLE: {
          if ("layout/recycler_item_technician_vehicle_0".equals(tag)) {
            return new RecyclerItemTechnicianVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_technician_vehicle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not one of the 39 layouts
    // registered in the static block.
    return null;
  }

  /**
   * Goes the opposite way from getDataBinder: from a root view's tag string to the R.layout id. It
   * returns 0 for a null or unknown tag, the same "not found" value the lookup table uses.
   * Example: "layout/activity_nps_0" returns R.layout.activity_nps, while "layout/activity_nps_1"
   * returns 0 because only the _0 strings are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here; the early return just skips the lookup for
    // views without a tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry's null Integer would
    // throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Only local id 0 is registered, mapped to "_all". SparseArray.get returns null for any other
   * id, so callers get null for every id this module does not define.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Variant for a layout whose binding spans several root views. For each input it either returns
   * null or throws. It returns null for a null or empty array and for layouts not in this module,
   * and also returns null for this module's layouts once the first view has a tag, since none of
   * the 39 layouts has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so the later views[0] access cannot fail on an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // checking if we have the associated layout for multiple views
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; tags on the other views are not read.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Table from BR ids to their names. Only the reserved entry 0 → "_all" is present, so no
   * variable ids from this module are listed in it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag string to R.layout id, the inverse of the tag checks in getDataBinder. As a
   * nested class its static initialiser runs on first access to sKeys, so the table is filled the
   * first time getLayoutId needs it, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With initial capacity 39, HashMap rounds the table up to 64 buckets with a resize threshold
     * of 48 at the default 0.75 load factor, so the 39 entries below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must match, character for character, the literal checked in the corresponding
      // switch case of getDataBinder. If one is edited without the other, getLayoutId still
      // resolves the layout, but binding that view then throws IllegalArgumentException.
      sKeys.put("layout/activity_additional_information_0", R.layout.activity_additional_information);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_driving_license_0", R.layout.activity_driving_license);
      sKeys.put("layout/activity_identity_document_0", R.layout.activity_identity_document);
      sKeys.put("layout/activity_notifications_settings_0", R.layout.activity_notifications_settings);
      sKeys.put("layout/activity_nps_0", R.layout.activity_nps);
      sKeys.put("layout/activity_payment_information_0", R.layout.activity_payment_information);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_profile_language_0", R.layout.activity_profile_language);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_registration_success_0", R.layout.activity_registration_success);
      sKeys.put("layout/activity_selfie_0", R.layout.activity_selfie);
      sKeys.put("layout/activity_technician_access_0", R.layout.activity_technician_access);
      sKeys.put("layout/activity_welcome_test_drive_0", R.layout.activity_welcome_test_drive);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/layout_account_menu_option_view_0", R.layout.layout_account_menu_option_view);
      sKeys.put("layout/layout_additional_information_view_0", R.layout.layout_additional_information_view);
      sKeys.put("layout/layout_checkmark_input_view_0", R.layout.layout_checkmark_input_view);
      sKeys.put("layout/layout_country_input_view_0", R.layout.layout_country_input_view);
      sKeys.put("layout/layout_date_input_view_0", R.layout.layout_date_input_view);
      sKeys.put("layout/layout_driving_licence_view_0", R.layout.layout_driving_licence_view);
      sKeys.put("layout/layout_email_password_view_0", R.layout.layout_email_password_view);
      sKeys.put("layout/layout_identity_document_view_0", R.layout.layout_identity_document_view);
      sKeys.put("layout/layout_image_input_view_0", R.layout.layout_image_input_view);
      sKeys.put("layout/layout_list_search_results_view_0", R.layout.layout_list_search_results_view);
      sKeys.put("layout/layout_payment_card_view_0", R.layout.layout_payment_card_view);
      sKeys.put("layout/layout_payment_information_view_0", R.layout.layout_payment_information_view);
      sKeys.put("layout/layout_personal_information_view_0", R.layout.layout_personal_information_view);
      sKeys.put("layout/layout_phone_number_input_view_0", R.layout.layout_phone_number_input_view);
      sKeys.put("layout/layout_progress_relative_layout_0", R.layout.layout_progress_relative_layout);
      sKeys.put("layout/layout_segmented_input_view_0", R.layout.layout_segmented_input_view);
      sKeys.put("layout/layout_selfie_view_0", R.layout.layout_selfie_view);
      sKeys.put("layout/layout_subtitle_button_0", R.layout.layout_subtitle_button);
      sKeys.put("layout/layout_switch_input_view_0", R.layout.layout_switch_input_view);
      sKeys.put("layout/layout_text_input_view_0", R.layout.layout_text_input_view);
      sKeys.put("layout/list_item_profile_language_0", R.layout.list_item_profile_language);
      sKeys.put("layout/recycler_item_list_search_result_header_0", R.layout.recycler_item_list_search_result_header);
      sKeys.put("layout/recycler_item_list_search_result_item_0", R.layout.recycler_item_list_search_result_item);
      sKeys.put("layout/recycler_item_technician_vehicle_0", R.layout.recycler_item_technician_vehicle);
    }
  }
}
