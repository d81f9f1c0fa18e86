package com.branotra.sm;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.common.StepIndicator;
import com.branotra.sm.view.OrderNoteButton;
import databinding.LayoutBagPriceReasonBinding;
import databinding.LayoutFoodOrderListEmptyContentBinding;
import databinding.LayoutPickUpStoresAndFavoritesViewBinding;
import databinding.StepIndicatorViewBinding;
import databinding.LayoutCheckoutSelectTimeSelectedBinding;
import databinding.LayoutCartBottomPlasticBagInfoBinding;
import databinding.LayoutGiftCardBinding;
import databinding.ViewClickAndCollectAttributeBinding;
import databinding.LayoutCheckoutSelectTimeUnselectedBinding;
import databinding.LayoutProductDetailHeaderBinding;
import databinding.LayoutCartPageBottomBinding;
import databinding.LayoutCheckoutSnackbarBinding;
import databinding.LayoutHeaderEcosystemDetailBinding;
import databinding.ViewInstallmentNewBinding;
import databinding.LayoutCheckoutStepIndicatorsBinding;
import databinding.LayoutProtectEnvironmentBinding;
import databinding.LayoutCheckoutAddressBinding;
import databinding.LayoutCheckoutStepViewBinding;
import databinding.LayoutInformationViewBinding;
import databinding.LayoutRecommendProductsSnackbarBinding;
import databinding.ViewLayoutSpaceBinding;
import databinding.ItemSearchAppbarBinding;
import databinding.LayoutCheckoutAddressDistrictBinding;
import databinding.LayoutCheckoutWalletBinding;
import databinding.LayoutRegionCardBinding;
import databinding.LayoutInstantDeliveryBinding;
import databinding.LayoutCheckoutAddressFoundationBinding;
import databinding.LayoutChecksAndPointInboxBinding;
import databinding.LayoutSearchPlaceBinding;
import databinding.LayoutCustomSnackbarBinding;
import databinding.LayoutMasterpassExistingNotLinkedBinding;
import databinding.LayoutCheckoutAddressPickPointBinding;
import databinding.LayoutToolbarBinding;
import databinding.LayoutDeliveryFormBinding;
import databinding.LayoutMembershipAgreementInfoBinding;
import databinding.ItemWinnerLotteryBinding;
import databinding.LayoutCheckoutAddressShipmentBinding;
import databinding.LayoutTwoStepIndicatorBinding;
import databinding.LayoutDeliveryPreferencesTooltipBinding;
import databinding.LayoutMoneyPayWalletBlockedUserBinding;
import databinding.ItemWinnerLotteryHeaderBinding;
import databinding.LayoutCheckoutAddressShipmentLotteryBinding;
import databinding.LayoutUnderCuisinesPlaceholderBinding;
import databinding.LayoutFoodActiveOrderBinding;
import databinding.LayoutOrderNoteBinding;
import databinding.LayoutActivateWalletBinding;
import databinding.LayoutCheckoutFoodDeliveryMethodBinding;
import databinding.LayoutUserInfoFormBinding;
import databinding.LayoutFoodBadgeBinding;
import databinding.LayoutActiveOrderBinding;
import databinding.LayoutCheckoutLoanPaymentBinding;
import databinding.LayoutOrderSummaryProductsInCartBinding;
import databinding.LayoutWalletInfoBinding;
import databinding.LayoutFoodBadgeSmallBinding;
import databinding.LayoutAddCreditCardToWalletBinding;
import databinding.LayoutCheckoutOtherPaymentBinding;
import databinding.LayoutFoodHomeDeliveryAddressCardBinding;
import databinding.LayoutPickUpStoreListViewBinding;
import databinding.LayoutWidgetVerifyEmailBinding;
import databinding.LayoutCheckoutPaymentUnselectedDefaultBinding;
import databinding.LayoutBagInfoHowPricesDeterminedBinding;
import databinding.LayoutFoodNumberPickerBinding;
import databinding.LayoutPickUpStoreWithNavigationBinding;
import databinding.MoneyPayFragmentBinding;
import databinding.LayoutCheckoutSelectTimeBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Resolves a layout resource id plus an inflated view, or view array, to the ViewDataBinding for
 * that layout. A layout is accepted only when its id has a nonzero entry in layoutIds and the root
 * view's tag equals "layout/<name>_0". The tag is checked even when the id is known, so a view
 * whose tag names a different layout fails instead of being bound as the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to its local index (1-based); 0 means unknown.
  public static final SparseIntArray layoutIds = new SparseIntArray(414);

  /**
   * Single-root entry point. Returns null for an unmapped id or for a local index with no case.
   * Throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag
   * names a different layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why 0 means "unknown" and local
    // indices start at 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero or negative values skip every check and reach the final return null, so an unregistered
    // id never reads the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, before any case clears it. Every comparison below uses this copy.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch, so a view without a tag fails here in every group, including
        // the groups handed to the helper methods.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of fifty.
      switch((localizedLayoutId - 1) / 50) {
        // Worked grouping: index 1 gives 0/50 = 0 and index 50 gives 49/50 = 0, so both land here.
        // Index 51 gives 50/50 = 1 and goes to createBinding. Subtracting 1 first keeps each
        // multiple of fifty at the top of its own group, e.g. 400 gives 399/50 = 7.
        case 0: {
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        // Local indices 51 to 100.
        case 1: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Local indices 101 to 150.
        case 2: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        // Local indices 151 to 200.
        case 3: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Local indices 201 to 250.
        case 4: {
          return bindLayout(component, view, localizedLayoutId, tag);
        }
        // Local indices 251 to 300.
        case 5: {
          return bindViewByLayoutTag(component, view, localizedLayoutId, tag);
        }
        // Local indices 301 to 350, including 335 (334/50 = 6), which also has an array form in
        // the second getDataBinder.
        case 6: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        // Local indices 351 to 400 are handled inline. Each case accepts exactly one tag string;
        // any other tag throws, and the message carries the received tag.
        case 7: {
          switch(localizedLayoutId) {
            case 351: {
              if ("layout/item_winner_lottery_0".equals(tag)) {
                // Bindings built with the (view, component) constructor skip the dirty-flag,
                // tag-clearing, setRootTag and invalidateAll steps that are written out inline for
                // other layouts in this switch.
                return new ItemWinnerLotteryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_winner_lottery is invalid. Received: " + tag);
            }
            case 352: {
              if ("layout/item_winner_lottery_header_0".equals(tag)) {
                return new ItemWinnerLotteryHeaderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_winner_lottery_header is invalid. Received: " + tag);
            }
            case 353: {
              if ("layout/layout_activate_wallet_0".equals(tag)) {
                return new LayoutActivateWalletBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_activate_wallet is invalid. Received: " + tag);
            }
            case 354: {
              if ("layout/layout_active_order_0".equals(tag)) {
                return new LayoutActiveOrderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_active_order is invalid. Received: " + tag);
            }
            case 355: {
              if ("layout/layout_add_credit_card_to_wallet_0".equals(tag)) {
                return new LayoutAddCreditCardToWalletBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_add_credit_card_to_wallet is invalid. Received: " + tag);
            }
            case 356: {
              if ("layout/layout_bag_info_how_prices_determined_0".equals(tag)) {
                return new LayoutBagInfoHowPricesDeterminedBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_bag_info_how_prices_determined is invalid. Received: " + tag);
            }
            case 357: {
              if ("layout/layout_bag_price_reason_0".equals(tag)) {
                return new LayoutBagPriceReasonBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_bag_price_reason is invalid. Received: " + tag);
            }
            case 358: {
              if ("layout/layout_cart_bottom_plastic_bag_info_0".equals(tag)) {
                return new LayoutCartBottomPlasticBagInfoBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_cart_bottom_plastic_bag_info is invalid. Received: " + tag);
            }
            case 359: {
              if ("layout/layout_cart_page_bottom_0".equals(tag)) {
                return new LayoutCartPageBottomBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_cart_page_bottom is invalid. Received: " + tag);
            }
            case 360: {
              if ("layout/layout_checkout_address_0".equals(tag)) {
                return new LayoutCheckoutAddressBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address is invalid. Received: " + tag);
            }
            case 361: {
              if ("layout/layout_checkout_address_district_0".equals(tag)) {
                return new LayoutCheckoutAddressDistrictBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_district is invalid. Received: " + tag);
            }
            case 362: {
              if ("layout/layout_checkout_address_foundation_0".equals(tag)) {
                return new LayoutCheckoutAddressFoundationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_foundation is invalid. Received: " + tag);
            }
            case 363: {
              if ("layout/layout_checkout_address_pick_point_0".equals(tag)) {
                Object viewsWithIds = LayoutCheckoutAddressPickPointBinding.sViewsWithIds;
                // mapBindings walks the view tree and fills an array of 12 slots, indices 0 to 11.
                // The trailing "_0" in the root tag puts the root at slot 0. This call must come
                // before the root tag is cleared below, because the root is found by that tag. A
                // slot left empty casts to null without an exception.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, LayoutCheckoutAddressPickPointBinding.sViewsWithIds);
                MaterialCardView card2 = (MaterialCardView) bindings[2];
                MaterialCardView card3 = (MaterialCardView) bindings[3];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                AppCompatImageView image11 = (AppCompatImageView) bindings[11];
                AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                LinearLayoutCompat root0 = (LinearLayoutCompat) bindings[0];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                MaterialTextView text7 = (MaterialTextView) bindings[7];
                MaterialTextView text10 = (MaterialTextView) bindings[10];
                MaterialTextView text9 = (MaterialTextView) bindings[9];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                // Views are passed by position, not by name. Swapping two arguments of the same
                // type, such as text6 and text7, still compiles but wires the wrong views.
                LayoutCheckoutAddressPickPointBinding binding = new LayoutCheckoutAddressPickPointBinding(component, view, card2, layout8, image4, root0, text6, text7,
                    text10, text9, text1);
                // -1L sets all 64 bits, so every dirty flag reads as set until the first
                // executeBindings.
                binding.mDirtyFlags = -1L;
                // Cleared only after the tag comparison and after mapBindings have both used it.
                // After this, the "layout/..._0" string no longer sits on the bound root.
                binding.rootView.setTag(null);
                // Stores this binding on the root view so it can be looked up from the view. This
                // happens before invalidateAll, so the binding is reachable before a rebind is
                // requested.
                binding.setRootTag(view);
                // Requests a full rebind. With every flag set, every expression in the layout is
                // evaluated on the first pass.
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_pick_point is invalid. Received: " + tag);
            }
            case 364: {
              if ("layout/layout_checkout_address_shipment_0".equals(tag)) {
                return new LayoutCheckoutAddressShipmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_shipment is invalid. Received: " + tag);
            }
            case 365: {
              if ("layout/layout_checkout_address_shipment_lottery_0".equals(tag)) {
                return new LayoutCheckoutAddressShipmentLotteryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_shipment_lottery is invalid. Received: " + tag);
            }
            case 366: {
              if ("layout/layout_checkout_food_delivery_method_0".equals(tag)) {
                return new LayoutCheckoutFoodDeliveryMethodBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_food_delivery_method is invalid. Received: " + tag);
            }
            case 367: {
              if ("layout/layout_checkout_loan_payment_0".equals(tag)) {
                return new LayoutCheckoutLoanPaymentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_loan_payment is invalid. Received: " + tag);
            }
            case 368: {
              if ("layout/layout_checkout_other_payment_0".equals(tag)) {
                return new LayoutCheckoutOtherPaymentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_other_payment is invalid. Received: " + tag);
            }
            case 369: {
              if ("layout/layout_checkout_payment_unselected_default_0".equals(tag)) {
                return new LayoutCheckoutPaymentUnselectedDefaultBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_payment_unselected_default is invalid. Received: " + tag);
            }
            case 370: {
              if ("layout/layout_checkout_select_time_0".equals(tag)) {
                return new LayoutCheckoutSelectTimeBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_select_time is invalid. Received: " + tag);
            }
            case 371: {
              if ("layout/layout_checkout_select_time_selected_0".equals(tag)) {
                return new LayoutCheckoutSelectTimeSelectedBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_select_time_selected is invalid. Received: " + tag);
            }
            case 372: {
              if ("layout/layout_checkout_select_time_unselected_0".equals(tag)) {
                return new LayoutCheckoutSelectTimeUnselectedBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_select_time_unselected is invalid. Received: " + tag);
            }
            case 373: {
              if ("layout/layout_checkout_snackbar_0".equals(tag)) {
                Object viewsWithIds = LayoutCheckoutSnackbarBinding.sViewsWithIds;
                // Three slots: the root ConstraintLayout at 0, an ImageView at 1 and a TextView at
                // 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutCheckoutSnackbarBinding.sViewsWithIds);
                ImageView image1 = (ImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                TextView text2 = (TextView) bindings[2];
                LayoutCheckoutSnackbarBinding binding = new LayoutCheckoutSnackbarBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_checkout_snackbar is invalid. Received: " + tag);
            }
            case 374: {
              if ("layout/layout_checkout_step_indicators_0".equals(tag)) {
                return new LayoutCheckoutStepIndicatorsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_step_indicators is invalid. Received: " + tag);
            }
            case 375: {
              if ("layout/layout_checkout_step_view_0".equals(tag)) {
                return new LayoutCheckoutStepViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_step_view is invalid. Received: " + tag);
            }
            case 376: {
              if ("layout/layout_checkout_wallet_0".equals(tag)) {
                return new LayoutCheckoutWalletBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_wallet is invalid. Received: " + tag);
            }
            case 377: {
              if ("layout/layout_checks_and_point_inbox_0".equals(tag)) {
                Object viewsWithIds = LayoutChecksAndPointInboxBinding.sViewsWithIds;
                // Wrapping the single view in a one-element array sends this layout through the
                // same array constructor as case 377 of the multi-view getDataBinder.
                View[] views = {view};
                return new LayoutChecksAndPointInboxBinding(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_checks_and_point_inbox is invalid. Received: " + tag);
            }
            case 378: {
              if ("layout/layout_custom_snackbar_0".equals(tag)) {
                Object viewsWithIds = LayoutCustomSnackbarBinding.sViewsWithIds;
                // Same three-slot shape as layout_checkout_snackbar: root at 0, ImageView at 1,
                // TextView at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutCustomSnackbarBinding.sViewsWithIds);
                ImageView image1 = (ImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                TextView text2 = (TextView) bindings[2];
                LayoutCustomSnackbarBinding binding = new LayoutCustomSnackbarBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
            }
            case 379: {
              if ("layout/layout_delivery_form_0".equals(tag)) {
                Object viewsWithIds = LayoutDeliveryFormBinding.sViewsWithIds;
                // Six slots, 0 to 5. The root is a ConstraintLayout at 0, and a RecyclerView sits
                // at 4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutDeliveryFormBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                ImageView image3 = (ImageView) bindings[3];
                LinearLayout layout5 = (LinearLayout) bindings[5];
                RecyclerView list4 = (RecyclerView) bindings[4];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                // Argument order is root0, layout5, list4, text2, text1. The two MaterialTextViews
                // are distinguished only by position.
                LayoutDeliveryFormBinding binding = new LayoutDeliveryFormBinding(component, view, root0, layout5, list4, text2, text1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_delivery_form is invalid. Received: " + tag);
            }
            case 380: {
              if ("layout/layout_delivery_preferences_tooltip_0".equals(tag)) {
                return new LayoutDeliveryPreferencesTooltipBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_delivery_preferences_tooltip is invalid. Received: " + tag);
            }
            case 381: {
              if ("layout/layout_food_active_order_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodActiveOrderBinding.sViewsWithIds;
                // Fifteen slots, indices 0 to 14. Slot 11 is cast only to View, so any view type
                // is accepted there. Every other slot needs its exact widget type or the cast
                // throws ClassCastException.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, LayoutFoodActiveOrderBinding.sViewsWithIds);
                AppCompatImageView image7 = (AppCompatImageView) bindings[7];
                MaterialTextView text9 = (MaterialTextView) bindings[9];
                AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                MaterialTextView text10 = (MaterialTextView) bindings[10];
                ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
                View view11 = (View) bindings[11];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image13 = (ImageView) bindings[13];
                LinearLayout root0 = (LinearLayout) bindings[0];
                MaterialCardView card1 = (MaterialCardView) bindings[1];
                MaterialCardView card6 = (MaterialCardView) bindings[6];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                MaterialTextView text14 = (MaterialTextView) bindings[14];
                RecyclerView list5 = (RecyclerView) bindings[5];
                RelativeLayout layout2 = (RelativeLayout) bindings[2];
                // Thirteen views follow component and view, in positional order. The root
                // LinearLayout is passed as root0.
                LayoutFoodActiveOrderBinding binding = new LayoutFoodActiveOrderBinding(component, view, text9, text10, layout12, view11, image4, root0, card1,
                    card6, text3, list5, layout2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_active_order is invalid. Received: " + tag);
            }
            case 382: {
              if ("layout/layout_food_badge_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodBadgeBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutFoodBadgeBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                // The badge and the small badge take the same arguments in the same order (root0,
                // image2, text1). The two cases differ only in tag and binding class.
                LayoutFoodBadgeBinding binding = new LayoutFoodBadgeBinding(component, view, root0, image2, text1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_badge is invalid. Received: " + tag);
            }
            case 383: {
              if ("layout/layout_food_badge_small_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodBadgeSmallBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutFoodBadgeSmallBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                LayoutFoodBadgeSmallBinding binding = new LayoutFoodBadgeSmallBinding(component, view, root0, image2, text1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_badge_small is invalid. Received: " + tag);
            }
            case 384: {
              if ("layout/layout_food_home_delivery_address_card_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodHomeDeliveryAddressCardBinding.sViewsWithIds;
                // Seven slots, 0 to 6. The root and slot 1 are both ConstraintLayouts, so their
                // order in the array matters.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, LayoutFoodHomeDeliveryAddressCardBinding.sViewsWithIds);
                ImageView image5 = (ImageView) bindings[5];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                ImageView image2 = (ImageView) bindings[2];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                LayoutFoodHomeDeliveryAddressCardBinding binding = new LayoutFoodHomeDeliveryAddressCardBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_home_delivery_address_card is invalid. Received: " + tag);
            }
            case 385: {
              if ("layout/layout_food_number_picker_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodNumberPickerBinding.sViewsWithIds;
                // Five slots: root LinearLayout at 0, ShapeableImageViews at 1 and 4, TextView at
                // 2, ProgressBar at 3.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutFoodNumberPickerBinding.sViewsWithIds);
                ShapeableImageView image4 = (ShapeableImageView) bindings[4];
                ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                LinearLayout root0 = (LinearLayout) bindings[0];
                ProgressBar progress3 = (ProgressBar) bindings[3];
                TextView text2 = (TextView) bindings[2];
                // image4 comes before image1 in the argument list. Both are ShapeableImageView, so
                // a swap would compile.
                LayoutFoodNumberPickerBinding binding = new LayoutFoodNumberPickerBinding(component, view, image4, image1, root0, progress3, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_number_picker is invalid. Received: " + tag);
            }
            case 386: {
              if ("layout/layout_food_order_list_empty_content_0".equals(tag)) {
                return new LayoutFoodOrderListEmptyContentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_food_order_list_empty_content is invalid. Received: " + tag);
            }
            case 387: {
              if ("layout/layout_gift_card_0".equals(tag)) {
                Object viewsWithIds = LayoutGiftCardBinding.sViewsWithIds;
                // Eleven slots, 0 to 10. Here the root itself is a MaterialCardView, not a layout
                // group.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, LayoutGiftCardBinding.sViewsWithIds);
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image10 = (ImageView) bindings[10];
                ImageView image2 = (ImageView) bindings[2];
                ImageView image7 = (ImageView) bindings[7];
                View view5 = (View) bindings[5];
                TextView text3 = (TextView) bindings[3];
                TextView text9 = (TextView) bindings[9];
                TextView text8 = (TextView) bindings[8];
                LayoutGiftCardBinding binding = new LayoutGiftCardBinding(component, view, root0, layout1, layout6, image4, image10, view5, text3,
                    text9, text8);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_gift_card is invalid. Received: " + tag);
            }
            case 388: {
              if ("layout/layout_header_ecosystem_detail_0".equals(tag)) {
                return new LayoutHeaderEcosystemDetailBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_header_ecosystem_detail is invalid. Received: " + tag);
            }
            case 389: {
              if ("layout/layout_information_view_0".equals(tag)) {
                Object viewsWithIds = LayoutInformationViewBinding.sViewsWithIds;
                // Three slots, with an AppCompatImageView at 1 and a MaterialTextView at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutInformationViewBinding.sViewsWithIds);
                AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                LayoutInformationViewBinding binding = new LayoutInformationViewBinding(component, view, image1, root0, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_information_view is invalid. Received: " + tag);
            }
            case 390: {
              if ("layout/layout_instant_delivery_0".equals(tag)) {
                Object viewsWithIds = LayoutInstantDeliveryBinding.sViewsWithIds;
                // Twelve slots, 0 to 11. The root is a MaterialCardView, and slot 1 must be an
                // AppCompatRadioButton.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, LayoutInstantDeliveryBinding.sViewsWithIds);
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
                ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                AppCompatRadioButton radio1 = (AppCompatRadioButton) bindings[1];
                View view11 = (View) bindings[11];
                AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                LayoutInstantDeliveryBinding binding = new LayoutInstantDeliveryBinding(component, view, root0, layout9, layout6, image5, radio1, view11,
                    text8, text4, text10, text7, text3);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_instant_delivery is invalid. Received: " + tag);
            }
            case 391: {
              if ("layout/layout_masterpass_existing_not_linked_0".equals(tag)) {
                Object viewsWithIds = LayoutMasterpassExistingNotLinkedBinding.sViewsWithIds;
                // Four slots, 0 to 3, with a MaterialButton at 3.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutMasterpassExistingNotLinkedBinding.sViewsWithIds);
                MaterialButton button3 = (MaterialButton) bindings[3];
                AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                LayoutMasterpassExistingNotLinkedBinding binding = new LayoutMasterpassExistingNotLinkedBinding(component, view, button3, root0, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_masterpass_existing_not_linked is invalid. Received: " + tag);
            }
            case 392: {
              if ("layout/layout_membership_agreement_info_0".equals(tag)) {
                return new LayoutMembershipAgreementInfoBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_membership_agreement_info is invalid. Received: " + tag);
            }
            case 393: {
              if ("layout/layout_money_pay_wallet_blocked_user_0".equals(tag)) {
                Object viewsWithIds = LayoutMoneyPayWalletBlockedUserBinding.sViewsWithIds;
                // Two slots: the root at 0 and one MaterialTextView at 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutMoneyPayWalletBlockedUserBinding.sViewsWithIds);
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                LayoutMoneyPayWalletBlockedUserBinding binding = new LayoutMoneyPayWalletBlockedUserBinding(component, view, text1);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) bindings[0]).setTag(null);
                // Here the root is cleared through bindings[0], not rootView. The layout's root
                // must be a MaterialCardView, or the cast above throws ClassCastException before
                // setRootTag runs.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_money_pay_wallet_blocked_user is invalid. Received: " + tag);
            }
            case 394: {
              if ("layout/layout_order_note_0".equals(tag)) {
                Object viewsWithIds = LayoutOrderNoteBinding.sViewsWithIds;
                // Four slots. Slot 3 must be the app's own OrderNoteButton, and slot 1 an
                // EditText.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutOrderNoteBinding.sViewsWithIds);
                OrderNoteButton button3 = (OrderNoteButton) bindings[3];
                EditText edit1 = (EditText) bindings[1];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                LayoutOrderNoteBinding binding = new LayoutOrderNoteBinding(component, view, button3, edit1, text2);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_order_note is invalid. Received: " + tag);
            }
            case 395: {
              if ("layout/layout_order_summary_products_in_cart_0".equals(tag)) {
                Object viewsWithIds = LayoutOrderSummaryProductsInCartBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutOrderSummaryProductsInCartBinding.sViewsWithIds);
                LinearLayout root0 = (LinearLayout) bindings[0];
                RecyclerView list1 = (RecyclerView) bindings[1];
                LayoutOrderSummaryProductsInCartBinding binding = new LayoutOrderSummaryProductsInCartBinding(component, view, root0, list1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_order_summary_products_in_cart is invalid. Received: " + tag);
            }
            case 396: {
              if ("layout/layout_pick_up_store_list_view_0".equals(tag)) {
                return new LayoutPickUpStoreListViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_pick_up_store_list_view is invalid. Received: " + tag);
            }
            case 397: {
              if ("layout/layout_pick_up_store_with_navigation_0".equals(tag)) {
                Object viewsWithIds = LayoutPickUpStoreWithNavigationBinding.sViewsWithIds;
                // Sixteen slots, 0 to 15. Slot 13 holds an ExpandableLayout from the net.cachapa
                // library, and slot 10 accepts any View.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, LayoutPickUpStoreWithNavigationBinding.sViewsWithIds);
                MaterialCardView card2 = (MaterialCardView) bindings[2];
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                View view10 = (View) bindings[10];
                ExpandableLayout expandable13 = (ExpandableLayout) bindings[13];
                AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                LinearLayout layout8 = (LinearLayout) bindings[8];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                MaterialTextView text5 = (MaterialTextView) bindings[5];
                MaterialTextView text14 = (MaterialTextView) bindings[14];
                MaterialTextView text15 = (MaterialTextView) bindings[15];
                MaterialTextView text7 = (MaterialTextView) bindings[7];
                TextView text9 = (TextView) bindings[9];
                MaterialTextView text12 = (MaterialTextView) bindings[12];
                LayoutPickUpStoreWithNavigationBinding binding = new LayoutPickUpStoreWithNavigationBinding(component, view, root0, view10, expandable13, image3, layout8,
                    text6, text5, text14, text15, text7, text9, text12);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_pick_up_store_with_navigation is invalid. Received: " + tag);
            }
            case 398: {
              if ("layout/layout_pick_up_stores_and_favorites_view_0".equals(tag)) {
                Object viewsWithIds = LayoutPickUpStoresAndFavoritesViewBinding.sViewsWithIds;
                // Six slots. The TabLayout is at 1, TabItems are at 2 and 3, and a
                // FragmentContainerView is at 5.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutPickUpStoresAndFavoritesViewBinding.sViewsWithIds);
                TabItem tab2 = (TabItem) bindings[2];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                View view4 = (View) bindings[4];
                TabItem tab3 = (TabItem) bindings[3];
                FragmentContainerView container5 = (FragmentContainerView) bindings[5];
                TabLayout tabs1 = (TabLayout) bindings[1];
                LayoutPickUpStoresAndFavoritesViewBinding binding = new LayoutPickUpStoresAndFavoritesViewBinding(component, view, root0, view4, tabs1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_pick_up_stores_and_favorites_view is invalid. Received: " + tag);
            }
            case 399: {
              if ("layout/layout_product_detail_header_0".equals(tag)) {
                return new LayoutProductDetailHeaderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_product_detail_header is invalid. Received: " + tag);
            }
            case 400: {
              if ("layout/layout_protect_environment_0".equals(tag)) {
                Object viewsWithIds = LayoutProtectEnvironmentBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutProtectEnvironmentBinding.sViewsWithIds);
                MaterialCheckBox check1 = (MaterialCheckBox) bindings[1];
                // Two slots: the root at 0 and a MaterialCheckBox at 1.
                LayoutProtectEnvironmentBinding binding = new LayoutProtectEnvironmentBinding(component, view, check1);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) bindings[0]).setTag(null);
                // The root was cleared through a MaterialCardView cast, so the layout's root must
                // be that type.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_protect_environment is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Local indices 401 to 450. Only 401 to 414 have cases; 415 to 450 break out and reach
        // return null.
        case 8: {
          switch(localizedLayoutId) {
            case 401: {
              if ("layout/layout_recommend_products_snackbar_0".equals(tag)) {
                Object viewsWithIds = LayoutRecommendProductsSnackbarBinding.sViewsWithIds;
                // Same three-slot shape as the other snackbars: root at 0, ImageView at 1,
                // TextView at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutRecommendProductsSnackbarBinding.sViewsWithIds);
                ImageView image1 = (ImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                TextView text2 = (TextView) bindings[2];
                LayoutRecommendProductsSnackbarBinding binding = new LayoutRecommendProductsSnackbarBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_recommend_products_snackbar is invalid. Received: " + tag);
            }
            case 402: {
              if ("layout/layout_region_card_0".equals(tag)) {
                return new LayoutRegionCardBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_region_card is invalid. Received: " + tag);
            }
            case 403: {
              if ("layout/layout_search_place_0".equals(tag)) {
                Object viewsWithIds = LayoutSearchPlaceBinding.sViewsWithIds;
                // Three slots. The root ConstraintLayout at 0 is cleared below through a cast.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutSearchPlaceBinding.sViewsWithIds);
                RecyclerView list1 = (RecyclerView) bindings[1];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                // This constructor takes view before component, the reverse of the other inline
                // constructors here.
                LayoutSearchPlaceBinding binding = new LayoutSearchPlaceBinding(view, component, list1, text2);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_search_place is invalid. Received: " + tag);
            }
            case 404: {
              if ("layout/layout_toolbar_0".equals(tag)) {
                Object viewsWithIds = LayoutToolbarBinding.sViewsWithIds;
                // Twelve slots, 0 to 11. The MaterialToolbar is at 1, and slots 8 and 11 accept
                // any View.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, LayoutToolbarBinding.sViewsWithIds);
                View view8 = (View) bindings[8];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image3 = (ImageView) bindings[3];
                ImageView image10 = (ImageView) bindings[10];
                ImageView image9 = (ImageView) bindings[9];
                ImageView image2 = (ImageView) bindings[2];
                TextView text7 = (TextView) bindings[7];
                TextView text6 = (TextView) bindings[6];
                MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
                View view11 = (View) bindings[11];
                LayoutToolbarBinding binding = new LayoutToolbarBinding(component, view, view8, layout5, image4, image3, image10, image2, text7,
                    text6, toolbar1, view11);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            case 405: {
              if ("layout/layout_two_step_indicator_0".equals(tag)) {
                Object viewsWithIds = LayoutTwoStepIndicatorBinding.sViewsWithIds;
                // Six slots. The four AppCompatTextViews sit at 1, 2, 4 and 5, and the constructor
                // takes them in that order.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutTwoStepIndicatorBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                LayoutTwoStepIndicatorBinding binding = new LayoutTwoStepIndicatorBinding(component, view, root0, text1, text2, text4, text5);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_two_step_indicator is invalid. Received: " + tag);
            }
            case 406: {
              if ("layout/layout_under_cuisines_placeholder_0".equals(tag)) {
                Object viewsWithIds = LayoutUnderCuisinesPlaceholderBinding.sViewsWithIds;
                // Forty-five slots, indices 0 to 44. The root LinearLayout is at 0, a
                // DynamicPagePartSlider at 16 and a plain View at 15.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 45, null, LayoutUnderCuisinesPlaceholderBinding.sViewsWithIds);
                ImageView image33 = (ImageView) bindings[33];
                ImageView image36 = (ImageView) bindings[36];
                ImageView image3 = (ImageView) bindings[3];
                ImageView image6 = (ImageView) bindings[6];
                ImageView image26 = (ImageView) bindings[26];
                ImageView image29 = (ImageView) bindings[29];
                ImageView image10 = (ImageView) bindings[10];
                ImageView image13 = (ImageView) bindings[13];
                ImageView image40 = (ImageView) bindings[40];
                ImageView image43 = (ImageView) bindings[43];
                ImageView image19 = (ImageView) bindings[19];
                ImageView image22 = (ImageView) bindings[22];
                LinearLayout layout31 = (LinearLayout) bindings[31];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                LinearLayout layout24 = (LinearLayout) bindings[24];
                LinearLayout layout8 = (LinearLayout) bindings[8];
                LinearLayout layout38 = (LinearLayout) bindings[38];
                LinearLayout layout17 = (LinearLayout) bindings[17];
                MaterialTextView text35 = (MaterialTextView) bindings[35];
                MaterialTextView text34 = (MaterialTextView) bindings[34];
                MaterialTextView text5 = (MaterialTextView) bindings[5];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                MaterialTextView text28 = (MaterialTextView) bindings[28];
                MaterialTextView text27 = (MaterialTextView) bindings[27];
                MaterialTextView text12 = (MaterialTextView) bindings[12];
                MaterialTextView text11 = (MaterialTextView) bindings[11];
                MaterialTextView text42 = (MaterialTextView) bindings[42];
                MaterialTextView text41 = (MaterialTextView) bindings[41];
                MaterialTextView text21 = (MaterialTextView) bindings[21];
                MaterialTextView text20 = (MaterialTextView) bindings[20];
                RecyclerView list37 = (RecyclerView) bindings[37];
                RecyclerView list7 = (RecyclerView) bindings[7];
                RecyclerView list30 = (RecyclerView) bindings[30];
                RecyclerView list14 = (RecyclerView) bindings[14];
                RecyclerView list44 = (RecyclerView) bindings[44];
                RecyclerView list23 = (RecyclerView) bindings[23];
                RelativeLayout layout32 = (RelativeLayout) bindings[32];
                RelativeLayout layout2 = (RelativeLayout) bindings[2];
                RelativeLayout layout25 = (RelativeLayout) bindings[25];
                RelativeLayout layout9 = (RelativeLayout) bindings[9];
                RelativeLayout layout39 = (RelativeLayout) bindings[39];
                RelativeLayout layout18 = (RelativeLayout) bindings[18];
                DynamicPagePartSlider slider16 = (DynamicPagePartSlider) bindings[16];
                View view15 = (View) bindings[15];
                // Forty views follow component and view. Many share a type (twelve ImageViews,
                // twelve MaterialTextViews, six RecyclerViews), so their positional order is the
                // only thing tying each one to its slot.
                LayoutUnderCuisinesPlaceholderBinding binding = new LayoutUnderCuisinesPlaceholderBinding(component, view, image33, image36, image3, image6,
                    image26, image29, image10, image13, image40, image43, image19, image22, layout31, layout1, layout24,
                    layout8, layout38, layout17, text35, text34, text5, text4, text28, text27, text12, text11, text42,
                    text41, text21, text20, list37, list7, list30, list14, list44, list23, slider16, view15);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_under_cuisines_placeholder is invalid. Received: " + tag);
            }
            case 407: {
              if ("layout/layout_user_info_form_0".equals(tag)) {
                Object viewsWithIds = LayoutUserInfoFormBinding.sViewsWithIds;
                // Sixteen slots, 0 to 15. The RadioGroup is at 13, its MaterialRadioButtons at 14
                // and 15, and TextInputEditTexts at 4, 7 and 9.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, LayoutUserInfoFormBinding.sViewsWithIds);
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                TextInputEditText input9 = (TextInputEditText) bindings[9];
                TextInputEditText input7 = (TextInputEditText) bindings[7];
                TextInputEditText input4 = (TextInputEditText) bindings[4];
                MaterialRadioButton radio14 = (MaterialRadioButton) bindings[14];
                MaterialRadioButton radio15 = (MaterialRadioButton) bindings[15];
                RadioGroup group13 = (RadioGroup) bindings[13];
                TextView text11 = (TextView) bindings[11];
                TextView text10 = (TextView) bindings[10];
                TextView text12 = (TextView) bindings[12];
                TextView text5 = (TextView) bindings[5];
                TextView text2 = (TextView) bindings[2];
                TextView text6 = (TextView) bindings[6];
                TextView text8 = (TextView) bindings[8];
                // The three input fields are passed as input9, input7, input4, in that order.
                // Reordering them compiles but swaps which field each binding property refers to.
                LayoutUserInfoFormBinding binding = new LayoutUserInfoFormBinding(component, view, layout1, input9, input7, input4, radio14, radio15,
                    group13, text11, text10, text12, text5, text6, text8);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_user_info_form is invalid. Received: " + tag);
            }
            case 408: {
              if ("layout/layout_wallet_info_0".equals(tag)) {
                Object viewsWithIds = LayoutWalletInfoBinding.sViewsWithIds;
                // Fourteen slots, 0 to 13. Slot 9 must be a ConstraintLayout Barrier and slot 7 an
                // AppCompatCheckBox.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, LayoutWalletInfoBinding.sViewsWithIds);
                Barrier barrier9 = (Barrier) bindings[9];
                MaterialButton button5 = (MaterialButton) bindings[5];
                AppCompatCheckBox check7 = (AppCompatCheckBox) bindings[7];
                ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                MaterialTextView text10 = (MaterialTextView) bindings[10];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                TextView text13 = (TextView) bindings[13];
                TextView text12 = (TextView) bindings[12];
                MaterialTextView text8 = (MaterialTextView) bindings[8];
                LayoutWalletInfoBinding binding = new LayoutWalletInfoBinding(component, view, button5, check7, layout11, image2, text10, text3, text4, text8);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_wallet_info is invalid. Received: " + tag);
            }
            case 409: {
              if ("layout/layout_widget_verify_email_0".equals(tag)) {
                Object viewsWithIds = LayoutWidgetVerifyEmailBinding.sViewsWithIds;
                // Seven slots, with MaterialButtons at 4 and 5. The constructor takes button5
                // before button4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, LayoutWidgetVerifyEmailBinding.sViewsWithIds);
                MaterialButton button5 = (MaterialButton) bindings[5];
                MaterialButton button4 = (MaterialButton) bindings[4];
                AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                AppCompatImageView image6 = (AppCompatImageView) bindings[6];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                LayoutWidgetVerifyEmailBinding binding = new LayoutWidgetVerifyEmailBinding(component, view, button5, button4, image6, text3, text2);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) bindings[0]).setTag(null);
                // The root was cleared through a MaterialCardView cast, so this layout's root must
                // be that type.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_widget_verify_email is invalid. Received: " + tag);
            }
            case 410: {
              if ("layout/money_pay_fragment_0".equals(tag)) {
                Object viewsWithIds = MoneyPayFragmentBinding.sViewsWithIds;
                // Two slots: the root ConstraintLayout at 0 and a WebView at 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, MoneyPayFragmentBinding.sViewsWithIds);
                WebView web1 = (WebView) bindings[1];
                MoneyPayFragmentBinding binding = new MoneyPayFragmentBinding(component, view, web1);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for money_pay_fragment is invalid. Received: " + tag);
            }
            case 411: {
              if ("layout/step_indicator_view_0".equals(tag)) {
                Object viewsWithIds = StepIndicatorViewBinding.sViewsWithIds;
                // Three slots. The app's own StepIndicator is at 1 and a RelativeLayout is at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, StepIndicatorViewBinding.sViewsWithIds);
                RelativeLayout layout2 = (RelativeLayout) bindings[2];
                StepIndicator indicator1 = (StepIndicator) bindings[1];
                StepIndicatorViewBinding binding = new StepIndicatorViewBinding(component, view, layout2, indicator1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for step_indicator_view is invalid. Received: " + tag);
            }
            case 412: {
              if ("layout/view_click_and_collect_attribute_0".equals(tag)) {
                Object viewsWithIds = ViewClickAndCollectAttributeBinding.sViewsWithIds;
                // Six slots, 0 to 5. The root is a MaterialCardView, and a FrameLayout sits at 4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ViewClickAndCollectAttributeBinding.sViewsWithIds);
                MaterialButton button3 = (MaterialButton) bindings[3];
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                FrameLayout frame4 = (FrameLayout) bindings[4];
                AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                TextView text2 = (TextView) bindings[2];
                ViewClickAndCollectAttributeBinding binding = new ViewClickAndCollectAttributeBinding(component, view, button3, root0, frame4, image5, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_click_and_collect_attribute is invalid. Received: " + tag);
            }
            case 413: {
              if ("layout/view_installment_new_0".equals(tag)) {
                Object viewsWithIds = ViewInstallmentNewBinding.sViewsWithIds;
                // Ten slots, 0 to 9. Guidelines sit at 4 and 5, and the RecyclerView at 9 is the
                // only view passed to the constructor.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ViewInstallmentNewBinding.sViewsWithIds);
                Guideline guideline5 = (Guideline) bindings[5];
                Guideline guideline4 = (Guideline) bindings[4];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                RecyclerView list9 = (RecyclerView) bindings[9];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                MaterialTextView text7 = (MaterialTextView) bindings[7];
                MaterialTextView text8 = (MaterialTextView) bindings[8];
                ViewInstallmentNewBinding binding = new ViewInstallmentNewBinding(component, view, list9);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_installment_new is invalid. Received: " + tag);
            }
            case 414: {
              if ("layout/view_layout_space_0".equals(tag)) {
                // One slot and no id table, so the root at index 0 is the only view collected.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                ViewLayoutSpaceBinding binding = new ViewLayoutSpaceBinding(component, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_layout_space is invalid. Received: " + tag);
            }
          }
          break;
        }
      }
    }
    // Reached for an unmapped id (index 0) and for an index with no case in its group, e.g. 415 to
    // 450, or anything from 451 up, which gives group 9 or higher.
    return null;
  }

  /**
   * Multi-root entry point, taking an array of top-level views. Only local indices 335
   * (item_search_appbar) and 377 (layout_checks_and_point_inbox) are accepted. Any other known
   * index returns null without a tag check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the id lookup, so no tag is read and nothing
    // throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] onward are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local index directly rather than on its group of fifty, since only two
      // cases exist.
      switch(localizedLayoutId) {
        case  335: {
          if ("layout/item_search_appbar_0".equals(tag)) {
            // In the single-view method, index 335 falls in group 6 (334/50 = 6) and is handed to
            // createBinding3. This case is its array form.
            return new ItemSearchAppbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_appbar is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/layout_checks_and_point_inbox_0".equals(tag)) {
            // This is the same array constructor that case 377 of the single-view method reaches
            // by wrapping its view in a one-element array.
            return new LayoutChecksAndPointInboxBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_checks_and_point_inbox is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped ids and for any mapped layout other than these two.
    return null;
  }
}
