/*
 * Binds stores into reusable FoodTagItemBinding rows. Each row shows title, promoted label, logo,
 * rating, up to two listing badges, per-provider delivery rows, a closed row, sorted special
 * badges, a favorite toggle and a row click. stores, listener and onStoreClick are public and set
 * outside this class. Clicks read them at click time, so they must be set before use. Every view
 * whose visibility depends on the store is set on both branches, so recycled rows never keep an
 * earlier store's state.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.restaurantdetail.RatingModelKt;
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider;
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import com.branotra.sm.data.model.response.food.DeliveryDuration;
import com.branotra.sm.data.model.response.food.RestaurantBadges;
import com.branotra.sm.data.model.response.food.StoreImage;
import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge;
import com.branotra.sm.data.model.response.foodsearch.search.Store;
import com.branotra.sm.data.model.response.foodsearch.search.StoreKt;
import com.branotra.sm.manager.RestaurantEventLauncher;
import com.branotra.sm.ui.food.FoodTagLayout;
import com.branotra.sm.ui.food.restaurantdetail.BadgeAdapter;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.FoodTagItemBinding;
import app.helpers.AppHelpers;
import app.resources.LayoutIds;

import inflation.LayoutInflaterHelper;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class StoreAdapter extends RecyclerView.Adapter<StoreViewHolder> {

    public List<Store> stores;
    /**
     * Passed to the tracking calls made by the favorite toggle.
     */
    public RestaurantEventLauncher listener;

    /** The row's click: the store's id and its store group's id. */
    public kotlin.jvm.functions.Function2<Long, Long, ?> onStoreClick;

    @Override
    public final int getItemCount() {
        return stores.size();
    }

    @Override
    public final void onBindViewHolder(StoreViewHolder holder, int position) {
        Store store = stores.get(position);
        StoreAdapter adapter = holder.listener;

        FoodTagItemBinding binding = holder.binding;

        // The title is written into restaurantDeliveryTimeText; the names of the locals follow
        // their use.
        TextView title = binding.restaurantDeliveryTimeText;
        View migrosDeliveryRow = binding.migrosDeliveryRow;
        View restaurantDeliveryRow = binding.restaurantDeliveryRow;


        FoodTagLayout foodsFirstTags = binding.foodTagLayout;
        FoodTagLayout foodsSecondTags = binding.dynamicBadgeLayout;

        MaterialTextView commentsCountTextView = binding.migrosDot;
        MaterialTextView ratingScoreText = binding.ratingCountText;


        title.setText(store.getTitle());
        binding.promotedText.setVisibility(store.isPromotedByCPC() ? View.VISIBLE : View.GONE);
        StoreImage images = store.getImages();
        // A store without images passes a null logo URL.
        ImageViewExtKt.loadImage((ShapeableImageView) binding.restaurantNameRow, images != null ? images.getLogoUrl() : null, null, 6);


        // With a valid rating, the score gets a left icon and a text color chosen from that
        // rating, and the color is resolved through the row's context.
        if (RatingModelKt.isValid(store.getRating())) {
            binding.ratingRow.setVisibility(View.VISIBLE);
            ratingScoreText.setVisibility(View.VISIBLE);
            ratingScoreText.setText(store.getRating().getScore());
            ratingScoreText.setCompoundDrawablesWithIntrinsicBounds(AppHelpers.getRatingIconRes(store.getRating()), 0, 0, 0);
            ratingScoreText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), AppHelpers.getRatingLabelRes(store.getRating())));
            // Visibility follows the store's comment count string, while the text wraps the
            // rating's count, so 12 shows as "(12)".
            commentsCountTextView.setVisibility(store.getCommentCount().length() > 0 ? View.VISIBLE : View.GONE);
            commentsCountTextView.setText("(" + store.getRating().getCommentCount() + ")");
        } else {
            binding.ratingRow.setVisibility(View.GONE);
            ratingScoreText.setVisibility(View.GONE);
            commentsCountTextView.setVisibility(View.GONE);
        }


        // Label 0 goes to dynamicBadgeLayout and label 1 to foodTagLayout. getOrNull gives null
        // past the end, so a single label shows only the first, and an empty or null list hides
        // both.
        List<RestaurantBadges> listingLabels = store.getListingLabels();
        RestaurantBadges firstLabel = listingLabels != null ? CollectionsKt.getOrNull(listingLabels, 0) : null;
        if (firstLabel != null) {
            foodsSecondTags.setVisibility(View.VISIBLE);
            foodsSecondTags.setBadge(firstLabel);
        } else foodsSecondTags.setVisibility(View.GONE);


        List<RestaurantBadges> secondListingLabels = store.getListingLabels();
        RestaurantBadges secondLabel = secondListingLabels != null ? CollectionsKt.getOrNull(secondListingLabels, 1) : null;
        if (secondLabel != null) {
            foodsFirstTags.setVisibility(View.VISIBLE);
            foodsFirstTags.setBadge(secondLabel);
        } else foodsFirstTags.setVisibility(View.GONE);

        // Both rows are hidden first, and the loop reveals only the providers present. If two
        // durations share a provider, the later one's text is what remains.
        restaurantDeliveryRow.setVisibility(View.GONE);
        migrosDeliveryRow.setVisibility(View.GONE);

        Collection<DeliveryDuration> deliveryDurations = store.getDeliveryDurations();
        if (deliveryDurations != null && !deliveryDurations.isEmpty()) {
            // A duration whose provider is neither RESTAURANT nor MIGROS changes nothing.
            for (DeliveryDuration duration : store.getDeliveryDurations()) {
                if (duration.getProvider() == RestaurantDeliveryProvider.RESTAURANT) {
                    restaurantDeliveryRow.setVisibility(View.VISIBLE);
                    binding.ratingText.setText(duration.getDurationRange());
                    binding.restaurantMinPriceText.setText(duration.getMinimumCartAmountText());
                }
                if (duration.getProvider() == RestaurantDeliveryProvider.MIGROS) {
                    migrosDeliveryRow.setVisibility(View.VISIBLE);
                    binding.migrosDeliveryTimeText.setText(duration.getDurationRange());
                    binding.migrosMinPriceText.setText(duration.getMinimumCartAmountText());
                }
            }
        }


        // Any status other than OPEN shows the closed row.
        binding.closedRow.setVisibility(store.getStatus() == RestaurantStatus.OPEN ? View.GONE : View.VISIBLE);

        RecyclerView badges = binding.brandBadgeList;

        Collection<SpecialBadge> specialBadges = store.getSpecialBadges();
        if (specialBadges != null && !specialBadges.isEmpty()) {
            // A new BadgeAdapter over the sorted badges is created on each bind.
            List<SpecialBadge> brandBadges = StoreKt.sortBadges(store.getSpecialBadges());
            badges.setAdapter(new BadgeAdapter(brandBadges));
            badges.setVisibility(View.VISIBLE);
        } else badges.setVisibility(View.GONE);


        View photoImage = binding.photoImage;
        // The selected state mirrors the favorite flag at bind time.
        photoImage.setSelected(store.isFavorite());
        // the numeric arguments select the click action
        photoImage.setOnClickListener(v -> {
            // The flag is flipped first. isSelected then mirrors it, and the tracking call is
            // chosen by the new value.
            store.setFavorite(!store.isFavorite());
            // The captured store object itself is changed. Starting from not favorite, a tap sets
            // true and calls trackListingStore; the next tap sets false and calls
            // trackListingStoreFavourite.
            photoImage.setSelected(store.isFavorite());
            if (store.isFavorite()) {
                RestaurantEventLauncher.trackListingStore(adapter.listener, store);
            } else {
                RestaurantEventLauncher.trackListingStoreFavourite(adapter.listener, store);
            }
        });

        // Sends the store's id first and its store group id second.
        binding.rootLayout.setOnClickListener(v -> adapter.onStoreClick.invoke(store.getId(), store.getStoreGroupId()));
    }


    @Override
    public final StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching, then bound by FoodTagItemBinding.bind.
        FoodTagItemBinding binding = FoodTagItemBinding.bind(LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_all_restaurants_shrinked, parent, false));
        return new StoreViewHolder(this, binding);
    }
}
