/*
 * Gives typed access to the views of the home screen tree. The constructor casts the root, then
 * fills each field in order by looking up a resource id through find. The first id that is missing
 * throws, so construction either yields a complete object or none at all. Three sections are
 * wrapped as groups. Two of them use nested holder classes that run the same find inside the
 * section's own root, and the third is handed to CrossRetentionBinding.bind. Callers inflate the
 * layout first and then call bind(root).
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branotra.sm.R;
import com.fentavio.peltedor.PeltedorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.ui.home.fragment.region.RegionCardView;
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;
import com.branotra.sm.ui.home.fragment.views.InboxView;
import com.branotra.sm.view.CompanyToolbar;
import com.branotra.sm.view.ad.AdView;

/**
 * Holds every view of the home screen layout (fragment_home). All fields are final, so a
 * re-inflated layout needs a new instance.
 */
public final class HomeScreenBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AdView topAd;
    public final AdView bottomAd;
    public final AppbarTextInputLayout appbarSearchInput;
    public final CmsContainerCardView cmsCardContainer;
    public final CompanyToolbar toolbar;
    public final ComposeView composeHeader;
    public final ComposeView composeBanner;
    public final ComposeView composeFooter;
    /** The inline banner section; productPager inside it shows the inline banners. */
    public final ConstraintLayout contentContainer;
    /** The skin analysis (PulpoAR) card. */
    public final View skinAnalysisView;
    public final RecyclerView bannerList;
    public final InboxView inboxView;
    public final MaterialTextView titleText;
    public final MaterialCardView summaryCard;
    public final VisibleRectNestedScrollView scrollContainer;
    /** The active order header (layout_active_order). */
    public final ActiveOrderHeader sectionHeader;
    /** The e-mail verification reminder (layout_widget_verify_email). */
    public final EmailVerifyWidget loaderState;
    /** The cross retention user goal card (cross_retention_layout). */
    public final CrossRetentionBinding crossRetention;
    public final RecyclerView quickActionList;
    public final RecyclerView freeBoxList;
    public final View deliveryPreferenceHint;
    public final RecyclerView recentList;
    public final RecyclerView categoryList;
    public final RecyclerView brandList;
    public final RegionCardView regionCard;
    public final MaterialButton actionButton;
    public final VisiblePositionsRecyclerView feedList;
    public final DynamicPagePartSlider sliderFirst;
    public final DynamicPagePartSlider sliderSecond;
    public final DynamicPagePartSlider sliderThird;
    public final DynamicPagePartSlider sliderFourth;
    public final DynamicPagePartSlider sliderFifth;
    public final DynamicPagePartSlider sliderSixth;
    public final MaterialTextView subtitleText;
    public final PeltedorView storyView;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final MaterialTextView emptyText;
    public final TextView statusText;
    public final ViewPager2 bannerPager;
    public final ViewPager2 productPager;
    public final ViewPager2 promoPager;
    /** The categories section (title and list). */
    public final View contentState;

    public HomeScreenBinding(View root) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException and no field is bound.
        this.rootLayout = (ConstraintLayout) root;
        // find infers T from the field being assigned. A view whose class differs from the field
        // type therefore fails with ClassCastException at this assignment, not inside find.
        this.topAd = find(root, R.id.adViewHomeTop);
        this.bottomAd = find(root, R.id.adViewHomeBottom);
        this.appbarSearchInput = find(root, R.id.appbarTextInputLayout);
        this.cmsCardContainer = find(root, R.id.cardViewCmsContainer);
        this.toolbar = find(root, R.id.companyToolbarHome);
        this.composeHeader = find(root, R.id.composeViewHomeGartaRo);
        this.composeBanner = find(root, R.id.composeViewRecommendProductsWidget);
        this.composeFooter = find(root, R.id.composeViewRecommendedProductsCard);
        this.contentContainer = find(root, R.id.constraintLayoutHomeInlineBanner);
        this.skinAnalysisView = find(root, R.id.pulpoARLayout);
        this.bannerList = find(root, R.id.recyclerViewUnRatedHemen);
        this.inboxView = find(root, R.id.inboxView);
        this.titleText = find(root, R.id.kurbanExtraServiceTitle);
        this.summaryCard = find(root, R.id.kurbanOnboardingCarView);
        this.scrollContainer = find(root, R.id.nestedScrollView);
        // The section root is found in the home tree first, and its type is inferred from the
        // ActiveOrderHeader constructor parameter. The header then searches for its own children
        // only inside that section.
        this.sectionHeader = new ActiveOrderHeader(find(root, R.id.activeOrderLayout));
        // EmailVerifyWidget accepts any View, so no cast happens here; its children are then
        // looked up beneath this view.
        this.loaderState = new EmailVerifyWidget(find(root, R.id.widgetEmailVerify));
        // The view found here is passed to CrossRetentionBinding.bind, which binds the children of
        // that section. The type of this lookup is inferred from the parameter of bind.
        this.crossRetention = CrossRetentionBinding.bind(find(root, R.id.crossRetentionLayout));
        this.quickActionList = find(root, R.id.recyclerViewQuickActions);
        this.freeBoxList = find(root, R.id.freeBoxFieldRecyclerView);
        this.deliveryPreferenceHint = find(root, R.id.deliveryPreferencesTooltip);
        this.recentList = find(root, R.id.recentList);
        this.categoryList = find(root, R.id.recyclerViewHomeCategories);
        this.brandList = find(root, R.id.recyclerViewUnRated);
        this.regionCard = find(root, R.id.regionCardView);
        this.actionButton = find(root, R.id.buttonShoppingListShowAll);
        this.feedList = find(root, R.id.shopping_lists_recycler_view);
        this.sliderFirst = find(root, R.id.sliderDynamicPagePartBottomBackup);
        this.sliderSecond = find(root, R.id.sliderDynamicPagePartBottomForHemen);
        this.sliderThird = find(root, R.id.sliderDynamicPagePartMiddleBackup);
        this.sliderFourth = find(root, R.id.sliderDynamicPagePartMiddleForHemen);
        this.sliderFifth = find(root, R.id.sliderDynamicPagePartTop);
        this.sliderSixth = find(root, R.id.sliderDynamicPagePartTopForHemen);
        this.subtitleText = find(root, R.id.tvKurbanDescription);
        this.storyView = find(root, R.id.peltedorView);
        this.refreshLayout = find(root, R.id.swipe_container);
        this.tabLayout = find(root, R.id.tabs_shopping_list);
        this.emptyText = find(root, R.id.textViewHomeCategoriesTitle);
        this.statusText = find(root, R.id.tv_pick_region_warning);
        this.bannerPager = find(root, R.id.viewPager2HomeBanner);
        this.productPager = find(root, R.id.viewPager2HomeInlineBanners);
        this.promoPager = find(root, R.id.viewPagerShoppingListTabs);
        // This is the last lookup; every field before it must already have been found for
        // construction to reach this point.
        this.contentState = find(root, R.id.linearLayoutHomeCategories);
    }

    /** Binds the inflated fragment_home tree; a missing view throws NullPointerException. */
    public static HomeScreenBinding bind(View root) {
        return new HomeScreenBinding(root);
    }

    /**
     * Package-private and static so the nested holder classes can reuse it with their own section
     * roots. ViewBindings.findChildViewById searches only beneath root and returns null when root
     * is not a ViewGroup. The cast to T is unchecked, so a type mismatch shows up at the caller.
     */
    static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name for the message. It
            // throws Resources.NotFoundException instead if the id is not a known resource.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * The root is the outer ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** Views of layout_active_order: the header of the order being delivered. */
    public static final class ActiveOrderHeader {
        public final ConstraintLayout container;
        public final TextView title;
        public final ImageView statusIcon;
        public final TextView statusText;
        public final TextView dateText;
        public final View descriptionDivider;
        public final TextView descriptionText;

        /**
         * The lookups run beneath container rather than the whole home tree. Each field is
         * assigned in order, so a missing child throws before any later field is set.
         */
        public ActiveOrderHeader(ConstraintLayout container) {
            this.container = container;
            this.title = find(container, R.id.textViewActiveOrderTitle);
            this.statusIcon = find(container, R.id.imageViewActiveOrderStatus);
            this.statusText = find(container, R.id.textViewActiveOrderStatus);
            this.dateText = find(container, R.id.textViewActiveOrderDate);
            this.descriptionDivider = find(container, R.id.viewActiveOrderDescriptionDivider);
            this.descriptionText = find(container, R.id.textViewActiveOrderDescription);
        }
    }

    /** Views of layout_widget_verify_email: the reminder to verify the e-mail address. */
    public static final class EmailVerifyWidget {
        public final View root;
        public final MaterialCardView loaderCard;
        public final MaterialButton verifyButton;
        public final ImageView closeButton;

        /**
         * root is typed only as View. If it is not a ViewGroup, find gets null for every id and
         * throws on the first lookup.
         */
        public EmailVerifyWidget(View root) {
            this.root = root;
            this.loaderCard = find(root, R.id.verifyEmailLayout);
            this.verifyButton = find(root, R.id.btnWidgetEmailVerify);
            this.closeButton = find(root, R.id.imageViewWidgetEmailVerifyClose);
        }
    }
}
