package com.branotra.sm;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cards.CardButtonBinding;
import layouts.LayoutButtonBinding;
import com.fentavio.peltedor.PeltedorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.o_2;
import com.branotra.sm.common.HeaderCardView;
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.ui.food.fooddetail.FragmentComponentEntry;
import com.branotra.sm.ui.home.fragment.region.RegionCardView;
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;
import com.branotra.sm.ui.home.fragment.views.InboxView;
import com.branotra.sm.ui.lottery.ticket.LotteryTicketsFilterChipGroup;
import com.branotra.sm.ui.timeperiod.PastTimePeriodView;
import com.branotra.sm.view.CompanyToolbar;
import com.branotra.sm.view.EmptyListView;
import com.branotra.sm.view.ad.AdView;
import databinding.CheckoutTimeSelectionHeaderBinding;
import databinding.CheckoutTimeSelectionSummaryBinding;
import databinding.FragmentHealthyLifeJourneyBinding;
import databinding.FragmentHelpAndSupportBinding;
import databinding.FragmentHelpAndSupportWebBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentHuaweiMapBinding;
import databinding.FragmentHuaweiMapPreviewBinding;
import databinding.FragmentHuaweiOrderTrackBinding;
import databinding.FragmentHuaweiPickupStorePreviewMapBinding;
import databinding.FragmentIdentityVerificationBinding;
import databinding.FragmentInboxAllBinding;
import databinding.FragmentInboxBinding;
import databinding.FragmentInboxCampaignInfoBinding;
import databinding.FragmentInboxCampaignsBinding;
import databinding.FragmentInfiniteScrollItemBinding;
import databinding.FragmentInfiniteScrollListBinding;
import databinding.FragmentInstalmentInfoBinding;
import databinding.FragmentInvoiceAddressListBinding;
import databinding.FragmentInvoiceFormBinding;
import databinding.FragmentInvoiceListBinding;
import databinding.FragmentKurbanExtraServiceBinding;
import databinding.FragmentKurbanExtraServiceInfoBinding;
import databinding.FragmentKurbanRepresentativeBinding;
import databinding.FragmentKurbanRepresentativeInfoBinding;
import databinding.FragmentLanguageAndAppSettingsBinding;
import databinding.FragmentLiveChatBinding;
import databinding.FragmentLiveChatWelcomeBinding;
import databinding.FragmentLocationNotVerifiedDialogBinding;
import databinding.FragmentLocationPermissionBinding;
import databinding.FragmentLoginBinding;
import databinding.FragmentLotteryActionBarBinding;
import databinding.FragmentLotteryCartBinding;
import databinding.FragmentLotteryHomeBinding;
import databinding.FragmentLotteryResultBinding;
import databinding.FragmentLotteryTicketsBinding;
import databinding.FragmentMccRegistrationBinding;
import databinding.FragmentMoneyGoldLandingBinding;
import databinding.FragmentMoneyGoldSubscriptionResultBinding;
import databinding.FragmentMoneyLandingPageBinding;
import databinding.FragmentMoneyOtpBinding;
import databinding.FragmentMoneyWalletOnboardingBinding;
import databinding.FragmentMoneyWalletProfileBinding;
import databinding.FragmentNpsThanksBottomSheetDialogBinding;
import databinding.FragmentOrderCapacityBinding;
import databinding.FragmentOrderDetailBinding;
import databinding.FragmentOrderDetailContactFormBinding;
import databinding.FragmentOrderIssueDetailsBinding;
import databinding.FragmentOrderListBinding;
import databinding.FragmentOrderNoteSelectBinding;
import databinding.FragmentOrderProductsBinding;
import databinding.FragmentOrderRatedBottomSheetFragmentBinding;
import databinding.HomeCampaignBinding;
import databinding.HomeCategoryBinding;
import databinding.HomeFeaturedSectionBinding;
import databinding.HomeHeroBinding;
import databinding.HomeServiceBinding;
import databinding.HomeTopBannerBinding;
import databinding.LotteryCartTotalBinding;
import databinding.MccRegistrationFormBinding;

import me.relex.circleindicator.CircleIndicator;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for layout ids 151 to 200. Each case first requires the view's tag to be
     * the exact "layout/<name>_0" string recorded for that layout. A null or different tag throws
     * IllegalArgumentException with the received tag appended, so a view inflated from another
     * layout is never bound with the wrong binding class. Ids outside this range reach the default
     * and yield null.
     */
    public static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        switch (layoutId) {
            case 151:
                // equals is called on the literal, so a null tag simply fails the check and throws
                // IllegalArgumentException rather than NullPointerException.
                if (!"layout/fragment_healthy_life_journey_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_healthy_life_journey is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Simple layouts take the view and component directly, with no slot mapping in
                // this method. Note that these constructors take (view, component), while most
                // expanded cases below take (component, view).
                return new FragmentHealthyLifeJourneyBinding(view, component);
            case 152:
                if (!"layout/fragment_help_and_support_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_help_and_support is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHelpAndSupportBinding(view, component);
            case 153:
                if (!"layout/fragment_help_and_support_web_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_help_and_support_web is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHelpAndSupportWebBinding(view, component);
            case 154:
                {
                    if (!"layout/fragment_home_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentHomeBinding.INCLUDED_LAYOUTS;
                    // mapBindings walks the inflated tree once and fills an array of 58 slots,
                    // indexes 0 to 57, one per tagged or id-bearing view. Every index read below
                    // must stay under 58 and match the slot order fixed by INCLUDED_LAYOUTS and
                    // VIEW_IDS. Because INCLUDED_LAYOUTS is passed, slots for data-bound includes
                    // already hold binding objects, which is why several are cast directly to
                    // binding types.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 58,
                            FragmentHomeBinding.INCLUDED_LAYOUTS, FragmentHomeBinding.VIEW_IDS);
                    // Each cast must match the view class at that slot in the layout. A mismatch
                    // fails here with ClassCastException during inflation rather than later when
                    // the field is used.
                    HomeTopBannerBinding topBanner = (HomeTopBannerBinding) bindings[9];
                    AdView view1 = (AdView) bindings[51];
                    AdView view2 = (AdView) bindings[40];
                    AppbarTextInputLayout layout = (AppbarTextInputLayout) bindings[22];
                    MaterialButton button = (MaterialButton) bindings[56];
                    CmsContainerCardView view3 = (CmsContainerCardView) bindings[38];
                    CompanyToolbar toolbar = (CompanyToolbar) bindings[15];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[26];
                    LinearLayout layout2 = (LinearLayout) bindings[2];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[52];
                    HomeFeaturedSectionBinding featuredSection = (HomeFeaturedSectionBinding) bindings[10];
                    HomeCategoryBinding category = (HomeCategoryBinding) bindings[6];
                    RecyclerView view4 = (RecyclerView) bindings[32];
                    ImageView view5 = (ImageView) bindings[55];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[23];
                    InboxView view6 = (InboxView) bindings[24];
                    MaterialTextView view7 = (MaterialTextView) bindings[19];
                    MaterialCardView view8 = (MaterialCardView) bindings[34];
                    // Slot 5 holds the raw root View of an include that is not data-bound, so its
                    // binding is assembled by hand below rather than arriving from mapBindings as
                    // a binding object.
                    Object aiBannerObject = bindings[5];
                    CardButtonBinding aiBanner;
                    // Labeled block whose only normal exit with a built binding is the break
                    // below. Falling out of the nested checks always reaches the throw, and a null
                    // slot skips straight to the null assignment.
                    aiBannerBlock: {
                        if (aiBannerObject != null) {
                            View aiBannerView = (View) aiBannerObject;
                            MaterialButton tryNowButton = (MaterialButton) ViewBindings.findChildViewById(aiBannerView,
                                    R.id.buttonAiTryNow);
                            // missingId is advanced just before each lookup, so when a check fails
                            // it names the first child not found. The children are checked in a
                            // fixed order: try-now button, banner image, limited-access text, then
                            // what-to-cook text. A present include with any of them absent throws
                            // instead of producing a half-built binding.
                            int missingId;
                            if (tryNowButton != null) {
                                missingId = R.id.imageViewAiBanner;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(aiBannerView, R.id.imageViewAiBanner)
                                        != null) {
                                    missingId = R.id.textViewAiLimitedAccess;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(aiBannerView,
                                            R.id.textViewAiLimitedAccess) != null) {
                                        missingId = R.id.textViewAiGartaRo;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(aiBannerView,
                                                R.id.textViewAiGartaRo) != null) {
                                            // All four children were found. Only the try-now
                                            // button is kept in the binding; the other three are
                                            // checked for presence only. The cast of the include
                                            // root to CardView must match the root element of the
                                            // included layout, or it fails here with
                                            // ClassCastException.
                                            CardView aiBannerCard = (CardView) aiBannerView;
                                            aiBanner = new CardButtonBinding(22, aiBannerCard, tryNowButton);
                                            break aiBannerBlock;
                                        }
                                    }
                                }
                            } else {
                                missingId = R.id.buttonAiTryNow;
                            }
                            // getResourceName gives the full "package:id/name" form of the missing
                            // id, so the message says which view the included layout lacks.
                            String message = "Missing required view with ID: "
                                    .concat(aiBannerView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 5 was null, meaning this layout variant has no
                        // such include. The field is then left null, so users of the binding must
                        // allow for it.
                        aiBanner = null;
                    }
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[21];
                    HomeCampaignBinding campaign = (HomeCampaignBinding) bindings[7];
                    LinearLayout layout5 = (LinearLayout) bindings[1];
                    VisibleRectNestedScrollView view9 = (VisibleRectNestedScrollView) bindings[14];
                    HomeServiceBinding service = (HomeServiceBinding) bindings[11];
                    LinearLayout layout6 = (LinearLayout) bindings[33];
                    // Slot 4 follows the same hand-built pattern with a single required child. A
                    // present include without that image throws; an absent include leaves the
                    // field null.
                    Object pulpoHeaderObject = bindings[4];
                    FragmentComponentEntry pulpoHeader;
                    if (pulpoHeaderObject != null) {
                        View pulpoHeaderView = (View) pulpoHeaderObject;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(pulpoHeaderView, R.id.imageViewPulpoHeader)
                                == null) {
                            String message = "Missing required view with ID: "
                                    .concat(pulpoHeaderView.getResources().getResourceName(R.id.imageViewPulpoHeader));
                            throw new NullPointerException(message);
                        }
                        ConstraintLayout pulpoHeaderLayout = (ConstraintLayout) pulpoHeaderView;
                        // The include root must be a ConstraintLayout; any other root type fails
                        // this cast.
                        pulpoHeader = new FragmentComponentEntry(pulpoHeaderLayout, 21);
                    } else {
                        pulpoHeader = null;
                    }
                    RecyclerView view10 = (RecyclerView) bindings[57];
                    RecyclerView view11 = (RecyclerView) bindings[42];
                    RecyclerView view12 = (RecyclerView) bindings[20];
                    RecyclerView view13 = (RecyclerView) bindings[31];
                    RecyclerView view14 = (RecyclerView) bindings[43];
                    RegionCardView view15 = (RegionCardView) bindings[17];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[0];
                    MaterialButton button1 = (MaterialButton) bindings[37];
                    RecyclerView view16 = (RecyclerView) bindings[47];
                    VisiblePositionsRecyclerView view17 = (VisiblePositionsRecyclerView) bindings[48];
                    DynamicPagePartSlider slider = (DynamicPagePartSlider) bindings[50];
                    DynamicPagePartSlider slider1 = (DynamicPagePartSlider) bindings[46];
                    DynamicPagePartSlider slider2 = (DynamicPagePartSlider) bindings[49];
                    DynamicPagePartSlider slider3 = (DynamicPagePartSlider) bindings[45];
                    DynamicPagePartSlider slider4 = (DynamicPagePartSlider) bindings[39];
                    DynamicPagePartSlider slider5 = (DynamicPagePartSlider) bindings[44];
                    MaterialCardView view18 = (MaterialCardView) bindings[53];
                    MaterialTextView view19 = (MaterialTextView) bindings[54];
                    MaterialTextView view20 = (MaterialTextView) bindings[18];
                    PeltedorView view21 = (PeltedorView) bindings[25];
                    SwipeRefreshLayout layout8 = (SwipeRefreshLayout) bindings[13];
                    TabLayout layout9 = (TabLayout) bindings[35];
                    MaterialTextView view22 = (MaterialTextView) bindings[41];
                    TextView view23 = (TextView) bindings[28];
                    TextView view24 = (TextView) bindings[30];
                    TextView view25 = (TextView) bindings[16];
                    TextView view26 = (TextView) bindings[12];
                    ViewPager2 pager = (ViewPager2) bindings[29];
                    ViewPager2 pager1 = (ViewPager2) bindings[27];
                    ViewPager2 pager2 = (ViewPager2) bindings[36];
                    HomeHeroBinding hero = (HomeHeroBinding) bindings[8];
                    // Slot 3 is a third hand-bound include. A null slot leaves the field null
                    // instead of failing.
                    Object includeObject = bindings[3];
                    o_2 includedBinding;
                    if (includeObject != null) {
                        includedBinding = o_2.k((View) includeObject);
                    } else {
                        includedBinding = null;
                    }
                    // The argument order must match the constructor's parameter order exactly.
                    // Several arguments share a type, so a swap would compile but wire the wrong
                    // view to the wrong field.
                    FragmentHomeBinding binding = new FragmentHomeBinding(component, view, topBanner, view1, view2,
                            layout, button, view3, toolbar, layout1, layout2, layout3, featuredSection, category, view4,
                            view5, view6, view7, view8, aiBanner, layout4, campaign, layout5, view9, service, layout6,
                            pulpoHeader, view10, view11, view12, view13, view14, view15, layout7, button1, view16,
                            view17, slider, slider1, slider2, slider3, slider4, slider5, view18, view20, view21, layout8,
                            layout9, view22, view23, view24, view26, pager, pager1, pager2, hero, includedBinding);
                    // -1L sets all 64 dirty bits, so every binding expression counts as changed on
                    // the first pass regardless of which variables are later set.
                    binding.dirtyFlags = -1L;
                    // Each data-bound include is registered with this binding so that its pending
                    // bindings run together with the parent's.
                    binding.setContainedBinding(binding.homeTopBanner);
                    // Tags on bound views served only to let mapBindings find them. They are
                    // cleared once the slots are filled so the views carry no leftover layout
                    // markers.
                    binding.sectionContainer.setTag(null);
                    binding.setContainedBinding(binding.homeFeaturedSection);
                    binding.setContainedBinding(binding.homeCategory);
                    binding.setContainedBinding(binding.homeCampaign);
                    binding.contentContainer.setTag(null);
                    binding.setContainedBinding(binding.homeService);
                    binding.rootLayout.setTag(null);
                    binding.setContainedBinding(binding.homeHero);
                    // Records this binding on the root view so it can be looked up from the view
                    // later. This comes after the child tags are cleared and after all fields are
                    // set.
                    binding.setRootTag(view);
                    // Schedules the first run of all binding expressions. Combined with the
                    // all-ones dirty flags, nothing is skipped on that run.
                    binding.invalidateAll();
                    return binding;
                }
            case 155:
                if (!"layout/fragment_huawei_map_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_huawei_map is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHuaweiMapBinding(view, component);
            case 156:
                if (!"layout/fragment_huawei_map_preview_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_huawei_map_preview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHuaweiMapPreviewBinding(view, component);
            case 157:
                {
                    if (!"layout/fragment_huawei_order_track_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_huawei_order_track is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentHuaweiOrderTrackBinding.VIEW_IDS;
                    // With null passed for the included layouts, none of the 7 slots is a
                    // data-bound include, so every slot is a plain View or null. The include in
                    // slot 1 is therefore bound by hand.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                            FragmentHuaweiOrderTrackBinding.VIEW_IDS);
                    Object includeObject = bindings[1];
                    // A null slot leaves the included binding null instead of failing.
                    o_2 includedBinding = includeObject != null ? o_2.j((View) includeObject) : null;
                    com.huawei.hms.maps.MapView view1 = (com.huawei.hms.maps.MapView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[4];
                    MaterialCardView view2 = (MaterialCardView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[5];
                    View view4 = (View) bindings[6];
                    FragmentHuaweiOrderTrackBinding binding = new FragmentHuaweiOrderTrackBinding(component, view,
                            includedBinding, view1, layout, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    // rootLayout refers to the same view as slot 0, and its tag is cleared before
                    // the root tag is recorded.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 158:
                if (!"layout/fragment_huawei_pickup_store_preview_map_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_huawei_pickup_store_preview_map is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHuaweiPickupStorePreviewMapBinding(view, component);
            case 159:
                if (!"layout/fragment_identity_verification_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_identity_verification is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentIdentityVerificationBinding(view, component);
            case 160:
                if (!"layout/fragment_inbox_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxBinding(view, component);
            case 161:
                if (!"layout/fragment_inbox_all_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox_all is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxAllBinding(view, component);
            case 162:
                if (!"layout/fragment_inbox_campaign_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox_campaign_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxCampaignInfoBinding(view, component);
            case 163:
                if (!"layout/fragment_inbox_campaigns_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox_campaigns is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxCampaignsBinding(view, component);
            case 164:
                {
                    if (!"layout/fragment_infinite_scroll_item_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_infinite_scroll_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentInfiniteScrollItemBinding.VIEW_IDS;
                    // Three slots: 0 is the root, 1 the tab layout and 2 the list. Each index must
                    // match VIEW_IDS order.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentInfiniteScrollItemBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TabLayout layout1 = (TabLayout) bindings[1];
                    FragmentInfiniteScrollItemBinding binding = new FragmentInfiniteScrollItemBinding(component, view,
                            view1, layout, layout1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 165:
                if (!"layout/fragment_infinite_scroll_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_infinite_scroll_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInfiniteScrollListBinding(view, component);
            case 166:
                if (!"layout/fragment_instalment_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_instalment_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInstalmentInfoBinding(view, component);
            case 167:
                if (!"layout/fragment_invoice_address_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_invoice_address_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInvoiceAddressListBinding(view, component);
            case 168:
                if (!"layout/fragment_invoice_form_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_invoice_form is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInvoiceFormBinding(view, component);
            case 169:
                if (!"layout/fragment_invoice_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_invoice_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInvoiceListBinding(view, component);
            case 170:
                if (!"layout/fragment_kurban_extra_service_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_extra_service is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanExtraServiceBinding(view, component);
            case 171:
                if (!"layout/fragment_kurban_extra_service_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_extra_service_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanExtraServiceInfoBinding(view, component);
            case 172:
                if (!"layout/fragment_kurban_representative_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_representative is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanRepresentativeBinding(view, component);
            case 173:
                if (!"layout/fragment_kurban_representative_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_representative_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanRepresentativeInfoBinding(view, component);
            case 174:
                if (!"layout/fragment_language_and_app_settings_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_language_and_app_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentLanguageAndAppSettingsBinding(view, component);
            case 175:
                {
                    if (!"layout/fragment_live_chat_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_live_chat is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLiveChatBinding.VIEW_IDS;
                    // Two slots: the root and the web view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentLiveChatBinding.VIEW_IDS);
                    WebView view1 = (WebView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    FragmentLiveChatBinding binding = new FragmentLiveChatBinding(component, view, view1, layout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 176:
                {
                    if (!"layout/fragment_live_chat_welcome_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_live_chat_welcome is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLiveChatWelcomeBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentLiveChatWelcomeBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[1];
                    FragmentLiveChatWelcomeBinding binding = new FragmentLiveChatWelcomeBinding(component, view, button);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 177:
                if (!"layout/fragment_location_not_verified_dialog_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_location_not_verified_dialog is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentLocationNotVerifiedDialogBinding(view, component);
            case 178:
                if (!"layout/fragment_location_permission_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_location_permission is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentLocationPermissionBinding(view, component);
            case 179:
                {
                    if (!"layout/fragment_login_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLoginBinding.VIEW_IDS;
                    // Ten slots, 0 to 9. Slot 0 is the root, cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                            FragmentLoginBinding.VIEW_IDS);
                    MaterialTextView view1 = (MaterialTextView) bindings[6];
                    MaterialTextView view2 = (MaterialTextView) bindings[7];
                    MaterialButton button = (MaterialButton) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[2];
                    MaterialTextView view4 = (MaterialTextView) bindings[1];
                    TextInputEditText text = (TextInputEditText) bindings[4];
                    TextInputLayout layout = (TextInputLayout) bindings[3];
                    MaterialTextView view5 = (MaterialTextView) bindings[8];
                    MaterialTextView view6 = (MaterialTextView) bindings[9];
                    // This constructor takes (view, component) first, unlike the neighbouring
                    // cases, and its remaining parameter order must be matched exactly.
                    FragmentLoginBinding binding = new FragmentLoginBinding(view, component, button, text, view1, view2,
                            view6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 180:
                {
                    if (!"layout/fragment_lottery_action_bar_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_action_bar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryActionBarBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentLotteryActionBarBinding.VIEW_IDS);
                    CompanyToolbar toolbar = (CompanyToolbar) bindings[1];
                    ViewStub stub = (ViewStub) bindings[2];
                    // The stub is wrapped in a proxy so the layout it inflates later can itself be
                    // bound.
                    ViewStubProxy proxy = new ViewStubProxy(stub);
                    FragmentLotteryActionBarBinding binding = new FragmentLotteryActionBarBinding(component, view,
                            toolbar, proxy);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // This makes this binding the parent of whatever the stub later inflates. It
                    // runs after the binding exists and before the binding is handed out, so it
                    // applies even if the stub is inflated right after return.
                    binding.viewStub.setContainingBinding(binding);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 181:
                {
                    if (!"layout/fragment_lottery_cart_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_cart is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryCartBinding.VIEW_IDS;
                    // Eleven slots with no data-bound includes, so both include slots arrive as
                    // raw Views and are bound by hand.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                            FragmentLotteryCartBinding.VIEW_IDS);
                    AppCompatCheckBox box = (AppCompatCheckBox) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    // Slot 3 uses the same hand-built pattern as the home banner. missingId is
                    // preset before the first lookup here instead of being set in an else branch,
                    // and the effect is the same: the first absent child is the one reported.
                    Object emptyCartObject = bindings[3];
                    LayoutButtonBinding emptyCart;
                    emptyCartBlock: {
                        if (emptyCartObject != null) {
                            View emptyCartView = (View) emptyCartObject;
                            // The order of checks is: display-active button, empty-cart icon, then
                            // the primary and secondary info texts. Only the button is passed to
                            // the binding.
                            int missingId = R.id.buttonDisplayActiveLottery;
                            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(emptyCartView,
                                    R.id.buttonDisplayActiveLottery);
                            if (button != null) {
                                missingId = R.id.imageViewLotteryEmptyCartIcon;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(emptyCartView,
                                        R.id.imageViewLotteryEmptyCartIcon) != null) {
                                    missingId = R.id.textViewLotteryEmptyCartInfo;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(emptyCartView,
                                            R.id.textViewLotteryEmptyCartInfo) != null) {
                                        missingId = R.id.textViewLotteryEmptyCartInfoSecondary;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(emptyCartView,
                                                R.id.textViewLotteryEmptyCartInfoSecondary) != null) {
                                            ConstraintLayout layout2 = (ConstraintLayout) emptyCartView;
                                            emptyCart = new LayoutButtonBinding(24, layout2, button);
                                            break emptyCartBlock;
                                        }
                                    }
                                }
                            }
                            String message = "Missing required view with ID: "
                                    .concat(emptyCartView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        emptyCart = null;
                    }
                    // Slot 2 is checked for five children. The barrier and the price label are
                    // checked for presence only, while the confirm button, the total price text
                    // and the divider are kept. The divider is looked up as a plain View, so any
                    // view type with that id satisfies the check.
                    Object cartTotalObject = bindings[2];
                    LotteryCartTotalBinding cartTotal;
                    cartTotalBlock: {
                        if (cartTotalObject != null) {
                            View cartTotalView = (View) cartTotalObject;
                            int missingId = R.id.barrierLotteryCartPrice;
                            if ((Barrier) ViewBindings.findChildViewById(cartTotalView, R.id.barrierLotteryCartPrice) != null) {
                                missingId = R.id.buttonLotteryCartConfirm;
                                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(cartTotalView,
                                        R.id.buttonLotteryCartConfirm);
                                if (button != null) {
                                    missingId = R.id.textViewLotteryCartTotalPrice;
                                    MaterialTextView view2 = (MaterialTextView) ViewBindings.findChildViewById(cartTotalView,
                                            R.id.textViewLotteryCartTotalPrice);
                                    if (view2 != null) {
                                        missingId = R.id.textViewLotteryCartTotalPriceLabel;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(cartTotalView,
                                                R.id.textViewLotteryCartTotalPriceLabel) != null) {
                                            missingId = R.id.viewLotteryCartPriceDivider;
                                            View view3 = ViewBindings.findChildViewById(cartTotalView,
                                                    R.id.viewLotteryCartPriceDivider);
                                            if (view3 != null) {
                                                ConstraintLayout layout2 = (ConstraintLayout) cartTotalView;
                                                cartTotal = new LotteryCartTotalBinding(layout2, button, view2, view3, 1);
                                                break cartTotalBlock;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the five children is absent; the message
                            // names the first one missing in check order.
                            String message = "Missing required view with ID: "
                                    .concat(cartTotalView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only for a null slot, meaning the include is absent from this
                        // variant.
                        cartTotal = null;
                    }
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[8];
                    VisibleRectNestedScrollView view1 = (VisibleRectNestedScrollView) bindings[9];
                    RecyclerView view2 = (RecyclerView) bindings[10];
                    MaterialTextView view3 = (MaterialTextView) bindings[6];
                    View view4 = (View) bindings[7];
                    // emptyCart and cartTotal may be null here when their includes are absent.
                    FragmentLotteryCartBinding binding = new FragmentLotteryCartBinding(component, view, box, layout,
                            layout1, emptyCart, cartTotal, compat, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    // Both the content layout in slot 4 and the root in slot 0 have their tags
                    // cleared.
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 182:
                {
                    if (!"layout/fragment_lottery_home_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryHomeBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentLotteryHomeBinding.VIEW_IDS);
                    TabLayout layout = (TabLayout) bindings[1];
                    ViewPager2 pager = (ViewPager2) bindings[2];
                    FragmentLotteryHomeBinding binding = new FragmentLotteryHomeBinding(component, view, layout, pager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 183:
                {
                    if (!"layout/fragment_lottery_result_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryResultBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentLotteryResultBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentLotteryResultBinding binding = new FragmentLotteryResultBinding(component, view, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 184:
                {
                    if (!"layout/fragment_lottery_tickets_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_tickets is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryTicketsBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                            FragmentLotteryTicketsBinding.VIEW_IDS);
                    LotteryTicketsFilterChipGroup group = (LotteryTicketsFilterChipGroup) bindings[3];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    MaterialDivider divider = (MaterialDivider) bindings[4];
                    EmptyListView view1 = (EmptyListView) bindings[7];
                    HorizontalScrollView view2 = (HorizontalScrollView) bindings[2];
                    PastTimePeriodView view3 = (PastTimePeriodView) bindings[5];
                    RecyclerView view4 = (RecyclerView) bindings[6];
                    FragmentLotteryTicketsBinding binding = new FragmentLotteryTicketsBinding(component, view, group,
                            view1, view3, view4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 185:
                {
                    if (!"layout/fragment_mcc_registration_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_mcc_registration is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentMccRegistrationBinding.INCLUDED_LAYOUTS;
                    // Forty slots, 0 to 39. Slot 2 holds a data-bound include and arrives as a
                    // binding object, so it is cast rather than built by hand.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 40,
                            FragmentMccRegistrationBinding.INCLUDED_LAYOUTS, FragmentMccRegistrationBinding.VIEW_IDS);
                    MaterialTextView view1 = (MaterialTextView) bindings[19];
                    MaterialButton button = (MaterialButton) bindings[39];
                    MaterialCheckBox box = (MaterialCheckBox) bindings[35];
                    ConstraintLayout layout = (ConstraintLayout) bindings[30];
                    MaterialCheckBox box1 = (MaterialCheckBox) bindings[37];
                    TextView view2 = (TextView) bindings[38];
                    View view3 = (View) bindings[18];
                    TextInputEditText text = (TextInputEditText) bindings[31];
                    TextView view4 = (TextView) bindings[34];
                    MaterialTextView view5 = (MaterialTextView) bindings[15];
                    View view6 = (View) bindings[10];
                    AppCompatImageView view7 = (AppCompatImageView) bindings[12];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[28];
                    Barrier barrier = (Barrier) bindings[22];
                    MaterialCheckBox box2 = (MaterialCheckBox) bindings[20];
                    MaterialTextView view8 = (MaterialTextView) bindings[21];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
                    AppCompatImageView view9 = (AppCompatImageView) bindings[13];
                    Barrier barrier1 = (Barrier) bindings[25];
                    MaterialCheckBox box3 = (MaterialCheckBox) bindings[23];
                    MaterialTextView view10 = (MaterialTextView) bindings[24];
                    MaterialButton button1 = (MaterialButton) bindings[27];
                    MaterialTextView view11 = (MaterialTextView) bindings[26];
                    MaterialTextView view12 = (MaterialTextView) bindings[14];
                    MaterialTextView view13 = (MaterialTextView) bindings[11];
                    MaterialCardView view14 = (MaterialCardView) bindings[16];
                    AppCompatImageView view15 = (AppCompatImageView) bindings[6];
                    MaterialTextView view16 = (MaterialTextView) bindings[4];
                    MaterialTextView view17 = (MaterialTextView) bindings[5];
                    MaterialTextView view18 = (MaterialTextView) bindings[7];
                    MaterialTextView view19 = (MaterialTextView) bindings[8];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    MaterialTextView view20 = (MaterialTextView) bindings[17];
                    TextView view21 = (TextView) bindings[32];
                    TextView view22 = (TextView) bindings[33];
                    TextView view23 = (TextView) bindings[36];
                    TextView view24 = (TextView) bindings[29];
                    MccRegistrationFormBinding registrationForm = (MccRegistrationFormBinding) bindings[2];
                    FragmentMccRegistrationBinding binding = new FragmentMccRegistrationBinding(component, view, button,
                            box, box1, view2, view3, text, view4, view6, layout1, box2, view8, layout2, box3, view10,
                            button1, view11, view16, view17, view18, view19, layout3, view20, view21, view22, view23,
                            registrationForm);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // Ties the registration form binding to this one so its pending bindings run
                    // together with this binding's.
                    binding.setContainedBinding(binding.registrationForm);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 186:
                {
                    if (!"layout/fragment_money_gold_landing_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_gold_landing is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyGoldLandingBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentMoneyGoldLandingBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[2];
                    WebView view1 = (WebView) bindings[1];
                    FragmentMoneyGoldLandingBinding binding = new FragmentMoneyGoldLandingBinding(component, view,
                            button, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 187:
                {
                    if (!"layout/fragment_money_gold_subscription_result_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_money_gold_subscription_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyGoldSubscriptionResultBinding.VIEW_IDS;
                    // Thirteen slots, 0 to 12. Slot 0 is the root, cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                            FragmentMoneyGoldSubscriptionResultBinding.VIEW_IDS);
                    Barrier barrier = (Barrier) bindings[4];
                    MaterialTextView view1 = (MaterialTextView) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[8];
                    MaterialTextView view2 = (MaterialTextView) bindings[11];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[9];
                    MaterialTextView view4 = (MaterialTextView) bindings[10];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[5];
                    MaterialButton button = (MaterialButton) bindings[12];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    MaterialTextView view6 = (MaterialTextView) bindings[3];
                    MaterialTextView view7 = (MaterialTextView) bindings[6];
                    AppCompatImageView view8 = (AppCompatImageView) bindings[2];
                    FragmentMoneyGoldSubscriptionResultBinding binding = new FragmentMoneyGoldSubscriptionResultBinding(
                            component, view, view1, layout, button, layout1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 188:
                {
                    if (!"layout/fragment_money_landing_page_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_landing_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyLandingPageBinding.VIEW_IDS;
                    // Nine slots, 0 to 8.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                            FragmentMoneyLandingPageBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[6];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[8];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[1];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
                    MaterialTextView view4 = (MaterialTextView) bindings[5];
                    MaterialTextView view5 = (MaterialTextView) bindings[4];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
                    MaterialButton button = (MaterialButton) bindings[7];
                    FragmentMoneyLandingPageBinding binding = new FragmentMoneyLandingPageBinding(component, view, view1,
                            view2, view4, view5, button);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 189:
                {
                    if (!"layout/fragment_money_otp_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_otp is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyOtpBinding.VIEW_IDS;
                    // Eleven slots, 0 to 10. The toolbar here is the appcompat Toolbar, not the
                    // app's own toolbar view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                            FragmentMoneyOtpBinding.VIEW_IDS);
                    Barrier barrier = (Barrier) bindings[9];
                    MaterialTextView view1 = (MaterialTextView) bindings[7];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                    TextInputEditText text = (TextInputEditText) bindings[6];
                    TextInputLayout layout = (TextInputLayout) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[8];
                    TextView view4 = (TextView) bindings[4];
                    AppCompatTextView view5 = (AppCompatTextView) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    MaterialButton button = (MaterialButton) bindings[10];
                    FragmentMoneyOtpBinding binding = new FragmentMoneyOtpBinding(component, view, view1, view2, text,
                            view3, button);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 190:
                {
                    if (!"layout/fragment_money_wallet_onboarding_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_wallet_onboarding is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyWalletOnboardingBinding.VIEW_IDS;
                    // Six slots. Slot 0 doubles as rootLayout, so it is cleared through the field
                    // below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                            FragmentMoneyWalletOnboardingBinding.VIEW_IDS);
                    AppCompatImageView view1 = (AppCompatImageView) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                    ViewPager pager = (ViewPager) bindings[2];
                    CircleIndicator indicator = (CircleIndicator) bindings[5];
                    MaterialTextView view2 = (MaterialTextView) bindings[1];
                    FragmentMoneyWalletOnboardingBinding binding = new FragmentMoneyWalletOnboardingBinding(component,
                            view, view1, layout1, pager, indicator, view2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 191:
                {
                    if (!"layout/fragment_money_wallet_profile_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_wallet_profile is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyWalletProfileBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentMoneyWalletProfileBinding.VIEW_IDS);
                    WebView view1 = (WebView) bindings[1];
                    FragmentMoneyWalletProfileBinding binding = new FragmentMoneyWalletProfileBinding(component, view,
                            view1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 192:
                {
                    if (!"layout/fragment_nps_thanks_bottom_sheet_dialog_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_nps_thanks_bottom_sheet_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentNpsThanksBottomSheetDialogBinding.VIEW_IDS;
                    // Five slots, 0 to 4.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentNpsThanksBottomSheetDialogBinding.VIEW_IDS);
                    ConstraintLayout layout = (ConstraintLayout) bindings[2];
                    ImageView view1 = (ImageView) bindings[3];
                    ImageView view2 = (ImageView) bindings[1];
                    MaterialTextView view3 = (MaterialTextView) bindings[4];
                    FragmentNpsThanksBottomSheetDialogBinding binding = new FragmentNpsThanksBottomSheetDialogBinding(
                            component, view, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 193:
                {
                    if (!"layout/fragment_order_capacity_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_capacity is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both INCLUDED_LAYOUTS and VIEW_IDS are used for this layout. Slot 3 arrives
                    // as a binding object (a data-bound include), while slot 2 arrives as a raw
                    // View and is bound through its static bind. Only the data-bound one is
                    // registered with setContainedBinding below.
                    Object includedLayouts = FragmentOrderCapacityBinding.INCLUDED_LAYOUTS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
                            FragmentOrderCapacityBinding.INCLUDED_LAYOUTS, FragmentOrderCapacityBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[10];
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[5];
                    CheckoutTimeSelectionSummaryBinding timeSelectionSummary =
                            (CheckoutTimeSelectionSummaryBinding) bindings[3];
                    Object timeSelectionHeaderObject = bindings[2];
                    // A null slot 2 leaves the header null instead of calling bind on null.
                    CheckoutTimeSelectionHeaderBinding timeSelectionHeader = timeSelectionHeaderObject != null
                            ? CheckoutTimeSelectionHeaderBinding.bind((View) timeSelectionHeaderObject) : null;
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
                    Space space = (Space) bindings[8];
                    MaterialTextView view2 = (MaterialTextView) bindings[7];
                    MaterialTextView view3 = (MaterialTextView) bindings[6];
                    View view4 = (View) bindings[9];
                    FragmentOrderCapacityBinding binding = new FragmentOrderCapacityBinding(component, view, button,
                            layout, view1, timeSelectionSummary, timeSelectionHeader, compat, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    // Only the summary is a data binding and can be contained; the header binding
                    // is a plain view binding.
                    binding.setContainedBinding(binding.timeSelectionSummary);
                    binding.contentLayout.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 194:
                if (!"layout/fragment_order_detail_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_order_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Built directly from the view and component, with no slot mapping in this method.
                return new FragmentOrderDetailBinding(view, component);
            case 195:
                {
                    if (!"layout/fragment_order_detail_contact_form_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_detail_contact_form is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderDetailContactFormBinding.VIEW_IDS;
                    // Fifteen slots, 0 to 14. Each text field and its input layout sit in separate
                    // slots, and both must be cast to their own types.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
                            FragmentOrderDetailContactFormBinding.VIEW_IDS);
                    ConstraintLayout layout = (ConstraintLayout) bindings[9];
                    TextInputEditText text = (TextInputEditText) bindings[6];
                    TextInputEditText text1 = (TextInputEditText) bindings[2];
                    TextInputEditText text2 = (TextInputEditText) bindings[4];
                    TextInputEditText text3 = (TextInputEditText) bindings[13];
                    TextInputEditText text4 = (TextInputEditText) bindings[8];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[11];
                    MaterialButton button = (MaterialButton) bindings[14];
                    TextInputLayout layout1 = (TextInputLayout) bindings[5];
                    TextInputLayout layout2 = (TextInputLayout) bindings[1];
                    TextInputLayout layout3 = (TextInputLayout) bindings[3];
                    TextInputLayout layout4 = (TextInputLayout) bindings[12];
                    TextInputLayout layout5 = (TextInputLayout) bindings[7];
                    TextView view2 = (TextView) bindings[10];
                    FragmentOrderDetailContactFormBinding binding = new FragmentOrderDetailContactFormBinding(component,
                            view, layout, text, text1, text2, text3, text4, button, layout4, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 196:
                {
                    if (!"layout/fragment_order_issue_details_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_issue_details is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderIssueDetailsBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentOrderIssueDetailsBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    FragmentOrderIssueDetailsBinding binding = new FragmentOrderIssueDetailsBinding(component, view,
                            button, view1, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 197:
                {
                    if (!"layout/fragment_order_list_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderListBinding.VIEW_IDS;
                    // Nineteen slots, 0 to 18, including a ComposeView at slot 6.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                            FragmentOrderListBinding.VIEW_IDS);
                    ComposeView view1 = (ComposeView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[14];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
                    TextInputEditText text = (TextInputEditText) bindings[3];
                    ImageView view2 = (ImageView) bindings[15];
                    ImageView view3 = (ImageView) bindings[11];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
                    MaterialButton button = (MaterialButton) bindings[18];
                    FrameLayout layout3 = (FrameLayout) bindings[9];
                    RecyclerView view4 = (RecyclerView) bindings[8];
                    MaterialButton button1 = (MaterialButton) bindings[13];
                    TextInputLayout layout4 = (TextInputLayout) bindings[2];
                    TextView view5 = (TextView) bindings[17];
                    TextView view6 = (TextView) bindings[16];
                    MaterialTextView view7 = (MaterialTextView) bindings[7];
                    AppCompatTextView view8 = (AppCompatTextView) bindings[5];
                    TextView view9 = (TextView) bindings[12];
                    FragmentOrderListBinding binding = new FragmentOrderListBinding(component, view, view1, layout,
                            layout1, text, compat, button, layout3, view4, button1, view7, view8, view9);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 198:
                {
                    if (!"layout/fragment_order_note_select_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_note_select is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderNoteSelectBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentOrderNoteSelectBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentOrderNoteSelectBinding binding = new FragmentOrderNoteSelectBinding(component, view, view1);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 199:
                {
                    if (!"layout/fragment_order_products_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_products is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderProductsBinding.VIEW_IDS;
                    // Four slots: the root, header card, list and button.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                            FragmentOrderProductsBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[3];
                    HeaderCardView view1 = (HeaderCardView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[2];
                    FragmentOrderProductsBinding binding = new FragmentOrderProductsBinding(component, view, button,
                            view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 200:
                {
                    if (!"layout/fragment_order_rated_bottom_sheet_fragment_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_order_rated_bottom_sheet_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderRatedBottomSheetFragmentBinding.VIEW_IDS;
                    // Three slots: the root, an image and a text view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentOrderRatedBottomSheetFragmentBinding.VIEW_IDS);
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    ImageView view2 = (ImageView) bindings[1];
                    FragmentOrderRatedBottomSheetFragmentBinding binding =
                            new FragmentOrderRatedBottomSheetFragmentBinding(component, view, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Ids not in 151 to 200 are not handled by this method; null signals that no binding
            // was built.
            default:
                return null;
        }
    }
}
