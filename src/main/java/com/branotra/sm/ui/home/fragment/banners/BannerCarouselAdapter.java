/*
 * Binds a fixed list of banners to card items. For each item it loads the image, sets the content
 * description and forwards clicks to the listener. Binding also gives the item's constraint layout
 * fresh params, so only the first and last positions get an outer margin. A map from banner id to
 * banner is built once in the constructor. updateViewedState uses it to set each banner's viewed
 * flag as the visible range changes, and it reports every banner in range to the same listener.
 */
package com.branotra.sm.ui.home.fragment.banners;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.productlist.recommendation.BaseRecyclerAdapter;
import app.productlist.recommendation.BaseViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class BannerCarouselAdapter extends BaseRecyclerAdapter {
    public final List banners;
    public final BannerListener listener;
    /**
     * Filled in list order, so if two banners share an id, the later one replaces the earlier in
     * the map.
     */
    public final LinkedHashMap bannerById;
    public final int lastIndex;
    public int cardMargin;

    public BannerCarouselAdapter(List banners, BannerListener listener) {
        // A null list fails here, before any field is set.
        super(LayoutIds.item_free_box_field, java.util.Objects.requireNonNull(banners));
        this.banners = banners;
        this.listener = listener;
        // Sizes the map for the list so filling it does not rehash; small lists are raised to a
        // capacity of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(banners, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : banners) {
            map.put(Long.valueOf(((Banner) element).getId()), element);
        }
        this.bannerById = map;
        // For an empty list this is -1, which no position equals. For a single banner it is 0, so
        // that item takes the position 0 branch.
        this.lastIndex = this.banners.size() - 1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        Banner banner = (Banner) item;
        holder.getClass();
        banner.getClass();
        ImageView imageView = (ImageView) holder.findView(ViewIds.iv_image);
        String altText = banner.getAltText();
        // A missing alt text becomes an empty description.
        imageView.setContentDescription(altText == null ? "" : altText);
        imageView.setOnClickListener(v -> {
            // The position is read when the click happens, not at bind time, so it matches the
            // holder's current place.
            this.listener.onBannerClicked(holder.getAbsoluteAdapterPosition(), banner);
        });
        ImageViewExtKt.loadImage(imageView, banner.getImageUrl(), null, 6);

        CardView cardView = (CardView) holder.findView(ViewIds.freeBoxCardView);
        cardView.getClass();
        ViewGroup.LayoutParams cardViewLayoutParams = cardView.getLayoutParams();
        // The outer margin is three times the card's start margin, or 0 when the card's params
        // carry no margins; a start margin of 4 gives 12.
        this.cardMargin = (cardViewLayoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) cardViewLayoutParams).getMarginStart() : 0) * 3;

        // New params on every bind keep a recycled view from holding a margin left over from
        // another position.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.findView(ViewIds.freeBoxConstraintLayout);
        int position = holder.getAbsoluteAdapterPosition();
        // A single-item list only gets the start margin, because the first branch wins. Other
        // positions get params with no margins.
        if (position == 0) {
            layoutParams.setMarginStart(this.cardMargin);
            constraintLayout.setLayoutParams(layoutParams);
            constraintLayout.requestLayout();
        } else if (position == this.lastIndex) {
            layoutParams.setMarginEnd(this.cardMargin);
            constraintLayout.setLayoutParams(layoutParams);
            constraintLayout.requestLayout();
        } else {
            constraintLayout.setLayoutParams(layoutParams);
            constraintLayout.requestLayout();
        }
    }

    /**
     * Updates the viewed flags for the banners between the given positions and reports
     * each banner found in that range to the listener.
     */
    public void updateViewedState(int firstViewedItem, int lastViewedItem) {
        // subList's end is exclusive, hence the +1. Positions outside the list, or a first
        // position past the last plus one, make this throw.
        List visibleBanners = this.banners.subList(firstViewedItem, lastViewedItem + 1);
        // Each banner in the full list is checked against the visible range twice, so the cost is
        // list size times range size.
        for (Banner banner : (List<Banner>) this.banners) {
            Banner firstViewed = null;
            // firstViewed is the visible banner with this banner's id, so it is non-null only when
            // this banner lies in range.
            for (Object bannerObj : visibleBanners) {
                if (((Banner) bannerObj).getId() == banner.getId()) {
                    firstViewed = (Banner) bannerObj;
                    break;
                }
            }

            Banner lastViewed = null;
            // lastViewed is the first visible banner with a different id, so it is non-null
            // whenever the range holds any other banner.
            for (Object bannerObj : visibleBanners) {
                if (((Banner) bannerObj).getId() != banner.getId()) {
                    lastViewed = (Banner) bannerObj;
                    break;
                }
            }

            // The false flag is set before the true flag. With ids 1, 2, 3 and range 0 to 1,
            // banner 1 is cleared, then marked viewed and reported at index 0. Banner 3 is only
            // cleared.
            if (lastViewed != null){
                Banner cachedBanner = (Banner) this.bannerById.get(banner.getId());
                if (cachedBanner != null){
                    cachedBanner.setViewed(false);
                }
            }

            if (firstViewed != null){
                Banner cachedBanner = (Banner) this.bannerById.get(banner.getId());
                if (cachedBanner != null){
                    cachedBanner.setViewed(true);
                }

                // The report is made on every call while the banner stays in range, not only the
                // first time. The index comes from indexOf, so it is the first equal element.
                listener.onBannerViewed(this.banners.indexOf(firstViewed), firstViewed);
            }
        }
    }

}
