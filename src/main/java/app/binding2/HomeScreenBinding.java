package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ui.views.BindingHolder;
import app.support.DispatchHolder;
import checkout.CheckoutTimeSlotDayAdapter;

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
 * Holds every view of the home screen layout. All fields are final, so a re-inflated layout needs
 * a new instance.
 */
public final class HomeScreenBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * filterPanel, regionPanel, bannerPanel, sectionHeader and copyUrlRow hold nested bindings
     * rather than views; reach their views through those objects or their getRoot.
     */
    public final OrderTrackBinding filterPanel;
    public final AdView topAd;
    public final AdView bottomAd;
    public final AppbarTextInputLayout appbarSearchInput;
    public final CmsContainerCardView cmsCardContainer;
    public final CompanyToolbar toolbar;
    public final ComposeView composeHeader;
    public final ComposeView composeBanner;
    public final ComposeView composeFooter;
    public final ConstraintLayout contentContainer;
    public final SingleLayoutBinding regionPanel;
    public final RecyclerView bannerList;
    public final InboxView inboxView;
    public final MaterialTextView titleText;
    public final MaterialCardView summaryCard;
    public final BindingWrapper bannerPanel;
    public final ConstraintLayout footerContainer;
    public final DispatchHolder pageState;
    public final VisibleRectNestedScrollView scrollContainer;
    public final ImageTextsBinding sectionHeader;
    public final LinearLayout actionBar;
    public final CopyUrlRowBinding copyUrlRow;
    public final RecyclerView recentList;
    public final RecyclerView categoryList;
    public final RecyclerView brandList;
    public final RecyclerView productList;
    public final RegionCardView regionCard;
    public final MaterialButton actionButton;
    public final RecyclerView offerList;
    public final VisiblePositionsRecyclerView feedList;
    /**
     * The six sliders are fixed, separate fields. Adding one needs a new field, a constructor
     * parameter and an assignment.
     */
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
    public final TextView hintText;
    public final TextView statusText;
    public final TextView detailText;
    /**
     * The three pagers share one type and differ only by field name, so pick them by name and not
     * by position.
     */
    public final ViewPager2 bannerPager;
    public final ViewPager2 productPager;
    public final ViewPager2 promoPager;
    public final BindingHolder emptyState;
    public final CheckoutTimeSlotDayAdapter contentState;

    /**
     * Arguments are positional, and several share a type: seven RecyclerView-typed lists, six
     * sliders, four ComposeView or ConstraintLayout views, three pagers. Swapping two of one type
     * still compiles but binds the wrong view. No argument is checked for null.
     */
    public HomeScreenBinding(ConstraintLayout rootLayout, OrderTrackBinding filterPanel, AdView topAd, AdView bottomAd, AppbarTextInputLayout appbarSearchInput, CmsContainerCardView cmsCardContainer, CompanyToolbar toolbar, ComposeView composeHeader, ComposeView composeBanner, ComposeView composeFooter, ConstraintLayout contentContainer, SingleLayoutBinding regionPanel, RecyclerView bannerList, InboxView inboxView, MaterialTextView titleText, MaterialCardView summaryCard, BindingWrapper bannerPanel, ConstraintLayout footerContainer, DispatchHolder pageState, VisibleRectNestedScrollView scrollContainer, ImageTextsBinding sectionHeader, LinearLayout actionBar, CopyUrlRowBinding copyUrlRow, RecyclerView recentList, RecyclerView categoryList, RecyclerView brandList, RecyclerView productList, RegionCardView regionCard, MaterialButton actionButton, RecyclerView offerList, VisiblePositionsRecyclerView feedList, DynamicPagePartSlider sliderFirst, DynamicPagePartSlider sliderSecond, DynamicPagePartSlider sliderThird, DynamicPagePartSlider sliderFourth, DynamicPagePartSlider sliderFifth, DynamicPagePartSlider sliderSixth, MaterialTextView subtitleText, PeltedorView storyView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, MaterialTextView emptyText, TextView hintText, TextView statusText, TextView detailText, ViewPager2 bannerPager, ViewPager2 productPager, ViewPager2 promoPager, BindingHolder emptyState, CheckoutTimeSlotDayAdapter contentState) {
        this.rootLayout = rootLayout;
        this.filterPanel = filterPanel;
        this.topAd = topAd;
        this.bottomAd = bottomAd;
        this.appbarSearchInput = appbarSearchInput;
        this.cmsCardContainer = cmsCardContainer;
        this.toolbar = toolbar;
        this.composeHeader = composeHeader;
        this.composeBanner = composeBanner;
        this.composeFooter = composeFooter;
        this.contentContainer = contentContainer;
        this.regionPanel = regionPanel;
        this.bannerList = bannerList;
        this.inboxView = inboxView;
        this.titleText = titleText;
        this.summaryCard = summaryCard;
        this.bannerPanel = bannerPanel;
        this.footerContainer = footerContainer;
        this.pageState = pageState;
        this.scrollContainer = scrollContainer;
        this.sectionHeader = sectionHeader;
        this.actionBar = actionBar;
        this.copyUrlRow = copyUrlRow;
        this.recentList = recentList;
        this.categoryList = categoryList;
        this.brandList = brandList;
        this.productList = productList;
        this.regionCard = regionCard;
        this.actionButton = actionButton;
        this.offerList = offerList;
        this.feedList = feedList;
        this.sliderFirst = sliderFirst;
        this.sliderSecond = sliderSecond;
        this.sliderThird = sliderThird;
        this.sliderFourth = sliderFourth;
        this.sliderFifth = sliderFifth;
        this.sliderSixth = sliderSixth;
        this.subtitleText = subtitleText;
        this.storyView = storyView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.bannerPager = bannerPager;
        this.productPager = productPager;
        this.promoPager = promoPager;
        this.emptyState = emptyState;
        this.contentState = contentState;
    }

    /**
     * The root is the first constructor argument, the outer ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
