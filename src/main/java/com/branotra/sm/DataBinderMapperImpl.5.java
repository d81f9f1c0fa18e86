package com.branotra.sm;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.o_2;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.branotra.sm.ui.common.TimeSelectionView;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;
import bindings.CheckoutTimeSelectionHeaderBinding;
import bindings.CheckoutTimeSelectionSummaryBinding;
import bindings.FoodOrdersSearchBarBinding;
import bindings.FragmentCategoryTreeBinding;
import bindings.FragmentChangeEmailBinding;
import bindings.FragmentCheckoutPaymentBinding;
import bindings.FragmentCheckoutSuccessBinding;
import bindings.FragmentCheckoutTimeSelectionBinding;
import bindings.FragmentCmsBinding;
import bindings.FragmentCmsSearchBinding;
import bindings.FragmentCompanyOnboardingBinding;
import bindings.FragmentCouponBinding;
import bindings.FragmentCreateCampaignBinding;
import bindings.FragmentCreditCardThreeDBinding;
import bindings.FragmentCrossRetentionCampaignListBinding;
import bindings.FragmentCrossRetentionDetailBinding;
import bindings.FragmentCuisinesBinding;
import bindings.FragmentDeleteAccountBinding;
import bindings.FragmentDeliveryAddressListBinding;
import bindings.FragmentDeliveryFormBinding;
import bindings.FragmentDemandSuggestionBinding;
import bindings.FragmentDetailsAndConditionsBinding;
import bindings.FragmentDialogAgreementBinding;
import bindings.FragmentDialogBankingCardBinding;
import bindings.FragmentDialogMoneyPayAgreementBinding;
import bindings.FragmentDynamicBannerBinding;
import bindings.FragmentDynamicContentBinding;
import bindings.FragmentEcosystemDetailBinding;
import bindings.FragmentElectronicInvoiceFormBinding;
import bindings.FragmentEndpointSelectionBinding;
import bindings.FragmentExpiredCampaignBinding;
import bindings.FragmentFamousRestaurantsBinding;
import bindings.FragmentFavoriteFoodsBinding;
import bindings.FragmentFavoriteRestaurantsBinding;
import bindings.FragmentFollowAnonymousOrderBinding;
import bindings.FragmentFoodBinding;
import bindings.FragmentFoodCartBinding;
import bindings.FragmentFoodDetailBinding;
import bindings.FragmentFoodFavouritesPagerBinding;
import bindings.FragmentFoodOrderDeliveredBinding;
import bindings.FragmentFoodOrderDetailBinding;
import bindings.FragmentFoodOrdersBinding;
import bindings.FragmentFoodSearchResultBinding;
import bindings.FragmentForceAgreementUpdateBinding;
import bindings.FragmentFullScreenCampaignDetailBinding;
import bindings.FragmentGeneralPropertyBinding;
import bindings.FragmentGenericBottomSheetBinding;
import bindings.FragmentGoogleMapBinding;
import bindings.FragmentGoogleMapPickupStorePreviewMapBinding;
import bindings.FragmentGoogleMapPreviewBinding;
import bindings.FragmentGoogleOrderTrackBinding;
import bindings.FragmentGroupByFaqBinding;
import bindings.FragmentGuideBinding;
import bindings.GoogleMapSearchBarBinding;
import views.RestaurantCardBinding;

import me.relex.circleindicator.CircleIndicator;

/**
 * Maps the fragment layout ids below to their bindings. Each id must appear exactly once in the
 * switch of createDataBinder, and its case must check the tag of the same layout. Otherwise a view
 * would be cast into the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The ids run without gaps from 101 to 150, fifty layouts in all. Any id outside that range,
     * such as 100 or 151, reaches the default branch and yields null.
     */
    private static final int LAYOUT_FRAGMENTCATEGORYTREE = 101;
    private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 102;
    private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 103;
    private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 104;
    private static final int LAYOUT_FRAGMENTCHECKOUTTIMESELECTION = 105;
    private static final int LAYOUT_FRAGMENTCMS = 106;
    private static final int LAYOUT_FRAGMENTCMSSEARCH = 107;
    private static final int LAYOUT_FRAGMENTCOMPANYONBOARDING = 108;
    private static final int LAYOUT_FRAGMENTCOUPON = 109;
    private static final int LAYOUT_FRAGMENTCREATECAMPAIGN = 110;
    private static final int LAYOUT_FRAGMENTCREDITCARDTHREED = 111;
    private static final int LAYOUT_FRAGMENTCROSSRETENTIONCAMPAIGNLIST = 112;
    private static final int LAYOUT_FRAGMENTCROSSRETENTIONDETAIL = 113;
    private static final int LAYOUT_FRAGMENTCUISINES = 114;
    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 115;
    private static final int LAYOUT_FRAGMENTDELIVERYADDRESSLIST = 116;
    private static final int LAYOUT_FRAGMENTDELIVERYFORM = 117;
    private static final int LAYOUT_FRAGMENTDEMANDSUGGESTION = 118;
    private static final int LAYOUT_FRAGMENTDETAILSANDCONDITIONS = 119;
    private static final int LAYOUT_FRAGMENTDIALOGAGREEMENT = 120;
    private static final int LAYOUT_FRAGMENTDIALOGBANKINGCARD = 121;
    private static final int LAYOUT_FRAGMENTDIALOGMONEYPAYAGREEMENT = 122;
    private static final int LAYOUT_FRAGMENTDYNAMICBANNER = 123;
    private static final int LAYOUT_FRAGMENTDYNAMICCONTENT = 124;
    private static final int LAYOUT_FRAGMENTECOSYSTEMDETAIL = 125;
    private static final int LAYOUT_FRAGMENTELECTRONICINVOICEFORM = 126;
    private static final int LAYOUT_FRAGMENTENDPOINTSELECTION = 127;
    private static final int LAYOUT_FRAGMENTEXPIREDCAMPAIGN = 128;
    private static final int LAYOUT_FRAGMENTFAMOUSRESTAURANTS = 129;
    private static final int LAYOUT_FRAGMENTFAVORITEFOODS = 130;
    private static final int LAYOUT_FRAGMENTFAVORITERESTAURANTS = 131;
    private static final int LAYOUT_FRAGMENTFOLLOWANONYMOUSORDER = 132;
    private static final int LAYOUT_FRAGMENTFOOD = 133;
    private static final int LAYOUT_FRAGMENTFOODCART = 134;
    private static final int LAYOUT_FRAGMENTFOODDETAIL = 135;
    private static final int LAYOUT_FRAGMENTFOODFAVOURITESPAGER = 136;
    private static final int LAYOUT_FRAGMENTFOODORDERDELIVERED = 137;
    private static final int LAYOUT_FRAGMENTFOODORDERDETAIL = 138;
    private static final int LAYOUT_FRAGMENTFOODORDERS = 139;
    private static final int LAYOUT_FRAGMENTFOODSEARCHRESULT = 140;
    private static final int LAYOUT_FRAGMENTFORCEAGREEMENTUPDATE = 141;
    private static final int LAYOUT_FRAGMENTFULLSCREENCAMPAIGNDETAIL = 142;
    private static final int LAYOUT_FRAGMENTGENERALPROPERTY = 143;
    private static final int LAYOUT_FRAGMENTGENERICBOTTOMSHEET = 144;
    private static final int LAYOUT_FRAGMENTGOOGLEMAP = 145;
    private static final int LAYOUT_FRAGMENTGOOGLEMAPPICKUPSTOREPREVIEWMAP = 146;
    private static final int LAYOUT_FRAGMENTGOOGLEMAPPREVIEW = 147;
    private static final int LAYOUT_FRAGMENTGOOGLEORDERTRACK = 148;
    private static final int LAYOUT_FRAGMENTGROUPBYFAQ = 149;
    private static final int LAYOUT_FRAGMENTGUIDE = 150;

    // Creates the binding for a fragment layout id after checking the view's tag; other ids give null.
    public static ViewDataBinding createDataBinder(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case checks the tag before any view is cast, so a view inflated from a different
        // layout file fails early with a readable message. The literal is the receiver of equals,
        // so a null tag also fails the check and throws IllegalArgumentException rather than
        // NullPointerException.
        switch (layoutId) {
            case LAYOUT_FRAGMENTCATEGORYTREE:
                if (!"layout/fragment_category_tree_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_category_tree is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Layouts without extra wiring here hand the view and component straight to the
                // binding constructor.
                return new FragmentCategoryTreeBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHANGEEMAIL:
                if (!"layout/fragment_change_email_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_change_email is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentChangeEmailBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHECKOUTPAYMENT:
                if (!"layout/fragment_checkout_payment_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_checkout_payment is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCheckoutPaymentBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHECKOUTSUCCESS:
                if (!"layout/fragment_checkout_success_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_checkout_success is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCheckoutSuccessBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHECKOUTTIMESELECTION:
                {
                    if (!"layout/fragment_checkout_time_selection_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_checkout_time_selection is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The includes table is passed so mapBindings can place included layouts in
                    // their slots. The count of 17 gives slots 0 to 16, so every index read below
                    // must stay under 17.
                    Object includes = FragmentCheckoutTimeSelectionBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17,
                            FragmentCheckoutTimeSelectionBinding.sIncludes, FragmentCheckoutTimeSelectionBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                    ClickAndCollectAttributeView attributeView8 = (ClickAndCollectAttributeView) bindings[8];
                    MaterialCheckBox checkBox14 = (MaterialCheckBox) bindings[14];
                    MaterialTextView textView15 = (MaterialTextView) bindings[15];
                    MaterialButton button16 = (MaterialButton) bindings[16];
                    View view10 = (View) bindings[10];
                    MaterialCheckBox checkBox12 = (MaterialCheckBox) bindings[12];
                    MaterialTextView textView13 = (MaterialTextView) bindings[13];
                    // Slot 2 may be empty. Its view goes to o_2.k only when present, and included2
                    // stays null otherwise.
                    Object includedView2 = bindings[2];
                    o_2 included2 = includedView2 != null ? o_2.k((View) includedView2) : null;
                    // Slot 4 is cast straight to a binding, so mapBindings must already have built
                    // one for it from sIncludes. Slot 3, by contrast, is a plain View, and its
                    // binding is created here through bind, or left null when the slot is empty.
                    CheckoutTimeSelectionSummaryBinding summaryBinding = (CheckoutTimeSelectionSummaryBinding) bindings[4];
                    Object includedView3 = bindings[3];
                    CheckoutTimeSelectionHeaderBinding headerBinding = includedView3 != null
                            ? CheckoutTimeSelectionHeaderBinding.bind((View) includedView3) : null;
                    LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) bindings[1];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                    AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                    ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    TimeSelectionView timeSelectionView9 = (TimeSelectionView) bindings[9];
                    FragmentCheckoutTimeSelectionBinding binding = new FragmentCheckoutTimeSelectionBinding(bindingComponent,
                            view, constraintLayout5, attributeView8, checkBox14, textView15, button16, view10, checkBox12,
                            textView13, included2, summaryBinding, headerBinding, linearLayoutCompat1, constraintLayout6,
                            linearLayout0, timeSelectionView9);
                    // -1L sets all 64 bits of the dirty mask. Every bound expression then counts
                    // as changed until the first rebind clears it.
                    binding.mDirtyFlags = -1L;
                    // The summary include is registered as a contained binding before
                    // invalidateAll, so it takes part in this binding's first pass.
                    binding.setContainedBinding(binding.timeSelectionSummary);
                    // These tags were used by mapBindings to find the views. Clearing them leaves
                    // the views without binding data in their tags.
                    binding.contentLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    // setRootTag links the root view to this binding before the first invalidate,
                    // so the binding can later be found from the view.
                    binding.setRootTag(view);
                    // invalidateAll comes last, after fields, contained bindings and tags are set,
                    // so the first rebind sees a complete binding.
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCMS:
                if (!"layout/fragment_cms_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cms is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCmsBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCMSSEARCH:
                if (!"layout/fragment_cms_search_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cms_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCmsSearchBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCOMPANYONBOARDING:
                {
                    if (!"layout/fragment_company_onboarding_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_company_onboarding is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCompanyOnboardingBinding.sViewsWithIds;
                    // No includes table is passed because this layout reads only plain views. A
                    // count of 8 gives slots 0 to 7.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                            FragmentCompanyOnboardingBinding.sViewsWithIds);
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ViewPager pager3 = (ViewPager) bindings[3];
                    CircleIndicator indicator7 = (CircleIndicator) bindings[7];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    FragmentCompanyOnboardingBinding binding = new FragmentCompanyOnboardingBinding(bindingComponent, view,
                            imageView5, button6, constraintLayout0, pager3, indicator7, textView2, textView1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCOUPON:
                if (!"layout/fragment_coupon_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_coupon is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCouponBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCREATECAMPAIGN:
                {
                    if (!"layout/fragment_create_campaign_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_create_campaign is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCreateCampaignBinding.sViewsWithIds;
                    // A count of 27 gives slots 0 to 26. Both index 26, the highest read, and
                    // index 0, the root, must stay inside that range.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 27, null,
                            FragmentCreateCampaignBinding.sViewsWithIds);
                    LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                    ImageView imageView7 = (ImageView) bindings[7];
                    ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
                    MaterialTextView textView8 = (MaterialTextView) bindings[8];
                    MaterialTextView textView9 = (MaterialTextView) bindings[9];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    ImageView imageView21 = (ImageView) bindings[21];
                    CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
                    MaterialButton button19 = (MaterialButton) bindings[19];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    MaterialCardView cardView12 = (MaterialCardView) bindings[12];
                    MaterialTextView textView13 = (MaterialTextView) bindings[13];
                    ImageView imageView22 = (ImageView) bindings[22];
                    MaterialTextView textView10 = (MaterialTextView) bindings[10];
                    ProgressBar progressBar1 = (ProgressBar) bindings[1];
                    MaterialTextView textView18 = (MaterialTextView) bindings[18];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    MaterialCardView cardView14 = (MaterialCardView) bindings[14];
                    MaterialTextView textView15 = (MaterialTextView) bindings[15];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    MaterialButton button26 = (MaterialButton) bindings[26];
                    MaterialTextView textView24 = (MaterialTextView) bindings[24];
                    MaterialTextView textView25 = (MaterialTextView) bindings[25];
                    MaterialTextView textView23 = (MaterialTextView) bindings[23];
                    MaterialCardView cardView16 = (MaterialCardView) bindings[16];
                    MaterialTextView textView17 = (MaterialTextView) bindings[17];
                    ViewFlipper flipper2 = (ViewFlipper) bindings[2];
                    FragmentCreateCampaignBinding binding = new FragmentCreateCampaignBinding(bindingComponent, view,
                            imageView7, textView9, imageView21, coordinatorLayout0, button19, cardView12, textView13,
                            progressBar1, textView18, recyclerView5, cardView14, textView15, button6, button26, textView24,
                            textView25, cardView16, textView17, flipper2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCREDITCARDTHREED:
                if (!"layout/fragment_credit_card_three_d_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_credit_card_three_d is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCreditCardThreeDBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCROSSRETENTIONCAMPAIGNLIST:
                {
                    if (!"layout/fragment_cross_retention_campaign_list_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cross_retention_campaign_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // With a count of 1 and neither an includes nor an ids table, only slot 0 is
                    // mapped, and that slot is the root RecyclerView.
                    RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    FragmentCrossRetentionCampaignListBinding binding = new FragmentCrossRetentionCampaignListBinding(
                            bindingComponent, view, recyclerView0);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCROSSRETENTIONDETAIL:
                if (!"layout/fragment_cross_retention_detail_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cross_retention_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCrossRetentionDetailBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCUISINES:
                if (!"layout/fragment_cuisines_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cuisines is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCuisinesBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDELETEACCOUNT:
                if (!"layout/fragment_delete_account_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_delete_account is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDeleteAccountBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDELIVERYADDRESSLIST:
                if (!"layout/fragment_delivery_address_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_delivery_address_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDeliveryAddressListBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDELIVERYFORM:
                if (!"layout/fragment_delivery_form_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_delivery_form is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDeliveryFormBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDEMANDSUGGESTION:
                if (!"layout/fragment_demand_suggestion_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_demand_suggestion is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDemandSuggestionBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDETAILSANDCONDITIONS:
                {
                    if (!"layout/fragment_details_and_conditions_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_details_and_conditions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentDetailsAndConditionsBinding.sViewsWithIds;
                    // A count of 2 covers only the root in slot 0 and one child in slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentDetailsAndConditionsBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    FragmentDetailsAndConditionsBinding binding = new FragmentDetailsAndConditionsBinding(bindingComponent,
                            view, constraintLayout0, textView1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTDIALOGAGREEMENT:
                if (!"layout/fragment_dialog_agreement_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dialog_agreement is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDialogAgreementBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDIALOGBANKINGCARD:
                if (!"layout/fragment_dialog_banking_card_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dialog_banking_card is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDialogBankingCardBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDIALOGMONEYPAYAGREEMENT:
                if (!"layout/fragment_dialog_money_pay_agreement_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dialog_money_pay_agreement is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDialogMoneyPayAgreementBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDYNAMICBANNER:
                if (!"layout/fragment_dynamic_banner_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dynamic_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDynamicBannerBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDYNAMICCONTENT:
                if (!"layout/fragment_dynamic_content_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dynamic_content is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDynamicContentBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTECOSYSTEMDETAIL:
                {
                    if (!"layout/fragment_ecosystem_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_ecosystem_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    FragmentEcosystemDetailBinding binding = new FragmentEcosystemDetailBinding(bindingComponent, view,
                            recyclerView0);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTELECTRONICINVOICEFORM:
                {
                    if (!"layout/fragment_electronic_invoice_form_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_electronic_invoice_form is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentElectronicInvoiceFormBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentElectronicInvoiceFormBinding.sViewsWithIds);
                    PDFView pdfView1 = (PDFView) bindings[1];
                    FragmentElectronicInvoiceFormBinding binding = new FragmentElectronicInvoiceFormBinding(bindingComponent,
                            view, pdfView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTENDPOINTSELECTION:
                if (!"layout/fragment_endpoint_selection_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_endpoint_selection is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentEndpointSelectionBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTEXPIREDCAMPAIGN:
                {
                    if (!"layout/fragment_expired_campaign_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_expired_campaign is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentExpiredCampaignBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                            FragmentExpiredCampaignBinding.sViewsWithIds);
                    ImageView imageView4 = (ImageView) bindings[4];
                    MaterialButton button8 = (MaterialButton) bindings[8];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ImageView imageView5 = (ImageView) bindings[5];
                    ImageView imageView3 = (ImageView) bindings[3];
                    CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) bindings[1];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView6 = (TextView) bindings[6];
                    FragmentExpiredCampaignBinding binding = new FragmentExpiredCampaignBinding(bindingComponent, view,
                            imageView4, button8, constraintLayout2, constraintLayout0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFAMOUSRESTAURANTS:
                if (!"layout/fragment_famous_restaurants_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_famous_restaurants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFamousRestaurantsBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTFAVORITEFOODS:
                {
                    if (!"layout/fragment_favorite_foods_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_favorite_foods is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFavoriteFoodsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                            FragmentFavoriteFoodsBinding.sViewsWithIds);
                    MaterialButton button9 = (MaterialButton) bindings[9];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    MaterialTextView textView8 = (MaterialTextView) bindings[8];
                    RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                    SwipeRefreshLayout swipeRefreshLayout0 = (SwipeRefreshLayout) bindings[0];
                    TextView textView2 = (TextView) bindings[2];
                    FragmentFavoriteFoodsBinding binding = new FragmentFavoriteFoodsBinding(bindingComponent, view, button9,
                            button6, linearLayout7, linearLayout1, linearLayout3, recyclerView4, swipeRefreshLayout0,
                            textView2);
                    binding.mDirtyFlags = -1L;
                    binding.swipeRefreshLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFAVORITERESTAURANTS:
                if (!"layout/fragment_favorite_restaurants_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_favorite_restaurants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFavoriteRestaurantsBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTFOLLOWANONYMOUSORDER:
                {
                    if (!"layout/fragment_follow_anonymous_order_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_follow_anonymous_order is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFollowAnonymousOrderBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                            FragmentFollowAnonymousOrderBinding.sViewsWithIds);
                    TextInputEditText textInput4 = (TextInputEditText) bindings[4];
                    TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                    TextInputEditText textInput2 = (TextInputEditText) bindings[2];
                    TextInputLayout inputLayout1 = (TextInputLayout) bindings[1];
                    MaterialButton button5 = (MaterialButton) bindings[5];
                    // The constructor here takes the view before the component, unlike most cases,
                    // so the argument order must follow this class's constructor.
                    FragmentFollowAnonymousOrderBinding binding = new FragmentFollowAnonymousOrderBinding(view,
                            bindingComponent, button5, textInput4, textInput2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOOD:
                if (!"layout/fragment_food_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_food is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFoodBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTFOODCART:
                {
                    if (!"layout/fragment_food_cart_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_cart is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodCartBinding.sViewsWithIds;
                    // A count of 30 gives slots 0 to 29. Index 29, the highest read, must stay
                    // under 30.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 30, null,
                            FragmentFoodCartBinding.sViewsWithIds);
                    View view21 = (View) bindings[21];
                    ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
                    MaterialButton button22 = (MaterialButton) bindings[22];
                    MaterialCardView cardView9 = (MaterialCardView) bindings[9];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                    // Slot 2 holds the root view of the included restaurant card, or null when the
                    // layout has none.
                    Object restaurantCardView = bindings[2];
                    RestaurantCardBinding restaurantCard;
                    // Binds the optional included restaurant card; a missing child view fails with its resource name.
                    bindRestaurantCard: {
                        if (restaurantCardView != null) {
                            View cardRoot = (View) restaurantCardView;
                            // missingId is set before each lookup, so when a lookup returns null
                            // the exception names exactly that child. For example, if the detail
                            // button is found but the root layout is not, the message names
                            // cart_restaurant_card_root_layout.
                            int missingId = R.id.buttonRestaurantDetail;
                            MaterialButton detailButton = (MaterialButton) ViewBindings.findChildViewById(cardRoot,
                                    R.id.buttonRestaurantDetail);
                            if (detailButton != null) {
                                missingId = R.id.cart_restaurant_card_root_layout;
                                ConstraintLayout cardRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(cardRoot,
                                        R.id.cart_restaurant_card_root_layout);
                                if (cardRootLayout != null) {
                                    missingId = R.id.linearLayoutRestaurantName;
                                    // The name row is looked up only to confirm it exists; its
                                    // view is not kept.
                                    if ((LinearLayout) ViewBindings.findChildViewById(cardRoot,
                                            R.id.linearLayoutRestaurantName) != null) {
                                        missingId = R.id.materialTextViewRestaurantName;
                                        MaterialTextView nameTextView = (MaterialTextView) ViewBindings.findChildViewById(cardRoot,
                                                R.id.materialTextViewRestaurantName);
                                        if (nameTextView != null) {
                                            missingId = R.id.shapeableImageViewPhoto;
                                            ShapeableImageView photoImageView = (ShapeableImageView) ViewBindings.findChildViewById(cardRoot,
                                                    R.id.shapeableImageViewPhoto);
                                            if (photoImageView != null) {
                                                // The cast requires the included root itself to be a
                                                // MaterialCardView. Any other root type throws
                                                // ClassCastException here rather than the
                                                // missing-view error.
                                                MaterialCardView cardView = (MaterialCardView) cardRoot;
                                                restaurantCard = new RestaurantCardBinding(cardView, detailButton,
                                                        cardRootLayout, nameTextView, photoImageView, 3);
                                                // Leaving the labeled block skips both the throw and
                                                // the null assignment below, so restaurantCard is
                                                // assigned exactly once on every path.
                                                break bindRestaurantCard;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when the card root exists but one of the four child
                            // lookups returned null. getResourceName turns the id into its
                            // resource name for the message.
                            String message = "Missing required view with ID: "
                                    .concat(cardRoot.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 2 is empty, so an absent include gives a null
                        // card instead of an error.
                        restaurantCard = null;
                    }
                    View view8 = (View) bindings[8];
                    AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                    MaterialTextView textView7 = (MaterialTextView) bindings[7];
                    View view15 = (View) bindings[15];
                    ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
                    ImageView imageView14 = (ImageView) bindings[14];
                    ImageView imageView24 = (ImageView) bindings[24];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    RecyclerView recyclerView12 = (RecyclerView) bindings[12];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                    RecyclerView recyclerView10 = (RecyclerView) bindings[10];
                    NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
                    StarDiscountWidget widget28 = (StarDiscountWidget) bindings[28];
                    StarDiscountProgressWidget progressWidget17 = (StarDiscountProgressWidget) bindings[17];
                    StarDiscountProgressWidget progressWidget29 = (StarDiscountProgressWidget) bindings[29];
                    MaterialButton button27 = (MaterialButton) bindings[27];
                    MaterialTextView textView11 = (MaterialTextView) bindings[11];
                    MaterialTextView textView26 = (MaterialTextView) bindings[26];
                    MaterialTextView textView25 = (MaterialTextView) bindings[25];
                    MaterialTextView textView19 = (MaterialTextView) bindings[19];
                    TextView textView20 = (TextView) bindings[20];
                    TextView textView18 = (TextView) bindings[18];
                    FragmentFoodCartBinding binding = new FragmentFoodCartBinding(bindingComponent, view, view21, button22,
                            constraintLayout3, restaurantCard, view8, textView7, view15, constraintLayout23, imageView14,
                            linearLayout13, recyclerView12, constraintLayout5, recyclerView10, widget28, progressWidget17,
                            progressWidget29, button27, textView11, textView19, textView20);
                    // Both slot 0 and slot 1 carry tags from mapBindings, and both are cleared
                    // below.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODDETAIL:
                {
                    if (!"layout/fragment_food_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodDetailBinding.sViewsWithIds;
                    // A count of 27 gives slots 0 to 26. Index 26, the highest read, must stay
                    // under 27.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 27, null,
                            FragmentFoodDetailBinding.sViewsWithIds);
                    View view25 = (View) bindings[25];
                    ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
                    MaterialButton button26 = (MaterialButton) bindings[26];
                    MaterialCardView cardView15 = (MaterialCardView) bindings[15];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
                    TextInputEditText textInput18 = (TextInputEditText) bindings[18];
                    FoodNumberPicker picker20 = (FoodNumberPicker) bindings[20];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    RecyclerView recyclerView13 = (RecyclerView) bindings[13];
                    NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                    StarDiscountProgressWidget progressWidget21 = (StarDiscountProgressWidget) bindings[21];
                    MaterialTextView textView9 = (MaterialTextView) bindings[9];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView11 = (TextView) bindings[11];
                    TextView textView12 = (TextView) bindings[12];
                    MaterialTextView textView8 = (MaterialTextView) bindings[8];
                    MaterialTextView textView6 = (MaterialTextView) bindings[6];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    MaterialTextView textView17 = (MaterialTextView) bindings[17];
                    MaterialTextView textView19 = (MaterialTextView) bindings[19];
                    TextView textView24 = (TextView) bindings[24];
                    TextView textView23 = (TextView) bindings[23];
                    FragmentFoodDetailBinding binding = new FragmentFoodDetailBinding(bindingComponent, view, view25,
                            button26, constraintLayout14, textInput18, picker20, imageView4, imageView3, linearLayout10,
                            recyclerView13, scrollView1, progressWidget21, textView9, textView11, textView12, textView8,
                            textView6, textView5, textView19, textView24);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODFAVOURITESPAGER:
                {
                    if (!"layout/fragment_food_favourites_pager_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_favourites_pager is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodFavouritesPagerBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                            FragmentFoodFavouritesPagerBinding.sViewsWithIds);
                    View view3 = (View) bindings[3];
                    View view1 = (View) bindings[1];
                    StarDiscountWidget widget5 = (StarDiscountWidget) bindings[5];
                    TabLayout tabLayout2 = (TabLayout) bindings[2];
                    ViewPager2 pager4 = (ViewPager2) bindings[4];
                    // This constructor takes two views before the component and the pager before
                    // the tab layout, so the argument order must follow this class's constructor.
                    FragmentFoodFavouritesPagerBinding binding = new FragmentFoodFavouritesPagerBinding(view, view3, view1,
                            bindingComponent, pager4, tabLayout2, widget5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODORDERDELIVERED:
                {
                    if (!"layout/fragment_food_order_delivered_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_order_delivered is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodOrderDeliveredBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                            FragmentFoodOrderDeliveredBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    MaterialButton button8 = (MaterialButton) bindings[8];
                    MaterialTextView textView6 = (MaterialTextView) bindings[6];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView7 = (MaterialTextView) bindings[7];
                    FragmentFoodOrderDeliveredBinding binding = new FragmentFoodOrderDeliveredBinding(view,
                            bindingComponent, button8, textView6, textView4, textView7);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODORDERDETAIL:
                {
                    if (!"layout/fragment_food_order_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_order_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodOrderDetailBinding.sViewsWithIds;
                    // A count of 69 gives slots 0 to 68. Index 68, the highest read, must stay
                    // under 69, or reading it goes past the array.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 69, null,
                            FragmentFoodOrderDetailBinding.sViewsWithIds);
                    MaterialButton button68 = (MaterialButton) bindings[68];
                    MaterialButton button17 = (MaterialButton) bindings[17];
                    MaterialButton button16 = (MaterialButton) bindings[16];
                    MaterialButton button18 = (MaterialButton) bindings[18];
                    MaterialCardView cardView44 = (MaterialCardView) bindings[44];
                    MaterialCardView cardView35 = (MaterialCardView) bindings[35];
                    MaterialCardView cardView39 = (MaterialCardView) bindings[39];
                    MaterialCardView cardView28 = (MaterialCardView) bindings[28];
                    MaterialCardView cardView37 = (MaterialCardView) bindings[37];
                    MaterialCardView cardView2 = (MaterialCardView) bindings[2];
                    MaterialCardView cardView49 = (MaterialCardView) bindings[49];
                    MaterialCardView cardView26 = (MaterialCardView) bindings[26];
                    MaterialCardView cardView6 = (MaterialCardView) bindings[6];
                    ConstraintLayout constraintLayout63 = (ConstraintLayout) bindings[63];
                    View view22 = (View) bindings[22];
                    View view62 = (View) bindings[62];
                    Group group56 = (Group) bindings[56];
                    ShapeableImageView imageView8 = (ShapeableImageView) bindings[8];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    ImageView imageView65 = (ImageView) bindings[65];
                    LinearLayout linearLayout67 = (LinearLayout) bindings[67];
                    LinearLayout linearLayout23 = (LinearLayout) bindings[23];
                    LinearLayout linearLayout19 = (LinearLayout) bindings[19];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                    LinearLayout linearLayout31 = (LinearLayout) bindings[31];
                    LinearLayout linearLayout29 = (LinearLayout) bindings[29];
                    LinearLayout linearLayout33 = (LinearLayout) bindings[33];
                    RecyclerView recyclerView21 = (RecyclerView) bindings[21];
                    RecyclerView recyclerView36 = (RecyclerView) bindings[36];
                    RecyclerView recyclerView38 = (RecyclerView) bindings[38];
                    NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                    TextView textView24 = (TextView) bindings[24];
                    TextView textView25 = (TextView) bindings[25];
                    MaterialTextView textView20 = (MaterialTextView) bindings[20];
                    MaterialTextView textView15 = (MaterialTextView) bindings[15];
                    MaterialTextView textView14 = (MaterialTextView) bindings[14];
                    MaterialTextView textView12 = (MaterialTextView) bindings[12];
                    MaterialTextView textView11 = (MaterialTextView) bindings[11];
                    MaterialTextView textView27 = (MaterialTextView) bindings[27];
                    MaterialTextView textView9 = (MaterialTextView) bindings[9];
                    MaterialTextView textView61 = (MaterialTextView) bindings[61];
                    MaterialTextView textView32 = (MaterialTextView) bindings[32];
                    MaterialTextView textView30 = (MaterialTextView) bindings[30];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    MaterialTextView textView34 = (MaterialTextView) bindings[34];
                    MaterialTextView textView47 = (MaterialTextView) bindings[47];
                    MaterialTextView textView42 = (MaterialTextView) bindings[42];
                    MaterialTextView textView45 = (MaterialTextView) bindings[45];
                    MaterialTextView textView55 = (MaterialTextView) bindings[55];
                    MaterialTextView textView54 = (MaterialTextView) bindings[54];
                    MaterialTextView textView58 = (MaterialTextView) bindings[58];
                    MaterialTextView textView57 = (MaterialTextView) bindings[57];
                    MaterialTextView textView46 = (MaterialTextView) bindings[46];
                    MaterialTextView textView41 = (MaterialTextView) bindings[41];
                    MaterialTextView textView53 = (MaterialTextView) bindings[53];
                    MaterialTextView textView52 = (MaterialTextView) bindings[52];
                    MaterialTextView textView40 = (MaterialTextView) bindings[40];
                    MaterialTextView textView66 = (MaterialTextView) bindings[66];
                    MaterialTextView textView51 = (MaterialTextView) bindings[51];
                    MaterialTextView textView50 = (MaterialTextView) bindings[50];
                    MaterialTextView textView43 = (MaterialTextView) bindings[43];
                    MaterialTextView textView64 = (MaterialTextView) bindings[64];
                    MaterialTextView textView48 = (MaterialTextView) bindings[48];
                    MaterialTextView textView60 = (MaterialTextView) bindings[60];
                    MaterialTextView textView59 = (MaterialTextView) bindings[59];
                    FragmentFoodOrderDetailBinding binding = new FragmentFoodOrderDetailBinding(bindingComponent, view,
                            button68, button17, button16, button18, cardView35, cardView39, cardView28, cardView37,
                            cardView26, view22, view62, group56, imageView8, imageView3, imageView65, linearLayout67,
                            linearLayout19, linearLayout31, linearLayout29, linearLayout33, recyclerView21, recyclerView36,
                            recyclerView38, textView25, textView20, textView15, textView12, textView9, textView61,
                            textView32, textView30, textView5, textView34, textView47, textView42, textView55, textView54,
                            textView58, textView46, textView41, textView53, textView66, textView51, textView43,
                            textView48, textView60);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODORDERS:
                {
                    if (!"layout/fragment_food_orders_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_orders is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentFoodOrdersBinding.sIncludes;
                    // The includes table is passed so that slot 2 comes back as a
                    // FoodOrdersSearchBarBinding rather than a plain view.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7,
                            FragmentFoodOrdersBinding.sIncludes, FragmentFoodOrdersBinding.sViewsWithIds);
                    EditText editText3 = (EditText) bindings[3];
                    FoodOrdersSearchBarBinding searchBar = (FoodOrdersSearchBarBinding) bindings[2];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    StarDiscountWidget widget6 = (StarDiscountWidget) bindings[6];
                    TextView textView4 = (TextView) bindings[4];
                    FragmentFoodOrdersBinding binding = new FragmentFoodOrdersBinding(bindingComponent, view, editText3,
                            searchBar, recyclerView5, widget6, textView4);
                    binding.mDirtyFlags = -1L;
                    // The search bar include is registered before the tags are cleared and before
                    // invalidateAll, so the include is covered by the first rebind.
                    binding.setContainedBinding(binding.searchBar);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODSEARCHRESULT:
                {
                    if (!"layout/fragment_food_search_result_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_search_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodSearchResultBinding.sViewsWithIds;
                    // A count of 15 gives slots 0 to 14. Index 14, the highest read, must stay
                    // under 15.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null,
                            FragmentFoodSearchResultBinding.sViewsWithIds);
                    FoodSearchBarView searchBarView1 = (FoodSearchBarView) bindings[1];
                    ImageView imageView9 = (ImageView) bindings[9];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    LottieAnimationView animationView7 = (LottieAnimationView) bindings[7];
                    MaterialTextView textView11 = (MaterialTextView) bindings[11];
                    MaterialTextView textView10 = (MaterialTextView) bindings[10];
                    MaterialTextView textView14 = (MaterialTextView) bindings[14];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                    PaginatedRecyclerView recyclerView6 = (PaginatedRecyclerView) bindings[6];
                    RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                    RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
                    RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
                    FragmentFoodSearchResultBinding binding = new FragmentFoodSearchResultBinding(bindingComponent, view,
                            searchBarView1, imageView9, linearLayout8, linearLayout4, animationView7, textView11,
                            textView10, textView5, recyclerView2, recyclerView6, recyclerView3, relativeLayout12,
                            relativeLayout13);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFORCEAGREEMENTUPDATE:
                {
                    if (!"layout/fragment_force_agreement_update_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_force_agreement_update is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentForceAgreementUpdateBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                            FragmentForceAgreementUpdateBinding.sViewsWithIds);
                    MaterialButton button4 = (MaterialButton) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    WebView webView3 = (WebView) bindings[3];
                    FragmentForceAgreementUpdateBinding binding = new FragmentForceAgreementUpdateBinding(bindingComponent,
                            view, webView3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFULLSCREENCAMPAIGNDETAIL:
                {
                    if (!"layout/fragment_full_screen_campaign_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_full_screen_campaign_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFullScreenCampaignDetailBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                            FragmentFullScreenCampaignDetailBinding.sViewsWithIds);
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    FragmentFullScreenCampaignDetailBinding binding = new FragmentFullScreenCampaignDetailBinding(
                            bindingComponent, view, imageView1, textView3, textView2);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGENERALPROPERTY:
                {
                    if (!"layout/fragment_general_property_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_general_property is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGeneralPropertyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                            FragmentGeneralPropertyBinding.sViewsWithIds);
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    WebView webView2 = (WebView) bindings[2];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    FragmentGeneralPropertyBinding binding = new FragmentGeneralPropertyBinding(bindingComponent, view,
                            textView1, webView2, constraintLayout3, textView4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGENERICBOTTOMSHEET:
                {
                    if (!"layout/fragment_generic_bottom_sheet_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_generic_bottom_sheet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGenericBottomSheetBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            FragmentGenericBottomSheetBinding.sViewsWithIds);
                    View view1 = (View) bindings[1];
                    WebView webView2 = (WebView) bindings[2];
                    FragmentGenericBottomSheetBinding binding = new FragmentGenericBottomSheetBinding(bindingComponent, view,
                            view1, webView2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEMAP:
                {
                    if (!"layout/fragment_google_map_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_google_map is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentGoogleMapBinding.sIncludes;
                    // The includes table makes slot 1 a GoogleMapSearchBarBinding. That binding is
                    // registered as contained below, before invalidateAll.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16,
                            FragmentGoogleMapBinding.sIncludes, FragmentGoogleMapBinding.sViewsWithIds);
                    MaterialButton button15 = (MaterialButton) bindings[15];
                    ImageView imageView10 = (ImageView) bindings[10];
                    View view11 = (View) bindings[11];
                    LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                    LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    GoogleMapSearchBarBinding searchBar = (GoogleMapSearchBarBinding) bindings[1];
                    ImageView imageView8 = (ImageView) bindings[8];
                    Group group5 = (Group) bindings[5];
                    MapView mapView6 = (MapView) bindings[6];
                    TextInputEditText textInput4 = (TextInputEditText) bindings[4];
                    TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                    MaterialTextView textView13 = (MaterialTextView) bindings[13];
                    MaterialTextView textView14 = (MaterialTextView) bindings[14];
                    MaterialToolbar toolbar2 = (MaterialToolbar) bindings[2];
                    FragmentGoogleMapBinding binding = new FragmentGoogleMapBinding(bindingComponent, view, button15,
                            imageView10, view11, linearLayout9, linearLayout7, searchBar, group5, mapView6, textInput4,
                            inputLayout3, textView13, textView14, toolbar2);
                    binding.mDirtyFlags = -1L;
                    // The include is registered before invalidateAll so that it is rebound
                    // together with this binding.
                    binding.setContainedBinding(binding.searchBar);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEMAPPICKUPSTOREPREVIEWMAP:
                {
                    if (!"layout/fragment_google_map_pickup_store_preview_map_0".equals(tag)) {
                        // This literal must match the file name in the tag check above so the
                        // message names the right layout.
                        String message = a_2.m(tag,
                                "The tag for fragment_google_map_pickup_store_preview_map is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGoogleMapPickupStorePreviewMapBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGoogleMapPickupStorePreviewMapBinding.sViewsWithIds);
                    MapView mapView1 = (MapView) bindings[1];
                    FragmentGoogleMapPickupStorePreviewMapBinding binding = new FragmentGoogleMapPickupStorePreviewMapBinding(
                            bindingComponent, view, mapView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEMAPPREVIEW:
                {
                    if (!"layout/fragment_google_map_preview_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_google_map_preview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGoogleMapPreviewBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGoogleMapPreviewBinding.sViewsWithIds);
                    MapView mapView1 = (MapView) bindings[1];
                    FragmentGoogleMapPreviewBinding binding = new FragmentGoogleMapPreviewBinding(bindingComponent, view,
                            mapView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEORDERTRACK:
                {
                    if (!"layout/fragment_google_order_track_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_google_order_track is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGoogleOrderTrackBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                            FragmentGoogleOrderTrackBinding.sViewsWithIds);
                    // Slot 1 may be empty. Its view goes to o_2.j only when present, and included1
                    // stays null otherwise.
                    Object includedView1 = bindings[1];
                    o_2 included1 = includedView1 != null ? o_2.j((View) includedView1) : null;
                    MapView mapView2 = (MapView) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    MaterialCardView cardView3 = (MaterialCardView) bindings[3];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    View view6 = (View) bindings[6];
                    FragmentGoogleOrderTrackBinding binding = new FragmentGoogleOrderTrackBinding(bindingComponent, view,
                            included1, mapView2, constraintLayout0, cardView3, textView5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGROUPBYFAQ:
                {
                    if (!"layout/fragment_group_by_faq_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_group_by_faq is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGroupByFaqBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGroupByFaqBinding.sViewsWithIds);
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    FragmentGroupByFaqBinding binding = new FragmentGroupByFaqBinding(bindingComponent, view, recyclerView1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGUIDE:
                {
                    if (!"layout/fragment_guide_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_guide is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGuideBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGuideBinding.sViewsWithIds);
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    // The root layout is passed in from slot 0 and cleared through
                    // binding.rootLayout. Both must refer to the same view.
                    FragmentGuideBinding binding = new FragmentGuideBinding(view, constraintLayout0, bindingComponent,
                            recyclerView1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // An unknown layout id yields null rather than an exception, so callers must
                // handle a null binding.
                return null;
        }
    }
}
