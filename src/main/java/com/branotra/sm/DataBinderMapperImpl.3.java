package com.branotra.sm;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.view.InformationView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import eg.DialogUnavailableItemsBinding;
import eg.FragmentAgreementTextBinding;
import eg.FragmentBarcodeScannerBinding;
import eg.CardViewPickUpStoreMapBinding;
import eg.FragmentAiLoadingBinding;
import eg.AccountButtonBinding;
import eg.FragmentAccountBinding;
import eg.AccountNotificationSettingsBinding;
import eg.CompanyBasedDsaRecommendationViewBinding;
import eg.FragmentAiOnboardingBinding;
import eg.FragmentAccountLoginHistoryBinding;
import eg.AccountPersonalDetailsBinding;
import eg.CrossRetentionLayoutBinding;
import eg.FragmentAiRecipeDetailBinding;
import eg.FragmentActivateWalletAgreementBinding;
import eg.AccountPointsBinding;
import eg.CustomAlertDialogViewBinding;
import eg.FragmentAiResultsBinding;
import eg.FragmentActiveLotteriesBinding;
import eg.AccountSettingsBinding;
import eg.CustomFoodTagLayoutBinding;
import eg.FragmentAiSearchBinding;
import eg.FragmentActiveLotteryDetailBinding;
import eg.FragmentAllStoresListBinding;
import eg.DialogConfirmLocationBinding;
import eg.FragmentAddCardBinding;
import eg.FragmentAnonymousLotterySearchResultBinding;
import eg.ActivityWebviewBinding;
import eg.DialogFoodMinimumOrderAmountBinding;
import eg.FragmentAddCreditCardToWalletBinding;
import eg.FragmentAuthenticationBinding;
import eg.BottomSheetDialogAttributeDetailBinding;
import eg.DialogLocationPermissionBinding;
import eg.FragmentAddLocationFormAnonymousBinding;
import eg.FragmentBagInfoBinding;
import eg.BottomSheetDialogFragmentStarDiscountBinding;
import eg.DialogLocationPermissionFoodBinding;
import eg.FragmentAddLocationFormBinding;
import eg.FragmentBagInfoSw600dpBinding;
import eg.BottomSheetDialogSurveyBinding;
import eg.DialogMccRegistrationSuccessBinding;
import eg.FragmentAddNewInvoiceAddressBinding;
import eg.FragmentBannerGoogleMapBinding;
import eg.BottomSheetKurbanSlaughteringConditionsBinding;
import eg.DialogOrderDiscountDetailBinding;
import eg.FragmentAddressFormBinding;
import eg.FragmentBannerHuaweiMapBinding;
import eg.BagInfoSubBindingOne;
import eg.DialogPopUpBannerBinding;
import eg.FragmentAddressListBinding;
import eg.FragmentBannerImageBinding;
import eg.CardViewPickUpStoreBinding;
import eg.BagInfoSubBindingTwo;

import me.relex.circleindicator.CircleIndicator;

/**
 * Builds the generated binding for each internal layout id, after checking that the root view's
 * tag names the expected layout file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These internal ids run densely from 1 to 50 and are the case labels of the switch below. Each
   * value must stay unique, because two equal constants would give duplicate case labels and the
   * switch would not compile.
   */
  private static final int LAYOUT_ACCOUNTBUTTON = 1;

  private static final int LAYOUT_ACCOUNTNOTIFICATIONSETTINGS = 2;

  private static final int LAYOUT_ACCOUNTPERSONALDETAILS = 3;

  private static final int LAYOUT_ACCOUNTPOINTS = 4;

  private static final int LAYOUT_ACCOUNTSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_BOTTOMSHEETDIALOGATTRIBUTEDETAIL = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSTARDISCOUNT = 8;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSURVEY = 9;

  private static final int LAYOUT_BOTTOMSHEETKURBANSLAUGHTERINGCONDITIONS = 10;

  private static final int LAYOUT_CARDVIEWPICKUPSTORE = 11;

  private static final int LAYOUT_CARDVIEWPICKUPSTOREMAP = 12;

  private static final int LAYOUT_COMPANYBASEDDSARECOMMENDATIONVIEW = 13;

  private static final int LAYOUT_CROSSRETENTIONLAYOUT = 14;

  private static final int LAYOUT_CUSTOMALERTDIALOGVIEW = 15;

  private static final int LAYOUT_CUSTOMFOODTAGLAYOUT = 16;

  private static final int LAYOUT_DIALOGCONFIRMLOCATION = 17;

  private static final int LAYOUT_DIALOGFOODMINIMUMORDERAMOUNT = 18;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSION = 19;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSIONFOOD = 20;

  private static final int LAYOUT_DIALOGMCCREGISTRATIONSUCCESS = 21;

  private static final int LAYOUT_DIALOGORDERDISCOUNTDETAIL = 22;

  private static final int LAYOUT_DIALOGPOPUPBANNER = 23;

  private static final int LAYOUT_DIALOGUNAVAILABLEITEMS = 24;

  private static final int LAYOUT_FRAGMENTACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGINHISTORY = 26;

  private static final int LAYOUT_FRAGMENTACTIVATEWALLETAGREEMENT = 27;

  private static final int LAYOUT_FRAGMENTACTIVELOTTERIES = 28;

  private static final int LAYOUT_FRAGMENTACTIVELOTTERYDETAIL = 29;

  private static final int LAYOUT_FRAGMENTADDCARD = 30;

  private static final int LAYOUT_FRAGMENTADDCREDITCARDTOWALLET = 31;

  private static final int LAYOUT_FRAGMENTADDLOCATIONFORM = 32;

  private static final int LAYOUT_FRAGMENTADDLOCATIONFORMANONYMOUS = 33;

  private static final int LAYOUT_FRAGMENTADDNEWINVOICEADDRESS = 34;

  private static final int LAYOUT_FRAGMENTADDRESSFORM = 35;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 36;

  private static final int LAYOUT_FRAGMENTAGREEMENTTEXT = 37;

  private static final int LAYOUT_FRAGMENTAILOADING = 38;

  private static final int LAYOUT_FRAGMENTAIONBOARDING = 39;

  private static final int LAYOUT_FRAGMENTAIRECIPEDETAIL = 40;

  private static final int LAYOUT_FRAGMENTAIRESULTS = 41;

  private static final int LAYOUT_FRAGMENTAISEARCH = 42;

  private static final int LAYOUT_FRAGMENTALLSTORESLIST = 43;

  private static final int LAYOUT_FRAGMENTANONYMOUSLOTTERYSEARCHRESULT = 44;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 45;

  private static final int LAYOUT_FRAGMENTBAGINFO = 46;

  private static final int LAYOUT_FRAGMENTBANNERGOOGLEMAP = 47;

  private static final int LAYOUT_FRAGMENTBANNERHUAWEIMAP = 48;

  private static final int LAYOUT_FRAGMENTBANNERIMAGE = 49;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 50;

  /**
   * Public, static and mutable, so a single array is shared by every mapper. 414 is only the
   * starting capacity, and SparseIntArray grows past it. SparseIntArray is not synchronized, so
   * any concurrent writes and reads need outside coordination.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(414);

  // Creates the binding for the internal layout ids 1 to 50 once the view's tag has been checked.
  public static ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Precondition: view is the root of a layout inflated through data binding, and layoutId is
    // one of the constants above. Every case checks the tag before it maps any view, so a wrong
    // tag never leaves a partly built binding.
    switch (layoutId) {
      case  LAYOUT_ACCOUNTBUTTON: {
        // The literal is on the left, so a null tag compares false instead of throwing a
        // NullPointerException, and a view without a tag reaches the IllegalArgumentException
        // below. The match is exact, so the folder prefix and the _0 suffix must both agree.
        if ("layout/account_button_0".equals(tag)) {
          Object viewsWithIds = AccountButtonBinding.sViewsWithIds;
          // The count is the length of the returned array. Here 9 gives slots 0 to 8, and every
          // index read below must stay under it. Slot 0 is always the root of the layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, AccountButtonBinding.sViewsWithIds);
          // Each cast runs when its line executes. If the element at an index changes type in the
          // layout, binding fails here with a ClassCastException instead of at first use.
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ImageView view1 = (ImageView) bindings[2];
          MaterialTextView view2 = (MaterialTextView) bindings[3];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          AppCompatImageView view3 = (AppCompatImageView) bindings[8];
          MaterialTextView view4 = (MaterialTextView) bindings[6];
          MaterialTextView view5 = (MaterialTextView) bindings[5];
          LinearLayout layout2 = (LinearLayout) bindings[4];
          MaterialTextView view6 = (MaterialTextView) bindings[7];
          // Constructor arguments follow the binding class's parameter order, not the slot order.
          // For example, view4, view5 and view6 come from slots 6, 5 and 7.
          AccountButtonBinding binding = new AccountButtonBinding(view, view1, layout, component, view4, view5, view6);
          // -1L sets all 64 dirty bits, so the first evaluation treats every bound expression as
          // changed.
          binding.mDirtyFlags = -1L;
          // Clears the marker tag from the root once the views have been mapped. Keep it before
          // setRootTag, which also writes to the root view's tags.
          binding.rootLayout.setTag(null);
          // Registers this binding on the root view so the binding can later be found from the
          // view.
          binding.setRootTag(view);
          // Runs last so that the first pass sees a fully built binding with every field already
          // set.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the tag is null or names another layout or resource folder. The received
        // tag goes into the exception so the mismatch can be seen.
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_button is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTNOTIFICATIONSETTINGS: {
        if ("layout/account_notification_settings_0".equals(tag)) {
          // This binding is built from the root view and the component alone, and no view array is
          // read for it in this method. The other cases that return a constructor call directly
          // follow the same pattern.
          return new AccountNotificationSettingsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_notification_settings is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTPERSONALDETAILS: {
        if ("layout/account_personal_details_0".equals(tag)) {
          return new AccountPersonalDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_personal_details is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTPOINTS: {
        if ("layout/account_points_0".equals(tag)) {
          return new AccountPointsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_points is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTSETTINGS: {
        if ("layout/account_settings_0".equals(tag)) {
          return new AccountSettingsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_settings is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for activity_webview is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGATTRIBUTEDETAIL: {
        if ("layout/bottom_sheet_dialog_attribute_detail_0".equals(tag)) {
          return new BottomSheetDialogAttributeDetailBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_dialog_attribute_detail is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSTARDISCOUNT: {
        if ("layout/bottom_sheet_dialog_fragment_star_discount_0".equals(tag)) {
          return new BottomSheetDialogFragmentStarDiscountBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_dialog_fragment_star_discount is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSURVEY: {
        if ("layout/bottom_sheet_dialog_survey_0".equals(tag)) {
          return new BottomSheetDialogSurveyBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_dialog_survey is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETKURBANSLAUGHTERINGCONDITIONS: {
        if ("layout/bottom_sheet_kurban_slaughtering_conditions_0".equals(tag)) {
          Object viewsWithIds = BottomSheetKurbanSlaughteringConditionsBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, BottomSheetKurbanSlaughteringConditionsBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[3];
          View view1 = (View) bindings[2];
          WebView view2 = (WebView) bindings[1];
          BottomSheetKurbanSlaughteringConditionsBinding binding = new BottomSheetKurbanSlaughteringConditionsBinding(component, view, button, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_kurban_slaughtering_conditions is invalid. Received: "));
      }
      case  LAYOUT_CARDVIEWPICKUPSTORE: {
        if ("layout/card_view_pick_up_store_0".equals(tag)) {
          return new CardViewPickUpStoreBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for card_view_pick_up_store is invalid. Received: "));
      }
      case  LAYOUT_CARDVIEWPICKUPSTOREMAP: {
        if ("layout/card_view_pick_up_store_map_0".equals(tag)) {
          return new CardViewPickUpStoreMapBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for card_view_pick_up_store_map is invalid. Received: "));
      }
      case  LAYOUT_COMPANYBASEDDSARECOMMENDATIONVIEW: {
        if ("layout/company_based_dsa_recommendation_view_0".equals(tag)) {
          Object viewsWithIds = CompanyBasedDsaRecommendationViewBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, CompanyBasedDsaRecommendationViewBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[3];
          RecyclerView view1 = (RecyclerView) bindings[4];
          LinearLayout layout1 = (LinearLayout) bindings[5];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
          Barrier barrier = (Barrier) bindings[2];
          MaterialTextView view2 = (MaterialTextView) bindings[1];
          CompanyBasedDsaRecommendationViewBinding binding = new CompanyBasedDsaRecommendationViewBinding(view, layout2, component, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for company_based_dsa_recommendation_view is invalid. Received: "));
      }
      case  LAYOUT_CROSSRETENTIONLAYOUT: {
        if ("layout/cross_retention_layout_0".equals(tag)) {
          return new CrossRetentionLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for cross_retention_layout is invalid. Received: "));
      }
      case  LAYOUT_CUSTOMALERTDIALOGVIEW: {
        if ("layout/custom_alert_dialog_view_0".equals(tag)) {
          Object viewsWithIds = CustomAlertDialogViewBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, CustomAlertDialogViewBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[5];
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          LinearLayout layout1 = (LinearLayout) bindings[0];
          ImageView view2 = (ImageView) bindings[2];
          MaterialTextView view3 = (MaterialTextView) bindings[6];
          MaterialTextView view4 = (MaterialTextView) bindings[7];
          AppCompatTextView view5 = (AppCompatTextView) bindings[4];
          AppCompatTextView view6 = (AppCompatTextView) bindings[3];
          CustomAlertDialogViewBinding binding = new CustomAlertDialogViewBinding(component, view, layout, view1, layout1, view2, view3, view4, view5, view6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for custom_alert_dialog_view is invalid. Received: "));
      }
      case  LAYOUT_CUSTOMFOODTAGLAYOUT: {
        if ("layout/custom_food_tag_layout_0".equals(tag)) {
          Object viewsWithIds = CustomFoodTagLayoutBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, CustomFoodTagLayoutBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          TextView view2 = (TextView) bindings[2];
          CustomFoodTagLayoutBinding binding = new CustomFoodTagLayoutBinding(component, view, layout, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for custom_food_tag_layout is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCONFIRMLOCATION: {
        if ("layout/dialog_confirm_location_0".equals(tag)) {
          return new DialogConfirmLocationBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_confirm_location is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFOODMINIMUMORDERAMOUNT: {
        if ("layout/dialog_food_minimum_order_amount_0".equals(tag)) {
          return new DialogFoodMinimumOrderAmountBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_food_minimum_order_amount is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLOCATIONPERMISSION: {
        if ("layout/dialog_location_permission_0".equals(tag)) {
          return new DialogLocationPermissionBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_location_permission is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLOCATIONPERMISSIONFOOD: {
        if ("layout/dialog_location_permission_food_0".equals(tag)) {
          return new DialogLocationPermissionFoodBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_location_permission_food is invalid. Received: "));
      }
      case  LAYOUT_DIALOGMCCREGISTRATIONSUCCESS: {
        if ("layout/dialog_mcc_registration_success_0".equals(tag)) {
          Object viewsWithIds = DialogMccRegistrationSuccessBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, DialogMccRegistrationSuccessBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ImageView view1 = (ImageView) bindings[1];
          DialogMccRegistrationSuccessBinding binding = new DialogMccRegistrationSuccessBinding(component, view, layout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_mcc_registration_success is invalid. Received: "));
      }
      case  LAYOUT_DIALOGORDERDISCOUNTDETAIL: {
        if ("layout/dialog_order_discount_detail_0".equals(tag)) {
          return new DialogOrderDiscountDetailBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_order_discount_detail is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPOPUPBANNER: {
        if ("layout/dialog_pop_up_banner_0".equals(tag)) {
          Object viewsWithIds = DialogPopUpBannerBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DialogPopUpBannerBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ImageView view1 = (ImageView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          DialogPopUpBannerBinding binding = new DialogPopUpBannerBinding(component, view, layout, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_pop_up_banner is invalid. Received: "));
      }
      case  LAYOUT_DIALOGUNAVAILABLEITEMS: {
        if ("layout/dialog_unavailable_items_0".equals(tag)) {
          Object viewsWithIds = DialogUnavailableItemsBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, DialogUnavailableItemsBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[9];
          MaterialButton button1 = (MaterialButton) bindings[10];
          MaterialButton button2 = (MaterialButton) bindings[8];
          CardView view1 = (CardView) bindings[0];
          ConstraintLayout layout = (ConstraintLayout) bindings[6];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[7];
          RecyclerView view2 = (RecyclerView) bindings[4];
          MaterialTextView view3 = (MaterialTextView) bindings[2];
          MaterialTextView view4 = (MaterialTextView) bindings[3];
          MaterialTextView view5 = (MaterialTextView) bindings[5];
          MaterialTextView view6 = (MaterialTextView) bindings[1];
          DialogUnavailableItemsBinding binding = new DialogUnavailableItemsBinding(component, view, button, button1, button2, view1, layout1, view2, view3, view4,
              view5, view6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_unavailable_items is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_account is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACCOUNTLOGINHISTORY: {
        if ("layout/fragment_account_login_history_0".equals(tag)) {
          Object viewsWithIds = FragmentAccountLoginHistoryBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAccountLoginHistoryBinding.sViewsWithIds);
          MaterialTextView view1 = (MaterialTextView) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          RecyclerView view2 = (RecyclerView) bindings[3];
          FragmentAccountLoginHistoryBinding binding = new FragmentAccountLoginHistoryBinding(component, view, view2);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_account_login_history is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACTIVATEWALLETAGREEMENT: {
        if ("layout/fragment_activate_wallet_agreement_0".equals(tag)) {
          return new FragmentActivateWalletAgreementBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_activate_wallet_agreement is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACTIVELOTTERIES: {
        if ("layout/fragment_active_lotteries_0".equals(tag)) {
          // There is no sViewsWithIds and the count is 1. The RecyclerView is the layout's root
          // and its only mapped view, so slot 0 holds it.
          RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentActiveLotteriesBinding binding = new FragmentActiveLotteriesBinding(component, view, view1);
          binding.mDirtyFlags = -1L;
          // This field holds the root view, so clearing its tag is the same as clearing the root's
          // tag.
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_active_lotteries is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACTIVELOTTERYDETAIL: {
        if ("layout/fragment_active_lottery_detail_0".equals(tag)) {
          Object viewsWithIds = FragmentActiveLotteryDetailBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FragmentActiveLotteryDetailBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[7];
          ConstraintLayout layout = (ConstraintLayout) bindings[5];
          ImageView view1 = (ImageView) bindings[2];
          LinearLayout layout1 = (LinearLayout) bindings[1];
          NumberPickerButton button1 = (NumberPickerButton) bindings[8];
          TextView view2 = (TextView) bindings[6];
          View view3 = (View) bindings[4];
          WebView view4 = (WebView) bindings[3];
          FragmentActiveLotteryDetailBinding binding = new FragmentActiveLotteryDetailBinding(component, view, button, view1, button1, view2, view3, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_active_lottery_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_card is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDCREDITCARDTOWALLET: {
        if ("layout/fragment_add_credit_card_to_wallet_0".equals(tag)) {
          Object viewsWithIds = FragmentAddCreditCardToWalletBinding.sViewsWithIds;
          // 21 slots give indices 0 to 20, and the button at slot 20 is the highest one read. The
          // two MasterPass fields sit at slots 17 and 18.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null, FragmentAddCreditCardToWalletBinding.sViewsWithIds);
          TextInputEditText text = (TextInputEditText) bindings[4];
          TextInputLayout layout = (TextInputLayout) bindings[3];
          MaterialCardView view1 = (MaterialCardView) bindings[1];
          AppCompatCheckBox box = (AppCompatCheckBox) bindings[15];
          TextInputEditText text1 = (TextInputEditText) bindings[8];
          TextInputLayout layout1 = (TextInputLayout) bindings[7];
          TextInputEditText text2 = (TextInputEditText) bindings[6];
          TextInputLayout layout2 = (TextInputLayout) bindings[5];
          TextInputEditText text3 = (TextInputEditText) bindings[14];
          TextInputLayout layout3 = (TextInputLayout) bindings[13];
          View view2 = (View) bindings[19];
          AutoCompleteTextView view3 = (AutoCompleteTextView) bindings[10];
          TextInputLayout layout4 = (TextInputLayout) bindings[9];
          AutoCompleteTextView view4 = (AutoCompleteTextView) bindings[12];
          TextInputLayout layout5 = (TextInputLayout) bindings[11];
          MasterPassEditText text4 = (MasterPassEditText) bindings[17];
          MasterPassEditText text5 = (MasterPassEditText) bindings[18];
          MaterialButton button = (MaterialButton) bindings[20];
          MaterialTextView view5 = (MaterialTextView) bindings[2];
          MaterialTextView view6 = (MaterialTextView) bindings[16];
          // Arguments follow the constructor's order. The MasterPass fields from slots 17 and 18
          // come before the text fields from slots 4, 8, 6 and 14.
          FragmentAddCreditCardToWalletBinding binding = new FragmentAddCreditCardToWalletBinding(view, view2, view3, view4, box, component, text4, text5, button, text, text1,
              text2, text3, layout3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_credit_card_to_wallet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDLOCATIONFORM: {
        if ("layout/fragment_add_location_form_0".equals(tag)) {
          Object viewsWithIds = FragmentAddLocationFormBinding.sViewsWithIds;
          // 30 slots give indices 0 to 29, and the button at slot 29 is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 30, null, FragmentAddLocationFormBinding.sViewsWithIds);
          TextInputEditText text = (TextInputEditText) bindings[20];
          TextInputLayout layout = (TextInputLayout) bindings[19];
          TextInputEditText text1 = (TextInputEditText) bindings[22];
          TextInputEditText text2 = (TextInputEditText) bindings[14];
          TextInputLayout layout1 = (TextInputLayout) bindings[13];
          AutoCompleteTextView view1 = (AutoCompleteTextView) bindings[6];
          TextInputLayout layout2 = (TextInputLayout) bindings[5];
          AutoCompleteTextView view2 = (AutoCompleteTextView) bindings[10];
          TextInputLayout layout3 = (TextInputLayout) bindings[9];
          View view3 = (View) bindings[28];
          TextInputEditText text3 = (TextInputEditText) bindings[18];
          TextInputLayout layout4 = (TextInputLayout) bindings[17];
          TextInputEditText text4 = (TextInputEditText) bindings[12];
          TextInputEditText text5 = (TextInputEditText) bindings[25];
          TextInputLayout layout5 = (TextInputLayout) bindings[24];
          TextInputEditText text6 = (TextInputEditText) bindings[16];
          TextInputLayout layout6 = (TextInputLayout) bindings[15];
          TextInputEditText text7 = (TextInputEditText) bindings[27];
          TextInputLayout layout7 = (TextInputLayout) bindings[26];
          FragmentContainerView view4 = (FragmentContainerView) bindings[2];
          MaterialButton button = (MaterialButton) bindings[29];
          ScrollView view5 = (ScrollView) bindings[1];
          TextInputLayout layout8 = (TextInputLayout) bindings[21];
          TextInputLayout layout9 = (TextInputLayout) bindings[11];
          AutoCompleteTextView view6 = (AutoCompleteTextView) bindings[8];
          TextInputLayout layout10 = (TextInputLayout) bindings[7];
          MaterialTextView view7 = (MaterialTextView) bindings[4];
          MaterialTextView view8 = (MaterialTextView) bindings[3];
          MaterialTextView view9 = (MaterialTextView) bindings[23];
          // The argument order is the constructor's, not the slot order. For example, text from
          // slot 20 comes before text2 from slot 14.
          FragmentAddLocationFormBinding binding = new FragmentAddLocationFormBinding(component, view, text, layout, text1, text2, layout1, view1, layout2, view2,
              view3, text3, layout4, text4, text5, layout5, text6, layout6, text7, layout7, button, view5,
              layout8, layout9, view6, view8);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_location_form is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDLOCATIONFORMANONYMOUS: {
        if ("layout/fragment_add_location_form_anonymous_0".equals(tag)) {
          Object viewsWithIds = FragmentAddLocationFormAnonymousBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, FragmentAddLocationFormAnonymousBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[22];
          MaterialCardView view1 = (MaterialCardView) bindings[5];
          View view2 = (View) bindings[21];
          TextInputEditText text = (TextInputEditText) bindings[17];
          TextInputEditText text1 = (TextInputEditText) bindings[13];
          TextInputEditText text2 = (TextInputEditText) bindings[19];
          TextInputEditText text3 = (TextInputEditText) bindings[15];
          Group group = (Group) bindings[2];
          AppCompatImageView view3 = (AppCompatImageView) bindings[6];
          MaterialTextView view4 = (MaterialTextView) bindings[9];
          MaterialCardView view5 = (MaterialCardView) bindings[4];
          ScrollView view6 = (ScrollView) bindings[1];
          TextInputLayout layout = (TextInputLayout) bindings[12];
          TextInputLayout layout1 = (TextInputLayout) bindings[16];
          TextInputLayout layout2 = (TextInputLayout) bindings[18];
          TextInputLayout layout3 = (TextInputLayout) bindings[14];
          MaterialTextView view7 = (MaterialTextView) bindings[8];
          MaterialTextView view8 = (MaterialTextView) bindings[3];
          MaterialTextView view9 = (MaterialTextView) bindings[7];
          MaterialTextView view10 = (MaterialTextView) bindings[20];
          MaterialTextView view11 = (MaterialTextView) bindings[10];
          MaterialTextView view12 = (MaterialTextView) bindings[11];
          FragmentAddLocationFormAnonymousBinding binding = new FragmentAddLocationFormAnonymousBinding(component, view, button, view1, view2, text, text1, text2, text3, group, view3,
              view4, view5, view7, view8, view9, view10, view11);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_location_form_anonymous is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDNEWINVOICEADDRESS: {
        if ("layout/fragment_add_new_invoice_address_0".equals(tag)) {
          Object viewsWithIds = FragmentAddNewInvoiceAddressBinding.sViewsWithIds;
          // 36 slots give indices 0 to 35, and the button at slot 35 is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 36, null, FragmentAddNewInvoiceAddressBinding.sViewsWithIds);
          AutoCompleteTextView view1 = (AutoCompleteTextView) bindings[21];
          AutoCompleteTextView view2 = (AutoCompleteTextView) bindings[25];
          AutoCompleteTextView view3 = (AutoCompleteTextView) bindings[23];
          TextInputLayout layout = (TextInputLayout) bindings[28];
          MaterialButton button = (MaterialButton) bindings[35];
          View view4 = (View) bindings[34];
          LinearLayout layout1 = (LinearLayout) bindings[5];
          LinearLayout layout2 = (LinearLayout) bindings[13];
          LinearLayout layout3 = (LinearLayout) bindings[8];
          NestedScrollView view5 = (NestedScrollView) bindings[1];
          TabItem item = (TabItem) bindings[4];
          TabItem item1 = (TabItem) bindings[3];
          TabLayout layout4 = (TabLayout) bindings[2];
          TextInputEditText text = (TextInputEditText) bindings[7];
          TextInputEditText text1 = (TextInputEditText) bindings[29];
          TextInputEditText text2 = (TextInputEditText) bindings[15];
          TextInputEditText text3 = (TextInputEditText) bindings[33];
          TextInputEditText text4 = (TextInputEditText) bindings[31];
          TextInputEditText text5 = (TextInputEditText) bindings[10];
          TextInputEditText text6 = (TextInputEditText) bindings[27];
          TextInputEditText text7 = (TextInputEditText) bindings[12];
          TextInputEditText text8 = (TextInputEditText) bindings[17];
          TextInputEditText text9 = (TextInputEditText) bindings[19];
          TextInputLayout layout5 = (TextInputLayout) bindings[20];
          TextInputLayout layout6 = (TextInputLayout) bindings[14];
          TextInputLayout layout7 = (TextInputLayout) bindings[24];
          TextInputLayout layout8 = (TextInputLayout) bindings[32];
          TextInputLayout layout9 = (TextInputLayout) bindings[30];
          TextInputLayout layout10 = (TextInputLayout) bindings[6];
          TextInputLayout layout11 = (TextInputLayout) bindings[9];
          TextInputLayout layout12 = (TextInputLayout) bindings[26];
          TextInputLayout layout13 = (TextInputLayout) bindings[11];
          TextInputLayout layout14 = (TextInputLayout) bindings[16];
          TextInputLayout layout15 = (TextInputLayout) bindings[22];
          TextInputLayout layout16 = (TextInputLayout) bindings[18];
          FragmentAddNewInvoiceAddressBinding binding = new FragmentAddNewInvoiceAddressBinding(component, view, view1, view2, view3, button, view4, layout2, layout3, layout4,
              text, text1, text2, text3, text4, text5, text6, text7, text8, text9, layout16);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_new_invoice_address is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDRESSFORM: {
        if ("layout/fragment_address_form_0".equals(tag)) {
          Object viewsWithIds = FragmentAddressFormBinding.sViewsWithIds;
          // 40 slots give indices 0 to 39, the largest array in this method. The button at slot 39
          // is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 40, null, FragmentAddressFormBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[5];
          TextInputEditText text = (TextInputEditText) bindings[8];
          MaterialButton button = (MaterialButton) bindings[39];
          TextInputEditText text1 = (TextInputEditText) bindings[33];
          TextInputLayout layout1 = (TextInputLayout) bindings[32];
          AutoCompleteTextView view1 = (AutoCompleteTextView) bindings[25];
          TextInputLayout layout2 = (TextInputLayout) bindings[24];
          ConstraintLayout layout3 = (ConstraintLayout) bindings[16];
          TextInputLayout layout4 = (TextInputLayout) bindings[17];
          TextInputEditText text2 = (TextInputEditText) bindings[18];
          TabItem item = (TabItem) bindings[3];
          AutoCompleteTextView view2 = (AutoCompleteTextView) bindings[29];
          TextInputLayout layout5 = (TextInputLayout) bindings[28];
          View view3 = (View) bindings[4];
          View view4 = (View) bindings[38];
          TextInputEditText text3 = (TextInputEditText) bindings[37];
          TextInputLayout layout6 = (TextInputLayout) bindings[36];
          TextInputEditText text4 = (TextInputEditText) bindings[31];
          TextInputEditText text5 = (TextInputEditText) bindings[35];
          TextInputLayout layout7 = (TextInputLayout) bindings[34];
          TextInputEditText text6 = (TextInputEditText) bindings[15];
          TextInputLayout layout8 = (TextInputLayout) bindings[14];
          TabLayout layout9 = (TabLayout) bindings[1];
          TextInputEditText text7 = (TextInputEditText) bindings[11];
          TextInputLayout layout10 = (TextInputLayout) bindings[10];
          ConstraintLayout layout11 = (ConstraintLayout) bindings[9];
          TabItem item1 = (TabItem) bindings[2];
          TextInputEditText text8 = (TextInputEditText) bindings[13];
          TextInputLayout layout12 = (TextInputLayout) bindings[12];
          TextInputEditText text9 = (TextInputEditText) bindings[22];
          TextInputLayout layout13 = (TextInputLayout) bindings[21];
          TextInputEditText text10 = (TextInputEditText) bindings[20];
          TextInputLayout layout14 = (TextInputLayout) bindings[19];
          TextInputLayout layout15 = (TextInputLayout) bindings[7];
          TextInputLayout layout16 = (TextInputLayout) bindings[30];
          MaterialTextView view5 = (MaterialTextView) bindings[23];
          MaterialTextView view6 = (MaterialTextView) bindings[6];
          AutoCompleteTextView view7 = (AutoCompleteTextView) bindings[27];
          TextInputLayout layout17 = (TextInputLayout) bindings[26];
          FragmentAddressFormBinding binding = new FragmentAddressFormBinding(component, view, text, button, text1, view1, layout3, text2, view2, view3,
              view4, text3, text4, text5, text6, layout9, text7, layout11, text8, text9, text10, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_address_form is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          Object viewsWithIds = FragmentAddressListBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, FragmentAddressListBinding.sViewsWithIds);
          TabLayout layout = (TabLayout) bindings[1];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          TabItem item = (TabItem) bindings[2];
          View view1 = (View) bindings[5];
          TabItem item1 = (TabItem) bindings[3];
          TextView view2 = (TextView) bindings[6];
          ViewPager2 pager = (ViewPager2) bindings[4];
          FragmentAddressListBinding binding = new FragmentAddressListBinding(component, view, layout, layout1, view1, view2, pager);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_address_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAGREEMENTTEXT: {
        if ("layout/fragment_agreement_text_0".equals(tag)) {
          Object viewsWithIds = FragmentAgreementTextBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAgreementTextBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[3];
          View view1 = (View) bindings[2];
          WebView view2 = (WebView) bindings[1];
          FragmentAgreementTextBinding binding = new FragmentAgreementTextBinding(component, view, button, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_agreement_text is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAILOADING: {
        if ("layout/fragment_ai_loading_0".equals(tag)) {
          Object viewsWithIds = FragmentAiLoadingBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentAiLoadingBinding.sViewsWithIds);
          LottieAnimationView view1 = (LottieAnimationView) bindings[2];
          AppCompatTextView view2 = (AppCompatTextView) bindings[1];
          FragmentAiLoadingBinding binding = new FragmentAiLoadingBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_loading is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAIONBOARDING: {
        if ("layout/fragment_ai_onboarding_0".equals(tag)) {
          Object viewsWithIds = FragmentAiOnboardingBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, FragmentAiOnboardingBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          AppCompatImageView view1 = (AppCompatImageView) bindings[4];
          CircleIndicator indicator = (CircleIndicator) bindings[6];
          MaterialTextView view2 = (MaterialTextView) bindings[1];
          ViewPager pager = (ViewPager) bindings[2];
          FragmentAiOnboardingBinding binding = new FragmentAiOnboardingBinding(component, view, button, view1, indicator, view2, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_onboarding is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAIRECIPEDETAIL: {
        if ("layout/fragment_ai_recipe_detail_0".equals(tag)) {
          Object viewsWithIds = FragmentAiRecipeDetailBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentAiRecipeDetailBinding.sViewsWithIds);
          InformationView view1 = (InformationView) bindings[1];
          AppCompatTextView view2 = (AppCompatTextView) bindings[3];
          AppCompatTextView view3 = (AppCompatTextView) bindings[2];
          AppCompatTextView view4 = (AppCompatTextView) bindings[5];
          AppCompatTextView view5 = (AppCompatTextView) bindings[4];
          FragmentAiRecipeDetailBinding binding = new FragmentAiRecipeDetailBinding(component, view, view2, view4);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_recipe_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAIRESULTS: {
        if ("layout/fragment_ai_results_0".equals(tag)) {
          return new FragmentAiResultsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_results is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAISEARCH: {
        if ("layout/fragment_ai_search_0".equals(tag)) {
          Object viewsWithIds = FragmentAiSearchBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FragmentAiSearchBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          AppCompatImageView view2 = (AppCompatImageView) bindings[8];
          LottieAnimationView view3 = (LottieAnimationView) bindings[4];
          TextInputEditText text = (TextInputEditText) bindings[7];
          TextInputLayout layout = (TextInputLayout) bindings[6];
          AppCompatTextView view4 = (AppCompatTextView) bindings[3];
          AppCompatTextView view5 = (AppCompatTextView) bindings[2];
          View view6 = (View) bindings[5];
          FragmentAiSearchBinding binding = new FragmentAiSearchBinding(component, view, view2, text, view6);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_search is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTALLSTORESLIST: {
        if ("layout/fragment_all_stores_list_0".equals(tag)) {
          Object viewsWithIds = FragmentAllStoresListBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, FragmentAllStoresListBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[7];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
          AppCompatImageView view1 = (AppCompatImageView) bindings[8];
          AppCompatImageView view2 = (AppCompatImageView) bindings[3];
          MaterialButton button = (MaterialButton) bindings[6];
          MaterialTextView view3 = (MaterialTextView) bindings[9];
          MaterialTextView view4 = (MaterialTextView) bindings[5];
          MaterialTextView view5 = (MaterialTextView) bindings[4];
          RecyclerView view6 = (RecyclerView) bindings[10];
          TextView view7 = (TextView) bindings[1];
          FragmentAllStoresListBinding binding = new FragmentAllStoresListBinding(component, view, layout, layout1, button, view3, view6, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_all_stores_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTANONYMOUSLOTTERYSEARCHRESULT: {
        if ("layout/fragment_anonymous_lottery_search_result_0".equals(tag)) {
          Object viewsWithIds = FragmentAnonymousLotterySearchResultBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentAnonymousLotterySearchResultBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          View view1 = (View) bindings[4];
          RecyclerView view2 = (RecyclerView) bindings[2];
          TextView view3 = (TextView) bindings[1];
          FragmentAnonymousLotterySearchResultBinding binding = new FragmentAnonymousLotterySearchResultBinding(component, view, button, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_anonymous_lottery_search_result is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAUTHENTICATION: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          // As with the lottery list, the WebView is the root and the only mapped view, so a count
          // of 1 and slot 0 are enough.
          WebView view1 = (WebView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentAuthenticationBinding binding = new FragmentAuthenticationBinding(component, view, view1);
          binding.mDirtyFlags = -1L;
          // The field holds the root, so this clears the root's marker tag before the binding
          // registers itself on it.
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_authentication is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBAGINFO: {
        // Two resource variants share this one internal id, and only the tag tells them apart, by
        // its folder prefix. The sw600dp tag is tested first. A tag that matches neither this one
        // nor the plain tag below ends in the throw.
        if ("layout-sw600dp/fragment_bag_info_0".equals(tag)) {
          Object includes = FragmentBagInfoSw600dpBinding.sIncludes;
          // Because sIncludes is passed along with sViewsWithIds, slots 1 and 2 come back as
          // binding objects for the included layouts rather than as plain views. The count of 13
          // gives slots 0 to 12, and slot 12 is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, FragmentBagInfoSw600dpBinding.sIncludes, FragmentBagInfoSw600dpBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[9];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[6];
          // In the sw600dp file the first included layout sits at slot 2 and the second at slot 1.
          // The default branch below has them the other way round, so copying one branch into the
          // other would hand each include to the wrong constructor parameter.
          BagInfoSubBindingOne subBindingOne = (BagInfoSubBindingOne) bindings[2];
          ImageView view1 = (ImageView) bindings[10];
          TextView view2 = (TextView) bindings[12];
          TextView view3 = (TextView) bindings[11];
          TextView view4 = (TextView) bindings[5];
          TextView view5 = (TextView) bindings[4];
          TextView view6 = (TextView) bindings[8];
          TextView view7 = (TextView) bindings[7];
          BagInfoSubBindingTwo subBindingTwo = (BagInfoSubBindingTwo) bindings[1];
          FragmentBagInfoSw600dpBinding binding = new FragmentBagInfoSw600dpBinding(component, view, layout1, layout2, subBindingOne, view4, view5, view6, view7, subBindingTwo);
          binding.mDirtyFlags = -1L;
          // Registers the included binding as contained in this one, so its pending updates run
          // when the parent's do. Both includes are linked before invalidateAll, so the first full
          // pass reaches them as well.
          binding.setContainedBinding(binding.firstIncludedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.secondIncludedBinding);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // This is the tag for the default layout folder. It is tested only after the sw600dp tag
        // did not match.
        if ("layout/fragment_bag_info_0".equals(tag)) {
          Object includes = FragmentBagInfoBinding.sIncludes;
          // This is the same 13-slot mapping as the sw600dp branch, but it uses this class's own
          // sIncludes and sViewsWithIds. The two layout files list their includes in a different
          // order, so the sw600dp tables cannot be reused here.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, FragmentBagInfoBinding.sIncludes, FragmentBagInfoBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[9];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[6];
          // Here the first include is at slot 1 and the second at slot 2, the reverse of the
          // sw600dp branch above. Keep each branch's indices tied to its own layout file.
          BagInfoSubBindingOne subBindingOne = (BagInfoSubBindingOne) bindings[1];
          ImageView view1 = (ImageView) bindings[10];
          TextView view2 = (TextView) bindings[12];
          TextView view3 = (TextView) bindings[11];
          TextView view4 = (TextView) bindings[5];
          TextView view5 = (TextView) bindings[4];
          TextView view6 = (TextView) bindings[8];
          TextView view7 = (TextView) bindings[7];
          BagInfoSubBindingTwo subBindingTwo = (BagInfoSubBindingTwo) bindings[2];
          FragmentBagInfoBinding binding = new FragmentBagInfoBinding(component, view, layout1, layout2, subBindingOne, view4, view5, view6, view7, subBindingTwo);
          binding.mDirtyFlags = -1L;
          // Links the first include to this binding before the first full pass. The second include
          // is linked in the same way two lines below.
          binding.setContainedBinding(binding.firstIncludedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.secondIncludedBinding);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Reached when the tag is null or comes from a folder other than the two tested above.
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_bag_info is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBANNERGOOGLEMAP: {
        if ("layout/fragment_banner_google_map_0".equals(tag)) {
          Object viewsWithIds = FragmentBannerGoogleMapBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentBannerGoogleMapBinding.sViewsWithIds);
          MaterialTextView view1 = (MaterialTextView) bindings[4];
          AppCompatImageView view2 = (AppCompatImageView) bindings[5];
          MapView view3 = (MapView) bindings[1];
          MaterialTextView view4 = (MaterialTextView) bindings[3];
          CardView view5 = (CardView) bindings[2];
          FragmentBannerGoogleMapBinding binding = new FragmentBannerGoogleMapBinding(component, view, view1, view2, view3, view4, view5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_banner_google_map is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBANNERHUAWEIMAP: {
        if ("layout/fragment_banner_huawei_map_0".equals(tag)) {
          Object viewsWithIds = FragmentBannerHuaweiMapBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentBannerHuaweiMapBinding.sViewsWithIds);
          MaterialTextView view1 = (MaterialTextView) bindings[4];
          AppCompatImageView view2 = (AppCompatImageView) bindings[5];
          // The fully qualified name is needed because MapView is already imported from the Google
          // Maps package, and both classes share the simple name.
          com.huawei.hms.maps.MapView view3 = (com.huawei.hms.maps.MapView) bindings[1];
          MaterialTextView view4 = (MaterialTextView) bindings[3];
          CardView view5 = (CardView) bindings[2];
          FragmentBannerHuaweiMapBinding binding = new FragmentBannerHuaweiMapBinding(component, view, view1, view2, view3, view4, view5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_banner_huawei_map is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBANNERIMAGE: {
        if ("layout/fragment_banner_image_0".equals(tag)) {
          Object viewsWithIds = FragmentBannerImageBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentBannerImageBinding.sViewsWithIds);
          MaterialCardView view1 = (MaterialCardView) bindings[0];
          ImageView view2 = (ImageView) bindings[1];
          FragmentBannerImageBinding binding = new FragmentBannerImageBinding(component, view, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_banner_image is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBARCODESCANNER: {
        if ("layout/fragment_barcode_scanner_0".equals(tag)) {
          Object viewsWithIds = FragmentBarcodeScannerBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentBarcodeScannerBinding.sViewsWithIds);
          DecoratedBarcodeView view1 = (DecoratedBarcodeView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          ImageView view3 = (ImageView) bindings[3];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView view4 = (TextView) bindings[4];
          FragmentBarcodeScannerBinding binding = new FragmentBarcodeScannerBinding(component, view, view1, view2, view3, layout);
          // As in every case, all dirty bits are set before the root is cleared and registered,
          // and invalidateAll runs last.
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_barcode_scanner is invalid. Received: "));
      }
    }
    // Any id outside 1 to 50, for example 0 or 51, matches no case. It returns null rather than
    // throwing, so the caller has to read null as "not a layout of this range".
    return null;
  }

}
