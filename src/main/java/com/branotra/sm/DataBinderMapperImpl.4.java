package com.branotra.sm;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fentavio.peltedor.PeltedorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.o_2;
import com.branotra.sm.ui.checkout.payment.pointcheques.FixFocusErrorNestedScrollView;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.ui.common.expandablerecyclerview.ExpandableRecyclerView;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.branotra.sm.ui.nps.widget.NpsRatingView;
import com.branotra.sm.view.InformationView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.StagedDeliveryView;
import com.branotra.sm.view.browsebutton.BrowseButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import databindings.CartIncludeBinding;
import databindings.DigitalShoppingCodeContentBinding;
import databindings.FragmentBaseActionBarBinding;
import databindings.FragmentBaseBinding;
import databindings.FragmentBaseOtpBinding;
import databindings.FragmentBottomSheetAgreementBinding;
import databindings.FragmentBottomSheetAlternativeChoiceBinding;
import databindings.FragmentBottomSheetAlternativeRestaurantsBinding;
import databindings.FragmentBottomSheetBaseBinding;
import databindings.FragmentBottomSheetCancelReasonBinding;
import databindings.FragmentBottomSheetCardNotLinkedBinding;
import databindings.FragmentBottomSheetCheckoutDiscountInfoBinding;
import databindings.FragmentBottomSheetChequeDetailBinding;
import databindings.FragmentBottomSheetCommentPostingCriteriaBinding;
import databindings.FragmentBottomSheetCompleteRegistrationBinding;
import databindings.FragmentBottomSheetConfirmDonationBinding;
import databindings.FragmentBottomSheetDeleteConfirmationBinding;
import databindings.FragmentBottomSheetDeleteRequestedBinding;
import databindings.FragmentBottomSheetDeliveryFeeBinding;
import databindings.FragmentBottomSheetDeliveryPreferencesBinding;
import databindings.FragmentBottomSheetDigitalShoppingCodeBinding;
import databindings.FragmentBottomSheetEtaQueueBinding;
import databindings.FragmentBottomSheetFinalizedLotteryDetailBinding;
import databindings.FragmentBottomSheetFoodBadgeInfoBinding;
import databindings.FragmentBottomSheetLanguageSelectionBinding;
import databindings.FragmentBottomSheetLiveChatSuggestionBinding;
import databindings.FragmentBottomSheetLocationPermissionInfoBinding;
import databindings.FragmentBottomSheetLoginOrRegisterBinding;
import databindings.FragmentBottomSheetMembershipAgreementBinding;
import databindings.FragmentBottomSheetMyTicketDetailBinding;
import databindings.FragmentBottomSheetNoMoneyPointsBinding;
import databindings.FragmentBottomSheetNpsBinding;
import databindings.FragmentBottomSheetOrderDeliveredBinding;
import databindings.FragmentBottomSheetOrderDetailContactFormReasonSelectBinding;
import databindings.FragmentBottomSheetOrderListTimeFilterBinding;
import databindings.FragmentBottomSheetPointsChequesChoiceBinding;
import databindings.FragmentBottomSheetPulpoArBinding;
import databindings.FragmentBottomSheetRepeatOrderBinding;
import databindings.FragmentBottomSheetReturnShipmentBinding;
import databindings.FragmentBottomSheetUnusableCouponBinding;
import databindings.FragmentBottomSheetUseMoneyPointsBinding;
import databindings.FragmentBottomSheetUserNotLoggedInBinding;
import databindings.FragmentBottomSheetWalletBalanceInfoBinding;
import databindings.FragmentBrandInfoBinding;
import databindings.FragmentBrandListBinding;
import databindings.FragmentCampaignDetailBinding;
import databindings.FragmentCampaignDetailLandBinding;
import databindings.FragmentCampaignsBinding;
import databindings.FragmentCampaignsRootBinding;
import databindings.FragmentCannotLoginNewBinding;
import databindings.FragmentCardsBinding;
import databindings.FragmentCartBinding;
import databindings.FragmentCartCampaignDetailBinding;
import databindings.ToolbarContentBinding;
import databindings.UseMoneyPointsContentBinding;
import viewbindings.EcosystemMoneyDiscountBinding;

/**
 * Maps layout indices to their binding classes. The method below covers indices 51 to 100, and any
 * other index gets null from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indices 51 to 100 after checking the view's tag.
    public static ViewDataBinding bindFragmentLayout(DataBindingComponent component, View view, int layoutIndex,
            Object tag) {
        // Each case first checks that the root's tag names the layout file expected for that
        // index. The casts after mapBindings rely on a slot order fixed by that layout, so a view
        // from any other layout must be rejected before them.
        switch (layoutIndex) {
            case 51:
                {
                    // The literal sits on the left so a null tag compares false and is reported
                    // through the exception, rather than causing a NullPointerException here.
                    if (!"layout/fragment_base_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_base is invalid. Received: ");
                        // A wrong or missing tag fails here, before anything is mapped or
                        // constructed.
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBaseBinding.sViewsWithIds;
                    // Two slots: 0 is the FrameLayout container and 1 is the ViewStub. There are
                    // no includes, so null goes in the includes position.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBaseBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) bindings[0];
                    ViewStub stub = (ViewStub) bindings[1];
                    // The stub is wrapped so its later inflation can be tracked. The binding holds
                    // the proxy, not the raw stub.
                    ViewStubProxy proxy = new ViewStubProxy(stub);
                    FragmentBaseBinding binding = new FragmentBaseBinding(component, view, layout, proxy);
                    // Sets every dirty bit, so no expression counts as already bound.
                    // invalidateAll at the end then asks for the rebind.
                    binding.mDirtyFlags = -1L;
                    // The container carried a tag only so mapBindings could find it. Clearing it
                    // leaves the view's tag unused once mapping is done.
                    binding.container.setTag(null);
                    // Makes this binding the parent of whatever the stub inflates later, so that
                    // content is bound under it.
                    binding.contentStub.setContainingBinding(binding);
                    // Stores this binding on the root view so it can be found again from that
                    // view. It is done after all fields and links are in place.
                    binding.setRootTag(view);
                    // Requests the first full rebind. It comes last in every case so fields, links
                    // and tags are already set when it runs.
                    binding.invalidateAll();
                    return binding;
                }
            case 52:
                {
                    if (!"layout/fragment_base_action_bar_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_base_action_bar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentBaseActionBarBinding.sIncludes;
                    // Three slots. Passing the includes table makes slot 1 the toolbar include's
                    // binding object instead of a plain view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                            FragmentBaseActionBarBinding.sIncludes, FragmentBaseActionBarBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ViewStub stub = (ViewStub) bindings[2];
                    ViewStubProxy proxy = new ViewStubProxy(stub);
                    // Slot 1 is the toolbar binding and slot 2 is the stub. The constructor takes
                    // the proxy before the toolbar.
                    ToolbarContentBinding toolbar = (ToolbarContentBinding) bindings[1];
                    FragmentBaseActionBarBinding binding = new FragmentBaseActionBarBinding(component, view, layout,
                            proxy, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.contentStub.setContainingBinding(binding);
                    // Registers the toolbar binding as a child of this one so it is rebound along
                    // with it.
                    binding.setContainedBinding(binding.toolbar);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 53:
                if (!"layout/fragment_base_otp_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_base_otp is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // For this index the binding is built from the view and component alone. No slot
                // array is prepared in this method, and the only check made here is the tag.
                return new FragmentBaseOtpBinding(view, component);
            case 54:
                if (!"layout/fragment_bottom_sheet_agreement_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_bottom_sheet_agreement is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetAgreementBinding(view, component);
            case 55:
                if (!"layout/fragment_bottom_sheet_alternative_choice_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_alternative_choice is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetAlternativeChoiceBinding(view, component);
            case 56:
                if (!"layout/fragment_bottom_sheet_alternative_restaurants_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_alternative_restaurants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetAlternativeRestaurantsBinding(view, component);
            case 57:
                if (!"layout/fragment_bottom_sheet_base_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_bottom_sheet_base is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetBaseBinding(view, component);
            case 58:
                if (!"layout/fragment_bottom_sheet_cancel_reason_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_cancel_reason is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCancelReasonBinding(view, component);
            case 59:
                if (!"layout/fragment_bottom_sheet_card_not_linked_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_card_not_linked is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCardNotLinkedBinding(view, component);
            case 60:
                if (!"layout/fragment_bottom_sheet_checkout_discount_info_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_checkout_discount_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCheckoutDiscountInfoBinding(view, component);
            case 61:
                if (!"layout/fragment_bottom_sheet_cheque_detail_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_cheque_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetChequeDetailBinding(view, component);
            case 62:
                if (!"layout/fragment_bottom_sheet_comment_posting_criteria_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_comment_posting_criteria is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCommentPostingCriteriaBinding(view, component);
            case 63:
                if (!"layout/fragment_bottom_sheet_complete_registration_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_complete_registration is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCompleteRegistrationBinding(view, component);
            case 64:
                if (!"layout/fragment_bottom_sheet_confirm_donation_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_confirm_donation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetConfirmDonationBinding(view, component);
            case 65:
                {
                    if (!"layout/fragment_bottom_sheet_delete_confirmation_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_delete_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetDeleteConfirmationBinding.sViewsWithIds;
                    // Five slots: the root LinearLayout at 0, the two texts at 1 and 2, and the
                    // buttons at 3 and 4. The constructor takes slot 4 before slot 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetDeleteConfirmationBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    MaterialButton button1 = (MaterialButton) bindings[3];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    MaterialTextView view1 = (MaterialTextView) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[2];
                    FragmentBottomSheetDeleteConfirmationBinding binding =
                            new FragmentBottomSheetDeleteConfirmationBinding(component, view, button, button1, layout,
                                    view1, view2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 66:
                if (!"layout/fragment_bottom_sheet_delete_requested_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_delete_requested is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetDeleteRequestedBinding(view, component);
            case 67:
                if (!"layout/fragment_bottom_sheet_delivery_fee_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_delivery_fee is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetDeliveryFeeBinding(view, component);
            case 68:
                if (!"layout/fragment_bottom_sheet_delivery_preferences_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_delivery_preferences is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetDeliveryPreferencesBinding(view, component);
            case 69:
                {
                    if (!"layout/fragment_bottom_sheet_digital_shopping_code_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_digital_shopping_code is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentBottomSheetDigitalShoppingCodeBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                            FragmentBottomSheetDigitalShoppingCodeBinding.sIncludes,
                            FragmentBottomSheetDigitalShoppingCodeBinding.sViewsWithIds);
                    // Slot 1 is cast to a binding type, not a View, because the includes table was
                    // passed to mapBindings.
                    DigitalShoppingCodeContentBinding content = (DigitalShoppingCodeContentBinding) bindings[1];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    TextView view1 = (TextView) bindings[2];
                    FragmentBottomSheetDigitalShoppingCodeBinding binding =
                            new FragmentBottomSheetDigitalShoppingCodeBinding(component, view, content, layout);
                    binding.mDirtyFlags = -1L;
                    // Registers the included shopping-code content as a child so it rebinds with
                    // this binding.
                    binding.setContainedBinding(binding.shoppingCodeContent);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 70:
                if (!"layout/fragment_bottom_sheet_eta_queue_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_bottom_sheet_eta_queue is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetEtaQueueBinding(view, component);
            case 71:
                if (!"layout/fragment_bottom_sheet_finalized_lottery_detail_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_finalized_lottery_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetFinalizedLotteryDetailBinding(view, component);
            case 72:
                if (!"layout/fragment_bottom_sheet_food_badge_info_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_food_badge_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetFoodBadgeInfoBinding(view, component);
            case 73:
                {
                    if (!"layout/fragment_bottom_sheet_language_selection_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_language_selection is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetLanguageSelectionBinding.sViewsWithIds;
                    // Five slots with the root LinearLayout at 0. The constructor takes the
                    // buttons as slot 3 then slot 4, and the radio buttons as slot 2 then slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetLanguageSelectionBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[3];
                    MaterialButton button1 = (MaterialButton) bindings[4];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    MaterialRadioButton button2 = (MaterialRadioButton) bindings[2];
                    MaterialRadioButton button3 = (MaterialRadioButton) bindings[1];
                    FragmentBottomSheetLanguageSelectionBinding binding =
                            new FragmentBottomSheetLanguageSelectionBinding(component, view, button, button1, layout,
                                    button2, button3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 74:
                {
                    if (!"layout/fragment_bottom_sheet_live_chat_suggestion_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_live_chat_suggestion is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetLiveChatSuggestionBinding.sViewsWithIds;
                    // Five slots. The root ConstraintLayout at 0 is not a constructor argument, so
                    // its tag is cleared straight from the array.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetLiveChatSuggestionBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    InformationView view1 = (InformationView) bindings[3];
                    MaterialTextView view2 = (MaterialTextView) bindings[2];
                    MaterialTextView view3 = (MaterialTextView) bindings[1];
                    FragmentBottomSheetLiveChatSuggestionBinding binding =
                            new FragmentBottomSheetLiveChatSuggestionBinding(component, view, button, view1, view2,
                                    view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 75:
                {
                    if (!"layout/fragment_bottom_sheet_location_permission_info_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_location_permission_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetLocationPermissionInfoBinding.sViewsWithIds;
                    // Two slots: the root LinearLayout at 0 and the button at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetLocationPermissionInfoBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[1];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    FragmentBottomSheetLocationPermissionInfoBinding binding =
                            new FragmentBottomSheetLocationPermissionInfoBinding(component, view, button, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 76:
                if (!"layout/fragment_bottom_sheet_login_or_register_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_login_or_register is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetLoginOrRegisterBinding(view, component);
            case 77:
                {
                    if (!"layout/fragment_bottom_sheet_membership_agreement_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_membership_agreement is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetMembershipAgreementBinding.sViewsWithIds;
                    // 13 slots: the NestedScrollView root at 0, the content ConstraintLayout at 1,
                    // and texts, checkboxes and buttons at 2 to 12.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                            FragmentBottomSheetMembershipAgreementBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[10];
                    MaterialButton button1 = (MaterialButton) bindings[12];
                    MaterialCheckBox box = (MaterialCheckBox) bindings[6];
                    MaterialCheckBox box1 = (MaterialCheckBox) bindings[8];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[11];
                    MaterialTextView view2 = (MaterialTextView) bindings[7];
                    MaterialTextView view3 = (MaterialTextView) bindings[9];
                    MaterialTextView view4 = (MaterialTextView) bindings[2];
                    MaterialTextView view5 = (MaterialTextView) bindings[4];
                    MaterialTextView view6 = (MaterialTextView) bindings[3];
                    MaterialTextView view7 = (MaterialTextView) bindings[5];
                    FragmentBottomSheetMembershipAgreementBinding binding =
                            new FragmentBottomSheetMembershipAgreementBinding(component, view, button, button1, box,
                                    box1, layout, view1, view2, view3, view4, view5, view6, view7);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 78:
                {
                    if (!"layout/fragment_bottom_sheet_my_ticket_detail_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_my_ticket_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetMyTicketDetailBinding.sViewsWithIds;
                    // 19 slots, 0 to 18, with the ConstraintLayout root at 0. The WebView is at 16
                    // and the tab layout at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                            FragmentBottomSheetMyTicketDetailBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[18];
                    MaterialButton button1 = (MaterialButton) bindings[12];
                    View view1 = (View) bindings[5];
                    ImageView view2 = (ImageView) bindings[15];
                    ImageView view3 = (ImageView) bindings[9];
                    LinearLayout layout = (LinearLayout) bindings[14];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[8];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[11];
                    LinearLayout layout1 = (LinearLayout) bindings[7];
                    NestedScrollView view4 = (NestedScrollView) bindings[6];
                    RecyclerView view5 = (RecyclerView) bindings[13];
                    TabItem item = (TabItem) bindings[4];
                    TabLayout layout2 = (TabLayout) bindings[2];
                    TabItem item1 = (TabItem) bindings[3];
                    MaterialTextView view6 = (MaterialTextView) bindings[10];
                    View view7 = (View) bindings[17];
                    View view8 = (View) bindings[1];
                    WebView view9 = (WebView) bindings[16];
                    FragmentBottomSheetMyTicketDetailBinding binding = new FragmentBottomSheetMyTicketDetailBinding(
                            component, view, button, button1, view1, view2, view3, layout, compat, compat1, layout1,
                            view5, layout2, view6, view7, view8, view9);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 79:
                {
                    if (!"layout/fragment_bottom_sheet_no_money_points_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_no_money_points is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetNoMoneyPointsBinding.sViewsWithIds;
                    // Two slots: the root LinearLayout at 0 and an ImageView at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetNoMoneyPointsBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[1];
                    FragmentBottomSheetNoMoneyPointsBinding binding =
                            new FragmentBottomSheetNoMoneyPointsBinding(component, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 80:
                {
                    if (!"layout/fragment_bottom_sheet_nps_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_bottom_sheet_nps is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetNpsBinding.sViewsWithIds;
                    // 13 slots, 0 to 12, with the root ConstraintLayout at 0. The rating view is
                    // at 5 and the list at 11.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                            FragmentBottomSheetNpsBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[12];
                    ConstraintLayout layout = (ConstraintLayout) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[9];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[6];
                    ImageView view1 = (ImageView) bindings[1];
                    NpsRatingView view2 = (NpsRatingView) bindings[5];
                    RecyclerView view3 = (RecyclerView) bindings[11];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[3];
                    TextView view6 = (TextView) bindings[8];
                    TextView view7 = (TextView) bindings[7];
                    TextView view8 = (TextView) bindings[10];
                    FragmentBottomSheetNpsBinding binding = new FragmentBottomSheetNpsBinding(component, view, button,
                            layout1, view1, view2, view3, view4, view5, view8);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 81:
                {
                    if (!"layout/fragment_bottom_sheet_order_delivered_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_order_delivered is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetOrderDeliveredBinding.sViewsWithIds;
                    // Nine slots, 0 to 8, with the root ConstraintLayout at 0 and the button at 8.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                            FragmentBottomSheetOrderDeliveredBinding.sViewsWithIds);
                    MaterialTextView view1 = (MaterialTextView) bindings[7];
                    MaterialTextView view2 = (MaterialTextView) bindings[6];
                    MaterialTextView view3 = (MaterialTextView) bindings[5];
                    MaterialTextView view4 = (MaterialTextView) bindings[4];
                    MaterialTextView view5 = (MaterialTextView) bindings[3];
                    MaterialTextView view6 = (MaterialTextView) bindings[2];
                    MaterialButton button = (MaterialButton) bindings[8];
                    ImageView view7 = (ImageView) bindings[1];
                    FragmentBottomSheetOrderDeliveredBinding binding = new FragmentBottomSheetOrderDeliveredBinding(
                            view, component, button, view1, view2, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 82:
                {
                    if (!"layout/fragment_bottom_sheet_order_detail_contact_form_reason_select_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_order_detail_contact_form_reason_select is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetOrderDetailContactFormReasonSelectBinding.sViewsWithIds;
                    // Two slots: the root LinearLayoutCompat at 0 and the list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetOrderDetailContactFormReasonSelectBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentBottomSheetOrderDetailContactFormReasonSelectBinding binding =
                            new FragmentBottomSheetOrderDetailContactFormReasonSelectBinding(component, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 83:
                {
                    if (!"layout/fragment_bottom_sheet_order_list_time_filter_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_order_list_time_filter is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetOrderListTimeFilterBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetOrderListTimeFilterBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentBottomSheetOrderListTimeFilterBinding binding =
                            new FragmentBottomSheetOrderListTimeFilterBinding(component, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 84:
                {
                    if (!"layout/fragment_bottom_sheet_points_cheques_choice_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_points_cheques_choice is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetPointsChequesChoiceBinding.sViewsWithIds;
                    // Seven slots. Slot 0 is the root scroll view, which the binding exposes as
                    // scrollView.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                            FragmentBottomSheetPointsChequesChoiceBinding.sViewsWithIds);
                    MaterialCardView view1 = (MaterialCardView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    FixFocusErrorNestedScrollView view2 = (FixFocusErrorNestedScrollView) bindings[0];
                    ExpandableRecyclerView view3 = (ExpandableRecyclerView) bindings[6];
                    MaterialTextView view4 = (MaterialTextView) bindings[3];
                    MaterialTextView view5 = (MaterialTextView) bindings[4];
                    MaterialTextView view6 = (MaterialTextView) bindings[2];
                    FragmentBottomSheetPointsChequesChoiceBinding binding =
                            new FragmentBottomSheetPointsChequesChoiceBinding(component, view, layout, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((FixFocusErrorNestedScrollView) binding.scrollView).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 85:
                {
                    if (!"layout/fragment_bottom_sheet_pulpo_ar_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_pulpo_ar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetPulpoArBinding.sViewsWithIds;
                    // Three slots: the root LinearLayout at 0, the text at 1 and the button at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentBottomSheetPulpoArBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[2];
                    TextView view1 = (TextView) bindings[1];
                    FragmentBottomSheetPulpoArBinding binding =
                            new FragmentBottomSheetPulpoArBinding(component, view, button, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 86:
                {
                    if (!"layout/fragment_bottom_sheet_repeat_order_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_repeat_order is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetRepeatOrderBinding.sViewsWithIds;
                    // Three slots with the root ConstraintLayout at 0 and the button at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentBottomSheetRepeatOrderBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[2];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[1];
                    FragmentBottomSheetRepeatOrderBinding binding =
                            new FragmentBottomSheetRepeatOrderBinding(component, view, button);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 87:
                {
                    if (!"layout/fragment_bottom_sheet_return_shipment_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_return_shipment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetReturnShipmentBinding.sViewsWithIds;
                    // Five slots with the root ConstraintLayout at 0. The FrameLayout at 1 goes to
                    // the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetReturnShipmentBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    FrameLayout layout = (FrameLayout) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    FragmentBottomSheetReturnShipmentBinding binding = new FragmentBottomSheetReturnShipmentBinding(
                            component, view, button, layout, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 88:
                {
                    if (!"layout/fragment_bottom_sheet_unusable_coupon_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_unusable_coupon is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetUnusableCouponBinding.sViewsWithIds;
                    // Five slots with the root LinearLayoutCompat at 0 and the two buttons at 3
                    // and 4.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetUnusableCouponBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[3];
                    MaterialButton button1 = (MaterialButton) bindings[4];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[2];
                    FragmentBottomSheetUnusableCouponBinding binding = new FragmentBottomSheetUnusableCouponBinding(
                            view, component, button, button1, view2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 89:
                {
                    if (!"layout/fragment_bottom_sheet_use_money_points_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_use_money_points is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentBottomSheetUseMoneyPointsBinding.sIncludes;
                    // Seven slots with includes. Slot 1 is the money-points content binding and
                    // slot 0 is the root LinearLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                            FragmentBottomSheetUseMoneyPointsBinding.sIncludes,
                            FragmentBottomSheetUseMoneyPointsBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[0];
                    ImageView view1 = (ImageView) bindings[4];
                    UseMoneyPointsContentBinding content = (UseMoneyPointsContentBinding) bindings[1];
                    LinearLayout layout1 = (LinearLayout) bindings[3];
                    TextView view2 = (TextView) bindings[2];
                    TextView view3 = (TextView) bindings[6];
                    TextView view4 = (TextView) bindings[5];
                    FragmentBottomSheetUseMoneyPointsBinding binding = new FragmentBottomSheetUseMoneyPointsBinding(
                            component, view, layout, content, view3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // Links the money-points content binding to this one so it rebinds with it. It
                    // is done after rootLayout's tag is cleared.
                    binding.setContainedBinding(binding.moneyPointsContent);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 90:
                {
                    if (!"layout/fragment_bottom_sheet_user_not_logged_in_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_user_not_logged_in is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetUserNotLoggedInBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                            FragmentBottomSheetUserNotLoggedInBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    MaterialButton button = (MaterialButton) bindings[8];
                    MaterialButton button1 = (MaterialButton) bindings[3];
                    MaterialButton button2 = (MaterialButton) bindings[2];
                    MaterialTextView view1 = (MaterialTextView) bindings[6];
                    MaterialTextView view2 = (MaterialTextView) bindings[1];
                    View view3 = (View) bindings[5];
                    View view4 = (View) bindings[7];
                    FragmentBottomSheetUserNotLoggedInBinding binding = new FragmentBottomSheetUserNotLoggedInBinding(
                            component, view, layout, button, button1, button2, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 91:
                {
                    if (!"layout/fragment_bottom_sheet_wallet_balance_info_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_wallet_balance_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetWalletBalanceInfoBinding.sViewsWithIds;
                    // 20 slots, 0 to 19. The five Groups sit at 1, 4, 7, 10 and 13, and the root
                    // ConstraintLayout is at 0.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                            FragmentBottomSheetWalletBalanceInfoBinding.sViewsWithIds);
                    Group group = (Group) bindings[1];
                    Group group1 = (Group) bindings[7];
                    Group group2 = (Group) bindings[4];
                    Group group3 = (Group) bindings[10];
                    Group group4 = (Group) bindings[13];
                    View view1 = (View) bindings[16];
                    MaterialTextView view2 = (MaterialTextView) bindings[15];
                    MaterialTextView view3 = (MaterialTextView) bindings[14];
                    MaterialTextView view4 = (MaterialTextView) bindings[3];
                    MaterialTextView view5 = (MaterialTextView) bindings[2];
                    MaterialTextView view6 = (MaterialTextView) bindings[9];
                    MaterialTextView view7 = (MaterialTextView) bindings[8];
                    MaterialTextView view8 = (MaterialTextView) bindings[6];
                    MaterialTextView view9 = (MaterialTextView) bindings[5];
                    MaterialTextView view10 = (MaterialTextView) bindings[18];
                    MaterialTextView view11 = (MaterialTextView) bindings[17];
                    MaterialTextView view12 = (MaterialTextView) bindings[19];
                    MaterialTextView view13 = (MaterialTextView) bindings[12];
                    MaterialTextView view14 = (MaterialTextView) bindings[11];
                    FragmentBottomSheetWalletBalanceInfoBinding binding =
                            new FragmentBottomSheetWalletBalanceInfoBinding(component, view, group, group1, group2,
                                    group3, group4, view1, view2, view4, view6, view8, view10, view12, view13);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 92:
                {
                    if (!"layout/fragment_brand_info_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_brand_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBrandInfoBinding.sViewsWithIds;
                    // Five slots with the ScrollView root at 0. The YouTube player view is at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBrandInfoBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[2];
                    AppCompatTextView view2 = (AppCompatTextView) bindings[4];
                    YouTubePlayerView view3 = (YouTubePlayerView) bindings[3];
                    FragmentBrandInfoBinding binding = new FragmentBrandInfoBinding(component, view, view1, view2,
                            view3);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 93:
                {
                    if (!"layout/fragment_brand_list_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_brand_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBrandListBinding.sViewsWithIds;
                    // Two slots: the ConstraintLayout root at 0 and the list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBrandListBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentBrandListBinding binding = new FragmentBrandListBinding(component, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 94:
                {
                    // Both orientations share index 94, so the tag picks the variant. The
                    // landscape tag is tried first and builds a different binding class from a
                    // 9-slot map. Any other tag must then be the portrait one.
                    if ("layout-land/fragment_campaign_detail_0".equals(tag)) {
                        Object viewsWithIds = FragmentCampaignDetailLandBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                                FragmentCampaignDetailLandBinding.sViewsWithIds);
                        MaterialTextView view1 = (MaterialTextView) bindings[4];
                        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                        LinearLayout layout = (LinearLayout) bindings[1];
                        MaterialTextView view3 = (MaterialTextView) bindings[3];
                        ConstraintLayout layout1 = (ConstraintLayout) bindings[6];
                        MaterialTextView view4 = (MaterialTextView) bindings[8];
                        AppCompatImageView view5 = (AppCompatImageView) bindings[7];
                        MaterialButton button = (MaterialButton) bindings[5];
                        // Two constructor positions that the portrait branch fills with views get
                        // null here. Code reading those fields must handle null when the landscape
                        // layout is in use.
                        FragmentCampaignDetailLandBinding binding = new FragmentCampaignDetailLandBinding(component,
                                view, null, view1, view2, view3, layout1, view4, view5, null, button);
                        binding.mDirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag that matches neither variant, including a null tag, ends here.
                    if (!"layout/fragment_campaign_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_campaign_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCampaignDetailBinding.sViewsWithIds;
                    // There are 12 slots in portrait against 9 in landscape, and the same role
                    // sits at a different index in each. The button is slot 8 here and slot 5 in
                    // the landscape map, so the two cast lists cannot be shared.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                            FragmentCampaignDetailBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[6];
                    MaterialTextView view1 = (MaterialTextView) bindings[5];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    MaterialTextView view3 = (MaterialTextView) bindings[4];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
                    MaterialTextView view4 = (MaterialTextView) bindings[11];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[10];
                    NestedScrollView view6 = (NestedScrollView) bindings[1];
                    View view7 = (View) bindings[7];
                    MaterialButton button = (MaterialButton) bindings[8];
                    FragmentCampaignDetailBinding binding = new FragmentCampaignDetailBinding(component, view, layout,
                            view1, view2, view3, layout2, view4, view5, view7, button);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 95:
                {
                    if (!"layout/fragment_campaigns_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_campaigns is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCampaignsBinding.sViewsWithIds;
                    // 20 slots. Slot 2 holds the ecosystem include's raw view, which is checked by
                    // hand below. Slots 0 and 1 have their tags cleared at the end.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                            FragmentCampaignsBinding.sViewsWithIds);
                    HorizontalScrollView view1 = (HorizontalScrollView) bindings[5];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[18];
                    ConstraintLayout layout = (ConstraintLayout) bindings[17];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[13];
                    LinearLayout layout1 = (LinearLayout) bindings[12];
                    MaterialTextView view4 = (MaterialTextView) bindings[14];
                    // Slot 2 is read as a plain object because no includes table was passed for
                    // this layout. It arrives as a bare View or null, and its binding is assembled
                    // by hand below.
                    Object ecosystemObject = bindings[2];
                    EcosystemMoneyDiscountBinding ecosystemBinding;
                    // Binds the included ecosystem card, failing on the first required child that is missing.
                    ecosystem: {
                        if (ecosystemObject != null) {
                            View ecosystemView = (View) ecosystemObject;
                            // missingId is set just before each lookup, so when a lookup returns
                            // null the message names exactly that child. Example: the coin image
                            // is found but the show-details image is not, so missingId holds
                            // imageViewEcosystemShowDetails and the message names it.
                            int missingId = R.id.imageViewEcosystemMoneyCoin;
                            AppCompatImageView moneyCoinImage = (AppCompatImageView) ViewBindings.findChildViewById(
                                    ecosystemView, R.id.imageViewEcosystemMoneyCoin);
                            if (moneyCoinImage != null) {
                                missingId = R.id.imageViewEcosystemShowDetails;
                                // This child and the texts layout below are checked for presence
                                // only; neither is passed to the EcosystemMoneyDiscountBinding
                                // constructor.
                                if ((AppCompatImageView) ViewBindings.findChildViewById(ecosystemView,
                                        R.id.imageViewEcosystemShowDetails) != null) {
                                    missingId = R.id.linearLayoutEcosystemMoneyDiscountTexts;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(ecosystemView,
                                            R.id.linearLayoutEcosystemMoneyDiscountTexts) != null) {
                                        missingId = R.id.linearLayoutEcosystemTasksContainer;
                                        LinearLayoutCompat tasksContainer =
                                                (LinearLayoutCompat) ViewBindings.findChildViewById(ecosystemView,
                                                        R.id.linearLayoutEcosystemTasksContainer);
                                        if (tasksContainer != null) {
                                            missingId = R.id.textViewEcosystemCompleteSpecialTasksEarnMoney;
                                            AppCompatTextView earnMoneyText =
                                                    (AppCompatTextView) ViewBindings.findChildViewById(ecosystemView,
                                                            R.id.textViewEcosystemCompleteSpecialTasksEarnMoney);
                                            if (earnMoneyText != null) {
                                                missingId = R.id.textViewEcosystemMoneyDiscount;
                                                AppCompatTextView moneyDiscountText =
                                                        (AppCompatTextView) ViewBindings.findChildViewById(
                                                                ecosystemView, R.id.textViewEcosystemMoneyDiscount);
                                                if (moneyDiscountText != null) {
                                                    missingId = R.id.textViewEcosystemMoneyLabel;
                                                    AppCompatTextView moneyLabelText =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(
                                                                    ecosystemView, R.id.textViewEcosystemMoneyLabel);
                                                    if (moneyLabelText != null) {
                                                        missingId = R.id.textViewEcosystemTasksContinue;
                                                        AppCompatTextView tasksContinueText =
                                                                (AppCompatTextView) ViewBindings.findChildViewById(
                                                                        ecosystemView,
                                                                        R.id.textViewEcosystemTasksContinue);
                                                        if (tasksContinueText != null) {
                                                            // The include's root is cast to CardView. A root of
                                                            // another type fails here with ClassCastException,
                                                            // not with the missing-view message.
                                                            CardView ecosystemCard = (CardView) ecosystemView;
                                                            ecosystemBinding = new EcosystemMoneyDiscountBinding(
                                                                    ecosystemCard, moneyCoinImage, tasksContainer,
                                                                    earnMoneyText, moneyDiscountText, moneyLabelText,
                                                                    tasksContinueText, 5);
                                                            // Leaving the labelled block here skips both the
                                                            // throw below and the null assignment after it, so
                                                            // only a fully found include reaches the
                                                            // constructor.
                                                            break ecosystem;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the lookups above returned null.
                            // getResourceName turns missingId into its full resource name for the
                            // message.
                            String message = "Missing required view with ID: "
                                    .concat(ecosystemView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 2 itself was null, not when a child is missing.
                        ecosystemBinding = null;
                    }
                    AppCompatImageView view5 = (AppCompatImageView) bindings[10];
                    LinearLayout layout2 = (LinearLayout) bindings[9];
                    MaterialTextView view6 = (MaterialTextView) bindings[11];
                    NestedScrollView view7 = (NestedScrollView) bindings[3];
                    RecyclerView view8 = (RecyclerView) bindings[16];
                    PeltedorView view9 = (PeltedorView) bindings[4];
                    AppCompatImageView view10 = (AppCompatImageView) bindings[7];
                    LinearLayout layout3 = (LinearLayout) bindings[6];
                    MaterialTextView view11 = (MaterialTextView) bindings[8];
                    MaterialTextView view12 = (MaterialTextView) bindings[19];
                    RecyclerView view13 = (RecyclerView) bindings[15];
                    FragmentCampaignsBinding binding = new FragmentCampaignsBinding(component, view, view1, layout,
                            view3, layout1, view4, ecosystemBinding, view5, layout2, view6, view7, view8, view9,
                            view10, layout3, view11, view12, view13);
                    // Neither slot 0 nor slot 1 is cleared through a field; both are cast from the
                    // array on the next lines.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 96:
                {
                    if (!"layout/fragment_campaigns_root_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_campaigns_root is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCampaignsRootBinding.sViewsWithIds;
                    // Six slots: the root at 0, the tab layout at 2, the pager at 4 and the widget
                    // at 5.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                            FragmentCampaignsRootBinding.sViewsWithIds);
                    StarDiscountWidget widget = (StarDiscountWidget) bindings[5];
                    TabLayout layout = (TabLayout) bindings[2];
                    View view1 = (View) bindings[3];
                    View view2 = (View) bindings[1];
                    ViewPager2 pager = (ViewPager2) bindings[4];
                    // This constructor takes the view first and the component fourth.
                    FragmentCampaignsRootBinding binding = new FragmentCampaignsRootBinding(view, view1, view2,
                            component, pager, layout, widget);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 97:
                {
                    if (!"layout/fragment_cannot_login_new_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cannot_login_new is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCannotLoginNewBinding.sViewsWithIds;
                    // Eight slots with the root ConstraintLayout at 0 and the edit text at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                            FragmentCannotLoginNewBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[7];
                    MaterialTextView view1 = (MaterialTextView) bindings[6];
                    MaterialTextView view2 = (MaterialTextView) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[1];
                    TextInputEditText text = (TextInputEditText) bindings[3];
                    TextInputLayout layout = (TextInputLayout) bindings[2];
                    MaterialButton button1 = (MaterialButton) bindings[4];
                    FragmentCannotLoginNewBinding binding = new FragmentCannotLoginNewBinding(component, view, button,
                            text, button1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 98:
                {
                    if (!"layout/fragment_cards_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cards is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCardsBinding.sViewsWithIds;
                    // Six slots with the root ConstraintLayout at 0. The Barrier is at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                            FragmentCardsBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    Barrier barrier = (Barrier) bindings[3];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    MaterialTextView view2 = (MaterialTextView) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[1];
                    FragmentCardsBinding binding = new FragmentCardsBinding(component, view, button, view1, view2,
                            view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 99:
                {
                    if (!"layout/fragment_cart_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cart is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentCartBinding.sIncludes;
                    // 56 slots, 0 to 55. Because the includes table is passed, slot 4 comes back
                    // as the cart include's binding object. Slot 3 comes back as a plain view that
                    // is handled on its own below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 56, FragmentCartBinding.sIncludes,
                            FragmentCartBinding.sViewsWithIds);
                    BrowseButton button = (BrowseButton) bindings[39];
                    MaterialButton button1 = (MaterialButton) bindings[53];
                    MaterialButton button2 = (MaterialButton) bindings[22];
                    MaterialCardView view1 = (MaterialCardView) bindings[24];
                    MaterialCardView view2 = (MaterialCardView) bindings[14];
                    AppCompatCheckBox box = (AppCompatCheckBox) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[43];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[51];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[25];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[40];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[46];
                    View view3 = (View) bindings[9];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[11];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[16];
                    ImageView view6 = (ImageView) bindings[19];
                    AppCompatImageView view7 = (AppCompatImageView) bindings[26];
                    CartIncludeBinding cartInclude = (CartIncludeBinding) bindings[4];
                    Object includedView = bindings[3];
                    // A null slot stays null instead of being handed to o_2.k.
                    o_2 includedBinding = includedView != null ? o_2.k((View) includedView) : null;
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[18];
                    LinearLayout layout8 = (LinearLayout) bindings[2];
                    LinearLayout layout9 = (LinearLayout) bindings[44];
                    MoneyCardMembershipView view8 = (MoneyCardMembershipView) bindings[41];
                    VisiblePositionsRecyclerView view9 = (VisiblePositionsRecyclerView) bindings[23];
                    RecyclerView view10 = (RecyclerView) bindings[36];
                    RecyclerView view11 = (RecyclerView) bindings[32];
                    RecyclerView view12 = (RecyclerView) bindings[34];
                    RecyclerView view13 = (RecyclerView) bindings[38];
                    RecyclerView view14 = (RecyclerView) bindings[17];
                    RelativeLayout layout10 = (RelativeLayout) bindings[1];
                    RelativeLayout layout11 = (RelativeLayout) bindings[54];
                    RelativeLayout layout12 = (RelativeLayout) bindings[0];
                    VisibleRectNestedScrollView view15 = (VisibleRectNestedScrollView) bindings[5];
                    StagedDeliveryView view16 = (StagedDeliveryView) bindings[42];
                    MaterialTextView view17 = (MaterialTextView) bindings[52];
                    MaterialTextView view18 = (MaterialTextView) bindings[27];
                    TextView view19 = (TextView) bindings[8];
                    MaterialTextView view20 = (MaterialTextView) bindings[12];
                    MaterialTextView view21 = (MaterialTextView) bindings[29];
                    MaterialTextView view22 = (MaterialTextView) bindings[20];
                    MaterialTextView view23 = (MaterialTextView) bindings[35];
                    TextView view24 = (TextView) bindings[55];
                    MaterialTextView view25 = (MaterialTextView) bindings[30];
                    MaterialTextView view26 = (MaterialTextView) bindings[31];
                    MaterialTextView view27 = (MaterialTextView) bindings[45];
                    MaterialTextView view28 = (MaterialTextView) bindings[37];
                    MaterialTextView view29 = (MaterialTextView) bindings[33];
                    MaterialTextView view30 = (MaterialTextView) bindings[21];
                    MaterialTextView view31 = (MaterialTextView) bindings[28];
                    MaterialTextView view32 = (MaterialTextView) bindings[15];
                    MaterialTextView view33 = (MaterialTextView) bindings[48];
                    MaterialTextView view34 = (MaterialTextView) bindings[49];
                    MaterialTextView view35 = (MaterialTextView) bindings[47];
                    View view36 = (View) bindings[13];
                    View view37 = (View) bindings[50];
                    FragmentCartBinding binding = new FragmentCartBinding(component, view, button, button1, button2,
                            view1, view2, box, layout, layout1, layout2, layout3, layout4, layout5, view3, cartInclude,
                            includedBinding, layout7, layout8, layout9, view8, view9, view10, view11, view12, view14,
                            layout10, layout12, view15, view16, view17, view19, view20, view21, view22, view23, view25,
                            view26, view27, view29, view30, view31, view32, view33, view34, view36, view37);
                    binding.mDirtyFlags = -1L;
                    // Links the cart include so it is rebound with this binding. The three layouts
                    // below are reached through fields, and their tags are cleared next.
                    binding.setContainedBinding(binding.cartInclude);
                    binding.contentLayout.setTag(null);
                    binding.headerLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 100:
                if (!"layout/fragment_cart_campaign_detail_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cart_campaign_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCartCampaignDetailBinding(view, component);
            // Indices outside 51 to 100 are not handled here, and null tells the caller that no
            // binding was made.
            default:
                return null;
        }
    }
}
