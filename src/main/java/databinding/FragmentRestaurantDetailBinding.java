/*
 * Holds typed references to the views of the restaurant detail screen, filled once at
 * construction; no binding pass ever writes to a view. The public constructor has mapBindings
 * build a slot-indexed array from sViewsWithIds. The private constructor casts each slot to its
 * field, points three alias fields at the same objects as their long-named twins, and wraps slot
 * 39 in a nested RestaurantRatingEmoteBinding. The layout has no variables or observed fields, so
 * mDirtyFlags is the only changing state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import com.google.android.material.appbar.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import com.branotra.sm.ui.common.crossretention.CrossRetentionProgressIndicator;
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget;
import com.branotra.sm.ui.food.RestaurantDiscountBadge;
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDeliveryInfoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_restaurant_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRestaurantDetailBinding extends ViewDataBinding {

    /**
     * Maps each view id to the slot that the private constructor reads back. For example,
     * R.id.appbar is put at 6 and read as bindings[6] cast to AppBarLayout, so changing a number
     * here without changing the matching cast gives the wrong view or a ClassCastException when
     * the layout is bound.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads, so the map is complete before any constructor passes it
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingHeader, 1);
        sViewsWithIds.put(R.id.appbarFoodTextInputLayout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.rvMenuCategory, 4);
        sViewsWithIds.put(R.id.collapsedHeader, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.tvSearchCancel, 7);
        sViewsWithIds.put(R.id.dividerBottom, 9);
        sViewsWithIds.put(R.id.starDiscountProgressWidgetRestaurantDetail, 10);
        sViewsWithIds.put(R.id.restaurantDiscountBadgeRestaurantDetail, 11);
        sViewsWithIds.put(R.id.tvRestaurantNameShort, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.iconBack, 14);
        sViewsWithIds.put(R.id.imageViewFavorite, 15);
        sViewsWithIds.put(R.id.imageViewRestaurantDetailInformation, 16);
        sViewsWithIds.put(R.id.informationRateAndCommentsView, 17);
        sViewsWithIds.put(R.id.overlayView, 18);
        sViewsWithIds.put(R.id.titleText, 19);
        sViewsWithIds.put(R.id.coverImage, 20);
        sViewsWithIds.put(R.id.cuisinesText, 21);
        sViewsWithIds.put(R.id.statusContainer, 22);
        sViewsWithIds.put(R.id.statusText, 23);
        sViewsWithIds.put(R.id.badgesRecycler, 24);
        sViewsWithIds.put(R.id.tagsRecycler, 25);
        sViewsWithIds.put(R.id.groupOrderBadge, 26);
        sViewsWithIds.put(R.id.goalContainer, 27);
        sViewsWithIds.put(R.id.progressSummaryText, 28);
        sViewsWithIds.put(R.id.goalTitleText, 29);
        sViewsWithIds.put(R.id.goalDescriptionText, 30);
        sViewsWithIds.put(R.id.infoButton, 31);
        sViewsWithIds.put(R.id.progressIndicator, 32);
        sViewsWithIds.put(R.id.totalEarningText, 33);
        sViewsWithIds.put(R.id.sponsoredBadge, 34);
        sViewsWithIds.put(R.id.sponsoredContainer, 35);
        sViewsWithIds.put(R.id.sponsorLogo, 36);
        sViewsWithIds.put(R.id.clearSearchButton, 37);
        sViewsWithIds.put(R.id.ratingEmoteLayout, 39);
        sViewsWithIds.put(R.id.deliveryInfoLayout, 40);
    }

    public final View floatingHeader;
    public final AppbarTextInputLayout appbarFoodTextInputLayout;
    /** The same search bar as appbarFoodTextInputLayout (the name the restaurant callbacks use). */
    public final AppbarTextInputLayout searchBarLayout;
    public final View searchView;
    public final RecyclerView rvMenuCategory;
    public final View collapsedHeader;
    public final AppBarLayout appbar;
    public final MaterialTextView tvSearchCancel;
    /** The same menu list as rvMenuCategory (the name the restaurant callbacks use). */
    public final RecyclerView menuRecycler;
    public final View dividerBottom;
    public final StarDiscountProgressWidget starDiscountProgressWidgetRestaurantDetail;
    public final RestaurantDiscountBadge restaurantDiscountBadgeRestaurantDetail;
    /** The same badge as restaurantDiscountBadgeRestaurantDetail (the name the restaurant callbacks use). */
    public final RestaurantDiscountBadge starDiscountView;
    public final MaterialTextView tvRestaurantNameShort;
    public final TabLayout tabLayout;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView imageViewFavorite;
    public final AppCompatImageView imageViewRestaurantDetailInformation;
    public final View informationRateAndCommentsView;
    public final View overlayView;
    public final MaterialTextView titleText;
    public final AppCompatImageView coverImage;
    public final MaterialTextView cuisinesText;
    public final LinearLayout statusContainer;
    public final MaterialTextView statusText;
    public final RecyclerView badgesRecycler;
    public final RecyclerView tagsRecycler;
    public final MaterialTextView groupOrderBadge;
    public final LinearLayout goalContainer;
    public final MaterialTextView progressSummaryText;
    public final MaterialTextView goalTitleText;
    public final MaterialTextView goalDescriptionText;
    public final AppCompatImageView infoButton;
    public final CrossRetentionProgressIndicator progressIndicator;
    public final MaterialTextView totalEarningText;
    public final MaterialTextView sponsoredBadge;
    public final LinearLayout sponsoredContainer;
    public final AppCompatImageView sponsorLogo;
    public final AppCompatImageView clearSearchButton;
    /** The same widget as starDiscountProgressWidgetRestaurantDetail (the name the restaurant callbacks use). */
    public final StarDiscountProgressWidget starDiscountProgress;
    /** The rating row (star emote, score, comment count): an include bound on its own. */
    public final RestaurantRatingEmoteBinding ratingEmoteLayout;
    public final RestaurantDeliveryInfoView deliveryInfoLayout;
    /**
     * Dirty bits: -1L has all 64 bits set, meaning everything must be rebound, and 0 means nothing
     * is pending. The methods below read and write it only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 41 slots, one more than the highest slot (40) in sViewsWithIds, so
     * every index the private constructor reads is in range; moving a slot past 40 requires
     * raising this count.
     */
    public FragmentRestaurantDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    private FragmentRestaurantDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its field's declared type, so a different view class under that id
        // fails here, when the binding is built.
        this.floatingHeader = (View) bindings[1];
        this.appbarFoodTextInputLayout = (AppbarTextInputLayout) bindings[2];
        // An alias, not a second view: it holds the reference just assigned, so it must follow
        // that assignment, since reading the blank final earlier would not compile.
        this.searchBarLayout = this.appbarFoodTextInputLayout;
        this.searchView = (View) bindings[3];
        this.rvMenuCategory = (RecyclerView) bindings[4];
        this.collapsedHeader = (View) bindings[5];
        this.appbar = (AppBarLayout) bindings[6];
        this.tvSearchCancel = (MaterialTextView) bindings[7];
        // menuRecycler and rvMenuCategory are one RecyclerView, so an adapter or layout manager
        // set through either name is seen through the other.
        this.menuRecycler = this.rvMenuCategory;
        this.dividerBottom = (View) bindings[9];
        this.starDiscountProgressWidgetRestaurantDetail = (StarDiscountProgressWidget) bindings[10];
        this.restaurantDiscountBadgeRestaurantDetail = (RestaurantDiscountBadge) bindings[11];
        // The same object as the badge from slot 11, not a view of its own.
        this.starDiscountView = this.restaurantDiscountBadgeRestaurantDetail;
        this.tvRestaurantNameShort = (MaterialTextView) bindings[12];
        this.tabLayout = (TabLayout) bindings[13];
        this.iconBack = (AppCompatImageView) bindings[14];
        this.imageViewFavorite = (AppCompatImageView) bindings[15];
        this.imageViewRestaurantDetailInformation = (AppCompatImageView) bindings[16];
        this.informationRateAndCommentsView = (View) bindings[17];
        this.overlayView = (View) bindings[18];
        this.titleText = (MaterialTextView) bindings[19];
        this.coverImage = (AppCompatImageView) bindings[20];
        this.cuisinesText = (MaterialTextView) bindings[21];
        this.statusContainer = (LinearLayout) bindings[22];
        this.statusText = (MaterialTextView) bindings[23];
        this.badgesRecycler = (RecyclerView) bindings[24];
        this.tagsRecycler = (RecyclerView) bindings[25];
        this.groupOrderBadge = (MaterialTextView) bindings[26];
        this.goalContainer = (LinearLayout) bindings[27];
        this.progressSummaryText = (MaterialTextView) bindings[28];
        this.goalTitleText = (MaterialTextView) bindings[29];
        this.goalDescriptionText = (MaterialTextView) bindings[30];
        this.infoButton = (AppCompatImageView) bindings[31];
        this.progressIndicator = (CrossRetentionProgressIndicator) bindings[32];
        this.totalEarningText = (MaterialTextView) bindings[33];
        this.sponsoredBadge = (MaterialTextView) bindings[34];
        this.sponsoredContainer = (LinearLayout) bindings[35];
        this.sponsorLogo = (AppCompatImageView) bindings[36];
        this.clearSearchButton = (AppCompatImageView) bindings[37];
        // Shares the slot 10 widget; it is assigned late, but any point after that field is set
        // would do.
        this.starDiscountProgress = this.starDiscountProgressWidgetRestaurantDetail;
        // The view at slot 39 is handed to RestaurantRatingEmoteBinding.bind, so the rating row's
        // own views are reached through that nested binding rather than through fields of this
        // class.
        this.ratingEmoteLayout = RestaurantRatingEmoteBinding.bind((View) bindings[39]);
        this.deliveryInfoLayout = (RestaurantDeliveryInfoView) bindings[40];
        // The root's tag is cleared first, so any tag it carries afterwards comes from setRootTag
        // alone.
        root.setTag(null);
        setRootTag(root);
        // Called last, once every final field is assigned, so the pending state it sets starts
        // from a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRestaurantDetailBinding bind(@NonNull View view) {
        return (FragmentRestaurantDetailBinding) bind(null, view, R.layout.fragment_restaurant_detail);
    }
}
