/*
 * Shows a list of StoreInfos as restaurant cards built from the item_campaign_restaurants layout.
 * onCreateViewHolder inflates that layout, resolves each required child by id into a
 * FoodTagItemBinding and wraps it in a RestaurantViewHolder that points back at this adapter.
 * onBindViewHolder then fills one card from one list entry: image, title, rating, up to two
 * listing labels, per-provider delivery rows, promoted styling, special badges and favourite
 * state. It also attaches listeners that forward taps to the callbacks given to the constructor.
 * lastItemVisible decides whether the last card shows its extra entry.
 */
package app.dynamicpage.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.placeholders.StoreInfos;
import com.branotra.sm.data.food.restaurantdetail.RatingModel;
import com.branotra.sm.data.food.restaurantdetail.RatingModelKt;
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider;
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import com.branotra.sm.data.model.response.food.DeliveryDuration;
import com.branotra.sm.data.model.response.food.RestaurantBadges;
import com.branotra.sm.data.model.response.food.StoreImage;
import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge;
import com.branotra.sm.data.model.response.foodsearch.search.StoreKt;
import com.branotra.sm.ui.food.FoodTagLayout;
import com.branotra.sm.ui.food.restaurantdetail.BadgeAdapter;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.FoodTagItemBinding;
import app.helpers.AppHelpers;
import app.navigation.UniqueIdGenerator;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Raw Adapter type: every holder it creates and binds is a RestaurantViewHolder, and each list
 * element is read as StoreInfos.
 */
public final class RestaurantListAdapter extends RecyclerView.Adapter {

    /**
     * Entries to display, kept as the given reference; each is cast to StoreInfos when bound, so
     * any other element type fails with ClassCastException at bind time. Its size is both the item
     * count and the marker for which card is last.
     */
    public final List items;
    /**
     * When true, only the card at the last position shows photoBackground; when false no card
     * shows it.
     */
    public final boolean lastItemVisible;
    /**
     * Called with the store's NearbyRestaurants when a card's ratingRow is tapped, after the
     * referrer id has been pushed to sponsorHandler.
     */
    public final Function1 onStoreClick;
    /**
     * Called with the store's NearbyRestaurants when photoBackground is tapped, through a
     * StoreClickListener of kind 0.
     */
    public final Function1 onCampaignClick;
    /**
     * Receives the store's referrer event id, parsed as a long, or null, on every ratingRow tap.
     */
    public final UniqueIdGenerator sponsorHandler;
    /**
     * Called with the StoreInfos and its favourite flag, read at tap time, when photoImage is
     * tapped.
     */
    public final Function2 footerRenderer;

    /**
     * Keeps the list reference itself, so getItemCount and binding read whatever the list holds at
     * the moment they run.
     */
    public RestaurantListAdapter(UniqueIdGenerator sponsorHandler, List items, Function1 onStoreClick, Function1 onCampaignClick, Function2 footerRenderer, boolean lastItemVisible) {
        this.items = items;
        this.lastItemVisible = lastItemVisible;
        this.onStoreClick = onStoreClick;
        this.onCampaignClick = onCampaignClick;
        this.sponsorHandler = sponsorHandler;
        this.footerRenderer = footerRenderer;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds because onCreateViewHolder returns only RestaurantViewHolder instances,
        // or null when a view is missing.
        RestaurantViewHolder restaurantViewHolder = (RestaurantViewHolder) holder;
        final StoreInfos storeInfos = (StoreInfos) items.get(i);
        // One-based position for the last-card check: with 5 items, i = 4 gives 5, which equals
        // items.size(), so only that card can show photoBackground.
        final int displayPosition = i + 1;

        // The adapter that created this holder; the click lambdas below read sponsorHandler,
        // footerRenderer and items through it.
        RestaurantListAdapter restaurantListAdapter = restaurantViewHolder.adapter;
        // Callbacks held in locals so the listeners below can capture them.
        final Function1 storeClick = onStoreClick;


        final Function1 moreClick = onCampaignClick;


        FoodTagItemBinding foodTagItemBinding = restaurantViewHolder.binding;
        // Clips the cover image to the view's outline, so the drawn image follows the shape of its
        // background.
        foodTagItemBinding.statusIcon.setClipToOutline(true);
        StoreImage images = storeInfos.getStore().getImages();
        // A store with no images passes a null URL to loadImage.
        ImageViewExtKt.loadImage(foodTagItemBinding.statusIcon, (images != null ? images.getCoverImageUrl() : null), null, 6);
        // The store title goes into restaurantDeliveryTimeText.
        foodTagItemBinding.restaurantDeliveryTimeText.setText(storeInfos.getStore().getTitle());
        // The rating block shows only for a rating that RatingModelKt.isValid accepts. Visibility
        if (RatingModelKt.isValid(storeInfos.getStore().getRating())) {
            // closedRow and ratingText appear together; score, icon and colour all come from the
            // same RatingModel, each read again from the store, and the colour is a resource id
            // resolved against the item view's context.
            foodTagItemBinding.closedRow.setVisibility(View.VISIBLE);
            foodTagItemBinding.ratingText.setVisibility(View.VISIBLE);
            RatingModel rating = storeInfos.getStore().getRating();
            foodTagItemBinding.ratingText.setText(rating != null ? rating.getScore() : null);
            foodTagItemBinding.ratingText.setCompoundDrawablesWithIntrinsicBounds(AppHelpers.getRatingIcon(storeInfos.getStore().getRating()), 0, 0, 0);
            foodTagItemBinding.ratingText.setTextColor(ContextCompat.getColor(restaurantViewHolder.itemView.getContext(), AppHelpers.getRatingColor(storeInfos.getStore().getRating())));
            // getCommentCount() is dereferenced without a null check, so a store reaching this
            // branch must supply a non-null string. A count of "120" shows as "(120)"; an empty
            // string hides the view and clears its text.
            foodTagItemBinding.ratingCountText.setVisibility(storeInfos.getStore().getCommentCount().length() > 0 ? View.VISIBLE : View.GONE);
            foodTagItemBinding.ratingCountText.setText(storeInfos.getStore().getCommentCount().length() > 0 ? "(" + storeInfos.getStore().getCommentCount() + ")" : "");
        } else {
            // Hiding all three here keeps a recycled card from showing the previous store's
            // rating.
            foodTagItemBinding.closedRow.setVisibility(View.GONE);
            foodTagItemBinding.ratingText.setVisibility(View.GONE);
            foodTagItemBinding.ratingCountText.setVisibility(View.GONE);
        }

        List<RestaurantBadges> listingLabels = storeInfos.getStore().getListingLabels();
        // Index 0 of listingLabels feeds dynamicBadgeLayout; a null list, or an empty one through
        // getOrNull, gives null and hides the badge.
        RestaurantBadges element = listingLabels != null ? CollectionsKt.getOrNull(listingLabels, 0) : null;
        if (element != null) {
            foodTagItemBinding.dynamicBadgeLayout.setVisibility(View.VISIBLE);
            foodTagItemBinding.dynamicBadgeLayout.setBadge(element);
        } else {
            foodTagItemBinding.dynamicBadgeLayout.setVisibility(View.GONE);
        }
        List<RestaurantBadges> listingLabels2 = storeInfos.getStore().getListingLabels();
        // Index 1 feeds foodTagLayout. With a single label only the first badge shows, and labels
        // past index 1 are never shown.
        RestaurantBadges element2 = listingLabels2 != null ? CollectionsKt.getOrNull(listingLabels2, 1) : null;
        if (element2 != null) {
            foodTagItemBinding.foodTagLayout.setVisibility(View.VISIBLE);
            foodTagItemBinding.foodTagLayout.setBadge(element2);
        } else {
            foodTagItemBinding.foodTagLayout.setVisibility(View.GONE);
        }
        // Both delivery rows start hidden on every bind, so only providers present in this store's
        // list become visible, and a store with null or empty durations shows neither row.
        foodTagItemBinding.restaurantDeliveryRow.setVisibility(View.GONE);
        foodTagItemBinding.migrosDeliveryRow.setVisibility(View.GONE);
        Collection deliveryDurations = storeInfos.getStore().getDeliveryDurations();
        if (deliveryDurations != null && !deliveryDurations.isEmpty()) {
            // Entries are matched by provider: RESTAURANT shows restaurantDeliveryRow, MIGROS
            // shows migrosDeliveryRow, any other provider is ignored. If two entries share a
            // provider, the later one's texts remain, because each match overwrites the texts set
            // before it.
            for (DeliveryDuration deliveryDuration : storeInfos.getStore().getDeliveryDurations()) {
                if (deliveryDuration.getProvider() == RestaurantDeliveryProvider.RESTAURANT) {
                    foodTagItemBinding.restaurantDeliveryRow.setVisibility(View.VISIBLE);
                    foodTagItemBinding.migrosDeliveryTimeText.setText(deliveryDuration.getDurationRange());
                    foodTagItemBinding.restaurantMinPriceText.setText(deliveryDuration.getMinimumCartAmountText());
                }
                if (deliveryDuration.getProvider() == RestaurantDeliveryProvider.MIGROS) {
                    foodTagItemBinding.migrosDeliveryRow.setVisibility(View.VISIBLE);
                    foodTagItemBinding.migrosDot.setText(deliveryDuration.getDurationRange());
                    foodTagItemBinding.migrosMinPriceText.setText(deliveryDuration.getMinimumCartAmountText());
                }
            }
        }
        // The referrer event id is read when the tap happens and parsed with Long.parseLong, which
        // throws NumberFormatException on non-numeric text; missing metadata or id pushes null.
        // The push always runs before onStoreClick is called with the store.
        foodTagItemBinding.ratingRow.setOnClickListener(v -> {
            String referrerEventId = storeInfos.getStore().getEventMetadata() != null ? storeInfos.getStore().getEventMetadata().getReferrerEventId() : null;
            restaurantListAdapter.sponsorHandler.pushId(referrerEventId != null ? Long.valueOf(Long.parseLong(referrerEventId)) : null);
            storeClick.invoke(storeInfos.getStore());
        });
        // photoBackground forwards taps to onCampaignClick with this card's store.
        foodTagItemBinding.photoBackground.setOnClickListener(new StoreClickListener(moreClick, storeInfos, 0));
        // The "more" entry is shown only under the last item, and only when enabled.
        foodTagItemBinding.photoBackground.setVisibility((displayPosition == restaurantListAdapter.items.size() && restaurantListAdapter.lastItemVisible) ? View.VISIBLE : View.GONE);

        ((LinearLayout) foodTagItemBinding.restaurantNameRow).setVisibility(storeInfos.getStore().getStatus() != RestaurantStatus.OPEN ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps promotedText's space in the layout, so promoted and
        // plain cards keep the same arrangement.
        if (storeInfos.getStore().isPromotedByCPC()) {
            foodTagItemBinding.promotedText.setVisibility(View.VISIBLE);
        } else {
            foodTagItemBinding.promotedText.setVisibility(View.INVISIBLE);
        }

        // CPC-promoted stores get yellow borders on ratingRow, statusIcon and photoContainer, all
        // others gray; both branches set all three, so a recycled card never mixes the two styles.
        if (storeInfos.getStore().isPromotedByCPC()) {
            foodTagItemBinding.ratingRow.setBackgroundResource(DrawableIds.rounded_background_with_yellow_border);
            foodTagItemBinding.statusIcon.setBackgroundResource(DrawableIds.yellow_rounded_only_top_border_background);
            foodTagItemBinding.photoContainer.setBackgroundResource(DrawableIds.yellow_rounded_only_top_border_background);
        } else {
            foodTagItemBinding.ratingRow.setBackgroundResource(DrawableIds.rounded_background_with_gray_border);
            foodTagItemBinding.statusIcon.setBackgroundResource(DrawableIds.gray_rounded_only_top_border_background);
            foodTagItemBinding.photoContainer.setBackgroundResource(DrawableIds.gray_rounded_only_top_border_background);
        }

        RecyclerView recyclerView = foodTagItemBinding.brandBadgeList;
        // Special badges are sorted by StoreKt.sortBadges and given a new BadgeAdapter on every
        // bind; a null or empty list hides brandBadgeList instead.
        if (storeInfos.getStore().getSpecialBadges() != null && !storeInfos.getStore().getSpecialBadges().isEmpty()) {
            List<SpecialBadge> sortBadges = StoreKt.sortBadges(storeInfos.getStore().getSpecialBadges());
            BadgeAdapter badgeAdapter = new BadgeAdapter(sortBadges);
            recyclerView.setAdapter(badgeAdapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        final View imageView = foodTagItemBinding.photoImage;
        // Selected state mirrors isFavorite as it was at bind time.
        imageView.setSelected(storeInfos.getStore().isFavorite());
        // The favourite flag passed to footerRenderer is read at tap time, so it reflects any
        // change to the store object made after binding.
        imageView.setOnClickListener(v -> restaurantListAdapter.footerRenderer.invoke(storeInfos, storeInfos.getStore().isFavorite()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_campaign_restaurants, parent, false);
        // Required children are looked up one after another, each only if all earlier ones were
        // found; id holds the id of the lookup being checked, so when one returns null the report
        // at the end names that view.
        int id = ViewIds.foodTagLayoutDynamicBadge;
        FoodTagLayout foodTagLayoutDynamicBadge = (FoodTagLayout) ViewBindings.findChildViewById(rootView, id);
        if (foodTagLayoutDynamicBadge != null) {
            id = ViewIds.imageViewCampaignRestaurantsFavorite;
            AppCompatImageView imageViewCampaignRestaurantsFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCampaignRestaurantsFavorite != null) {
                id = ViewIds.imageViewCampaignRestaurantsItemFav;
                ImageView imageViewCampaignRestaurantsItemFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageViewCampaignRestaurantsItemFav != null) {
                    id = ViewIds.imageViewCampaignRestaurantsItemMigrosDelivers;
                    AppCompatImageView imageViewCampaignRestaurantsItemMigrosDelivers = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageViewCampaignRestaurantsItemMigrosDelivers != null) {
                        id = ViewIds.imageViewCampaignRestaurantsItemPhoto;
                        ImageView imageViewCampaignRestaurantsItemPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageViewCampaignRestaurantsItemPhoto != null) {
                            id = ViewIds.imageViewCampaignRestaurantsItemRestaurantDelivers;
                            AppCompatImageView imageViewCampaignRestaurantsItemRestaurantDelivers = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageViewCampaignRestaurantsItemRestaurantDelivers != null) {
                                id = ViewIds.layoutTagDiscountBadge;
                                FoodTagLayout layoutTagDiscountBadge = (FoodTagLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutTagDiscountBadge != null) {
                                    id = ViewIds.linearLayoutCampaignRestaurantsItemDeliveryMigrosDelivers;
                                    LinearLayout linearLayoutCampaignRestaurantsItemDeliveryMigrosDelivers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayoutCampaignRestaurantsItemDeliveryMigrosDelivers != null) {
                                        id = ViewIds.linearLayoutCampaignRestaurantsItemDeliveryRestaurantDelivers;
                                        LinearLayout linearLayoutCampaignRestaurantsItemDeliveryRestaurantDelivers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayoutCampaignRestaurantsItemDeliveryRestaurantDelivers != null) {
                                            id = ViewIds.linearLayoutCampaignRestaurantsItemParent;
                                            LinearLayout linearLayoutCampaignRestaurantsItemParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayoutCampaignRestaurantsItemParent != null) {
                                                id = ViewIds.linearLayoutCampaignRestaurantsItemRating;
                                                LinearLayout linearLayoutCampaignRestaurantsItemRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayoutCampaignRestaurantsItemRating != null) {
                                                    // This lookup and the badge list lookup further down
                                                    // pass their ids directly instead of through id, so
                                                    // their else branches set id afterwards to keep the
                                                    // report accurate.
                                                    LinearLayout linearLayoutUnderCuisineClosed = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutUnderCuisineClosed);
                                                    if (linearLayoutUnderCuisineClosed != null) {
                                                        id = ViewIds.materialTextViewCampaignRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText;
                                                        MaterialTextView materialTextViewCampaignRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (materialTextViewCampaignRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText != null) {
                                                            id = ViewIds.materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText;
                                                            MaterialTextView materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText != null) {
                                                                id = ViewIds.materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversTimeText;
                                                                MaterialTextView materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversTimeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversTimeText != null) {
                                                                    id = ViewIds.materialTextViewCampaignRestaurantsItemMigrosDeliversDeliveryTimeText;
                                                                    MaterialTextView materialTextViewCampaignRestaurantsItemMigrosDeliversDeliveryTimeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (materialTextViewCampaignRestaurantsItemMigrosDeliversDeliveryTimeText != null) {
                                                                        id = ViewIds.materialTextViewCampaignRestaurantsItemMigrosDeliversDot;
                                                                        MaterialTextView materialTextViewCampaignRestaurantsItemMigrosDeliversDot = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (materialTextViewCampaignRestaurantsItemMigrosDeliversDot != null) {
                                                                            id = ViewIds.materialTextViewCampaignRestaurantsItemRatingCommentCountText;
                                                                            MaterialTextView materialTextViewCampaignRestaurantsItemRatingCommentCountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (materialTextViewCampaignRestaurantsItemRatingCommentCountText != null) {
                                                                                id = ViewIds.materialTextViewCampaignRestaurantsItemRatingText;
                                                                                MaterialTextView materialTextViewCampaignRestaurantsItemRatingText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (materialTextViewCampaignRestaurantsItemRatingText != null) {
                                                                                    id = ViewIds.materialTextViewCampaignRestaurantsItemRestaurantDeliversDot;
                                                                                    MaterialTextView materialTextViewCampaignRestaurantsItemRestaurantDeliversDot = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (materialTextViewCampaignRestaurantsItemRestaurantDeliversDot != null) {
                                                                                        id = ViewIds.materialTextViewCampaignRestaurantsItemRestaurantName;
                                                                                        MaterialTextView materialTextViewCampaignRestaurantsItemRestaurantName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (materialTextViewCampaignRestaurantsItemRestaurantName != null) {
                                                                                            RecyclerView recyclerViewBadgesUnderCuisine = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recyclerViewBrandBadgesUnderCuisine);
                                                                                            if (recyclerViewBadgesUnderCuisine != null) {
                                                                                                id = ViewIds.relativeLayoutCampaignRestaurantsItem;
                                                                                                RelativeLayout relativeLayoutCampaignRestaurantsItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (relativeLayoutCampaignRestaurantsItem != null) {
                                                                                                    id = ViewIds.relativeLayoutCampaignRestaurantsItemMore;
                                                                                                    RelativeLayout relativeLayoutCampaignRestaurantsItemMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (relativeLayoutCampaignRestaurantsItemMore != null) {
                                                                                                        id = ViewIds.textViewCampaignRestaurantsItemIsPromoted;
                                                                                                        MaterialTextView textViewCampaignRestaurantsItemIsPromoted = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textViewCampaignRestaurantsItemIsPromoted != null) {
                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                            // inflated root must be a ConstraintLayout for this
                                                                                                            // cast to hold.
                                                                                                            return new RestaurantViewHolder(this, new FoodTagItemBinding((ConstraintLayout) rootView, foodTagLayoutDynamicBadge, imageViewCampaignRestaurantsFavorite, imageViewCampaignRestaurantsItemPhoto, layoutTagDiscountBadge, linearLayoutCampaignRestaurantsItemDeliveryMigrosDelivers, linearLayoutCampaignRestaurantsItemDeliveryRestaurantDelivers, linearLayoutCampaignRestaurantsItemParent, linearLayoutCampaignRestaurantsItemRating, linearLayoutUnderCuisineClosed, materialTextViewCampaignRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText, materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText, materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversTimeText, materialTextViewCampaignRestaurantsItemMigrosDeliversDeliveryTimeText, materialTextViewCampaignRestaurantsItemRatingCommentCountText, materialTextViewCampaignRestaurantsItemRatingText, materialTextViewCampaignRestaurantsItemRestaurantName, recyclerViewBadgesUnderCuisine, relativeLayoutCampaignRestaurantsItem, relativeLayoutCampaignRestaurantsItemMore, textViewCampaignRestaurantsItemIsPromoted));
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                // Records the badge list's id for the report when
                                                                                                // that view is missing.
                                                                                                id = ViewIds.recyclerViewBrandBadgesUnderCuisine;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Records this layout's id for the report when it is
                                                        // missing.
                                                        id = ViewIds.linearLayoutUnderCuisineClosed;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any null lookup: the resource name of the id left in id goes into the
        // message passed to ErrorReporter.fail, and null is returned in place of a holder.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
