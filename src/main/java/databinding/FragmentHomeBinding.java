/*
 * Holds every view of the home screen as a final field and keeps six included-layout bindings (top
 * banner, featured section, category, campaign, service and hero) in step with the parent. The
 * public constructor takes each view and nested binding ready-made rather than through
 * mapBindings. invalidateAll, hasPendingBindings and executeBindings first act on the parent's own
 * dirtyFlags, then walk the six nested bindings in one fixed order, skipping any that is null. No
 * variables or observable fields are bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import cards.CardButtonBinding;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.ui.food.fooddetail.FragmentComponentEntry;
import com.branotra.sm.ui.home.fragment.region.RegionCardView;
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;
import com.branotra.sm.ui.home.fragment.views.InboxView;
import com.branotra.sm.view.CompanyToolbar;
import com.branotra.sm.view.ad.AdView;
import com.fentavio.peltedor.PeltedorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import app.binding2.IncludedLayoutBinding;

/**
 * Binding for layout/fragment_home.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot index, e.g. R.id.swipe_container to slot 13 and
     * R.id.recyclerViewHomeCategories to slot 57, the highest index; the numbers are not
     * consecutive, as 15 is followed by 17.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Sized to 58 slots, so valid slot indices run from 0 to 57.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(58);
        // Registers six includes under root slot 0; the three arrays line up by position, so
        // "home_hero" at index 2 pairs with slot 8 and R.layout.home_hero. Edit all three together
        // to keep names, slots and layouts matched.
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"home_category", "home_campaign", "home_hero", "home_top_banner", "home_featured_section", "home_service"}, new int[] {6, 7, 8, 9, 10, 11}, new int[] {R.layout.home_category, R.layout.home_campaign, R.layout.home_hero, R.layout.home_top_banner, R.layout.home_featured_section, R.layout.home_service});
        // Id-mapped slots begin at 13, past the include slots 6 to 11; a new entry needs a slot
        // index not already taken in either table and below 58.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipe_container, 13);
        VIEW_IDS.put(R.id.nestedScrollView, 14);
        VIEW_IDS.put(R.id.companyToolbarHome, 15);
        VIEW_IDS.put(R.id.regionCardView, 17);
        VIEW_IDS.put(R.id.kurbanExtraServiceTitle, 18);
        VIEW_IDS.put(R.id.textViewHomeCategoriesTitle, 19);
        VIEW_IDS.put(R.id.recyclerViewUnRated, 20);
        VIEW_IDS.put(R.id.linearLayoutHomeCategories, 21);
        VIEW_IDS.put(R.id.appbarTextInputLayout, 22);
        VIEW_IDS.put(R.id.inboxView, 24);
        VIEW_IDS.put(R.id.peltedorView, 25);
        VIEW_IDS.put(R.id.screen_home_root_layout, 26);
        VIEW_IDS.put(R.id.viewPager2HomeInlineBanners, 27);
        VIEW_IDS.put(R.id.tv_pick_region_warning, 28);
        VIEW_IDS.put(R.id.viewPager2HomeBanner, 29);
        VIEW_IDS.put(R.id.recyclerViewUnRatedHemen, 31);
        VIEW_IDS.put(R.id.recyclerViewQuickActions, 32);
        VIEW_IDS.put(R.id.constraintLayoutHomeInlineBanner, 33);
        VIEW_IDS.put(R.id.kurbanOnboardingCarView, 34);
        VIEW_IDS.put(R.id.tabs_shopping_list, 35);
        VIEW_IDS.put(R.id.viewPagerShoppingListTabs, 36);
        VIEW_IDS.put(R.id.cardViewCmsContainer, 38);
        VIEW_IDS.put(R.id.sliderDynamicPagePartBottomBackup, 39);
        VIEW_IDS.put(R.id.adViewHomeBottom, 40);
        VIEW_IDS.put(R.id.tvKurbanDescription, 41);
        VIEW_IDS.put(R.id.recentList, 42);
        VIEW_IDS.put(R.id.freeBoxFieldRecyclerView, 43);
        VIEW_IDS.put(R.id.sliderDynamicPagePartBottomForHemen, 44);
        VIEW_IDS.put(R.id.sliderDynamicPagePartMiddleForHemen, 45);
        VIEW_IDS.put(R.id.sliderDynamicPagePartTopForHemen, 46);
        VIEW_IDS.put(R.id.shopping_lists_recycler_view, 47);
        VIEW_IDS.put(R.id.sliderDynamicPagePartMiddleBackup, 49);
        VIEW_IDS.put(R.id.sliderDynamicPagePartTop, 50);
        VIEW_IDS.put(R.id.adViewHomeTop, 51);
        VIEW_IDS.put(R.id.pulpoARLayout, 52);
        VIEW_IDS.put(R.id.buttonShoppingListShowAll, 56);
        VIEW_IDS.put(R.id.recyclerViewHomeCategories, 57);
    }

    /**
     * One of the six nested bindings that invalidateAll, hasPendingBindings and executeBindings
     * forward to, always first in their order.
     */
    public final HomeTopBannerBinding homeTopBanner;
    public final AdView adViewHomeTop;
    public final AdView adViewHomeBottom;
    public final AppbarTextInputLayout appbarTextInputLayout;
    public final MaterialButton buttonShoppingListShowAll;
    public final CmsContainerCardView cardViewCmsContainer;
    public final CompanyToolbar companyToolbarHome;
    public final ConstraintLayout screen_home_root_layout;
    public final LinearLayout contentContainer;
    public final ConstraintLayout pulpoARLayout;
    public final HomeFeaturedSectionBinding homeFeaturedSection;
    public final HomeCategoryBinding homeCategory;
    public final RecyclerView recyclerViewQuickActions;
    public final ImageView imageViewCategoryHomeHemenIcon;
    public final InboxView inboxView;
    public final MaterialTextView textViewHomeCategoriesTitle;
    public final MaterialCardView kurbanOnboardingCarView;
    /**
     * Also a nested binding, but the rebind methods below do not forward to it.
     */
    public final CardButtonBinding aiBanner;
    public final ConstraintLayout linearLayoutHomeCategories;
    public final HomeCampaignBinding homeCampaign;
    public final LinearLayout sectionContainer;
    public final VisibleRectNestedScrollView nestedScrollView;
    public final HomeServiceBinding homeService;
    public final LinearLayout constraintLayoutHomeInlineBanner;
    public final FragmentComponentEntry pulpoHeader;
    public final RecyclerView recyclerViewHomeCategories;
    public final RecyclerView recentList;
    public final RecyclerView recyclerViewUnRated;
    public final RecyclerView recyclerViewUnRatedHemen;
    public final RecyclerView freeBoxFieldRecyclerView;
    public final RegionCardView regionCardView;
    /**
     * rootLayout and screen_home_root_layout are separate ConstraintLayout fields filled from
     * separate constructor arguments.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialButton buttonReturnHome;
    public final RecyclerView shopping_lists_recycler_view;
    public final VisiblePositionsRecyclerView recyclerViewFoodHomeOrderHistory;
    public final DynamicPagePartSlider sliderDynamicPagePartTop;
    public final DynamicPagePartSlider sliderDynamicPagePartTopForHemen;
    public final DynamicPagePartSlider sliderDynamicPagePartMiddleBackup;
    public final DynamicPagePartSlider sliderDynamicPagePartMiddleForHemen;
    public final DynamicPagePartSlider sliderDynamicPagePartBottomBackup;
    public final DynamicPagePartSlider sliderDynamicPagePartBottomForHemen;
    public final MaterialCardView cardViewCategoryHomeHemen;
    public final MaterialTextView kurbanExtraServiceTitle;
    public final PeltedorView peltedorView;
    public final SwipeRefreshLayout swipe_container;
    public final TabLayout tabs_shopping_list;
    public final MaterialTextView tvKurbanDescription;
    public final TextView tv_pick_region_warning;
    public final TextView textViewCategoryHomeHemenTitle;
    public final TextView textViewCategoryHomeEkstraTitle;
    public final ViewPager2 viewPager2HomeBanner;
    public final ViewPager2 viewPager2HomeInlineBanners;
    public final ViewPager2 viewPagerShoppingListTabs;
    public final HomeHeroBinding homeHero;
    public final IncludedLayoutBinding o;
    /**
     * Starts at -1L, all bits set, from its initializer, and the constructor never resets it, so a
     * new binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Stores each of the 55 views and bindings as passed, with no null checks or slot lookups.
     * Many neighbours share a type, seven RecyclerViews and six DynamicPagePartSliders, so a
     * swapped argument compiles and binds the wrong view. Unlike the other data bindings in this
     * package, it neither tags the root nor calls invalidateAll.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, HomeTopBannerBinding homeTopBanner, AdView adViewHomeTop, AdView adViewHomeBottom, AppbarTextInputLayout appbarTextInputLayout, MaterialButton buttonShoppingListShowAll, CmsContainerCardView cardViewCmsContainer, CompanyToolbar companyToolbarHome, ConstraintLayout screen_home_root_layout, LinearLayout contentContainer, ConstraintLayout pulpoARLayout, HomeFeaturedSectionBinding homeFeaturedSection, HomeCategoryBinding homeCategory, RecyclerView recyclerViewQuickActions, ImageView imageViewCategoryHomeHemenIcon, InboxView inboxView, MaterialTextView textViewHomeCategoriesTitle, MaterialCardView kurbanOnboardingCarView, CardButtonBinding aiBanner, ConstraintLayout linearLayoutHomeCategories, HomeCampaignBinding homeCampaign, LinearLayout sectionContainer, VisibleRectNestedScrollView nestedScrollView, HomeServiceBinding homeService, LinearLayout constraintLayoutHomeInlineBanner, FragmentComponentEntry pulpoHeader, RecyclerView recyclerViewHomeCategories, RecyclerView recentList, RecyclerView recyclerViewUnRated, RecyclerView recyclerViewUnRatedHemen, RecyclerView freeBoxFieldRecyclerView, RegionCardView regionCardView, ConstraintLayout rootLayout, MaterialButton buttonReturnHome, RecyclerView shopping_lists_recycler_view, VisiblePositionsRecyclerView recyclerViewFoodHomeOrderHistory, DynamicPagePartSlider sliderDynamicPagePartTop, DynamicPagePartSlider sliderDynamicPagePartTopForHemen, DynamicPagePartSlider sliderDynamicPagePartMiddleBackup, DynamicPagePartSlider sliderDynamicPagePartMiddleForHemen, DynamicPagePartSlider sliderDynamicPagePartBottomBackup, DynamicPagePartSlider sliderDynamicPagePartBottomForHemen, MaterialCardView cardViewCategoryHomeHemen, MaterialTextView kurbanExtraServiceTitle, PeltedorView peltedorView, SwipeRefreshLayout swipe_container, TabLayout tabs_shopping_list, MaterialTextView tvKurbanDescription, TextView tv_pick_region_warning, TextView textViewCategoryHomeHemenTitle, TextView textViewCategoryHomeEkstraTitle, ViewPager2 viewPager2HomeBanner, ViewPager2 viewPager2HomeInlineBanners, ViewPager2 viewPagerShoppingListTabs, HomeHeroBinding homeHero, IncludedLayoutBinding o) {
        super(bindingComponent, root, 0);
        this.homeTopBanner = homeTopBanner;
        this.adViewHomeTop = adViewHomeTop;
        this.adViewHomeBottom = adViewHomeBottom;
        this.appbarTextInputLayout = appbarTextInputLayout;
        this.buttonShoppingListShowAll = buttonShoppingListShowAll;
        this.cardViewCmsContainer = cardViewCmsContainer;
        this.companyToolbarHome = companyToolbarHome;
        this.screen_home_root_layout = screen_home_root_layout;
        this.contentContainer = contentContainer;
        this.pulpoARLayout = pulpoARLayout;
        this.homeFeaturedSection = homeFeaturedSection;
        this.homeCategory = homeCategory;
        this.recyclerViewQuickActions = recyclerViewQuickActions;
        this.imageViewCategoryHomeHemenIcon = imageViewCategoryHomeHemenIcon;
        this.inboxView = inboxView;
        this.textViewHomeCategoriesTitle = textViewHomeCategoriesTitle;
        this.kurbanOnboardingCarView = kurbanOnboardingCarView;
        this.aiBanner = aiBanner;
        this.linearLayoutHomeCategories = linearLayoutHomeCategories;
        this.homeCampaign = homeCampaign;
        this.sectionContainer = sectionContainer;
        this.nestedScrollView = nestedScrollView;
        this.homeService = homeService;
        this.constraintLayoutHomeInlineBanner = constraintLayoutHomeInlineBanner;
        this.pulpoHeader = pulpoHeader;
        this.recyclerViewHomeCategories = recyclerViewHomeCategories;
        this.recentList = recentList;
        this.recyclerViewUnRated = recyclerViewUnRated;
        this.recyclerViewUnRatedHemen = recyclerViewUnRatedHemen;
        this.freeBoxFieldRecyclerView = freeBoxFieldRecyclerView;
        this.regionCardView = regionCardView;
        this.rootLayout = rootLayout;
        this.buttonReturnHome = buttonReturnHome;
        this.shopping_lists_recycler_view = shopping_lists_recycler_view;
        this.recyclerViewFoodHomeOrderHistory = recyclerViewFoodHomeOrderHistory;
        this.sliderDynamicPagePartTop = sliderDynamicPagePartTop;
        this.sliderDynamicPagePartTopForHemen = sliderDynamicPagePartTopForHemen;
        this.sliderDynamicPagePartMiddleBackup = sliderDynamicPagePartMiddleBackup;
        this.sliderDynamicPagePartMiddleForHemen = sliderDynamicPagePartMiddleForHemen;
        this.sliderDynamicPagePartBottomBackup = sliderDynamicPagePartBottomBackup;
        this.sliderDynamicPagePartBottomForHemen = sliderDynamicPagePartBottomForHemen;
        this.cardViewCategoryHomeHemen = cardViewCategoryHomeHemen;
        this.kurbanExtraServiceTitle = kurbanExtraServiceTitle;
        this.peltedorView = peltedorView;
        this.swipe_container = swipe_container;
        this.tabs_shopping_list = tabs_shopping_list;
        this.tvKurbanDescription = tvKurbanDescription;
        this.tv_pick_region_warning = tv_pick_region_warning;
        this.textViewCategoryHomeHemenTitle = textViewCategoryHomeHemenTitle;
        this.textViewCategoryHomeEkstraTitle = textViewCategoryHomeEkstraTitle;
        this.viewPager2HomeBanner = viewPager2HomeBanner;
        this.viewPager2HomeInlineBanners = viewPager2HomeInlineBanners;
        this.viewPagerShoppingListTabs = viewPagerShoppingListTabs;
        this.homeHero = homeHero;
        this.o = o;
    }

    @Override
    public void invalidateAll() {
        // Own flags are set under the lock before the nested bindings are touched; requestRebind
        // runs once, after all six have been invalidated.
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // Each include is null-checked because the constructor accepts null for any of them; the
        // order is top banner, featured section, category, campaign, service, hero.
        if (homeTopBanner != null) homeTopBanner.invalidateAll();
        if (homeFeaturedSection != null) homeFeaturedSection.invalidateAll();
        if (homeCategory != null) homeCategory.invalidateAll();
        if (homeCampaign != null) homeCampaign.invalidateAll();
        if (homeService != null) homeService.invalidateAll();
        if (homeHero != null) homeHero.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's flags are checked first; only if they are 0 does the scan move to the
        // includes, returning true at the first one with pending work. For example, a clean parent
        // with a dirty homeCampaign returns true at the fourth include check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (homeTopBanner != null && homeTopBanner.hasPendingBindings()) return true;
        if (homeFeaturedSection != null && homeFeaturedSection.hasPendingBindings()) return true;
        if (homeCategory != null && homeCategory.hasPendingBindings()) return true;
        if (homeCampaign != null && homeCampaign.hasPendingBindings()) return true;
        if (homeService != null && homeService.hasPendingBindings()) return true;
        if (homeHero != null && homeHero.hasPendingBindings()) return true;
        // Reached only when the parent and every non-null include report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable: every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, reporting no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes execute, so an invalidateAll arriving during that
        // work leaves them set again rather than being wiped.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Each non-null include is executed in the same order invalidateAll uses.
        if (homeTopBanner != null) executeBindingsOn(homeTopBanner);
        if (homeFeaturedSection != null) executeBindingsOn(homeFeaturedSection);
        if (homeCategory != null) executeBindingsOn(homeCategory);
        if (homeCampaign != null) executeBindingsOn(homeCampaign);
        if (homeService != null) executeBindingsOn(homeService);
        if (homeHero != null) executeBindingsOn(homeHero);
    }
}
