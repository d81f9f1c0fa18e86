/*
 * Shows a restaurant's badges in a RecyclerView list, comparing items with one shared
 * RestaurantBadgeDiffCallback. onCreateViewHolder inflates the badge row, looks up each required
 * child view by ID and wraps them in a binding held by a BadgeViewHolder2. onBindViewHolder then
 * fills that holder from the item at its position. It wires a click handler carrying the listener
 * and the badge, sets the label and shows or hides the chevron. It also picks the text color,
 * background color, icon and card background from the badge type.
 */
package restaurant.detail.badge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.support.ActivityHomeBinding;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.data.model.response.food.BadgeType;
import com.branotra.sm.data.model.response.food.RestaurantBadges;
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailCallback;
import com.branotra.sm.util.ext.ImageViewExtKt;

import errors.ErrorReporter;

public final class RestaurantBadgeAdapter2 extends ListAdapter<RestaurantBadges, BadgeViewHolder2> {
    /**
     * Receives badge clicks; the same callback goes to every row's BadgeClickListener.
     */
    public final RestaurantDetailCallback listener;
    /**
     * This field is static, so every adapter instance shares one diff callback. It is created at
     * class load, before any constructor hands it to ListAdapter.
     */
    public static final RestaurantBadgeDiffCallback diffCallback = new RestaurantBadgeDiffCallback();

    public RestaurantBadgeAdapter2(RestaurantDetailCallback listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public BadgeViewHolder2 onCreateViewHolder(ViewGroup groupView, int viewType) {
        int holderViewType = BadgeViewHolder2.VIEW_TYPE;
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself. The
        // parent is still passed so the root's layout parameters are resolved against it.
        View view = LayoutInflater.from(groupView.getContext()).inflate(LayoutIds.item_restaurant_detail_badge, groupView, false);
        // Looks up the five required children one by one, and id always holds the one checked
        // last. So at the first missing view, the error below names exactly that ID.
        int id = ViewIds.cardViewRestaurantDetailBadgeDiscountBadgeLeft;
        MaterialCardView badgeCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (badgeCard != null) {
            id = ViewIds.constraintLayoutRestaurantDetailBadge;
            ConstraintLayout badgeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (badgeLayout != null) {
                id = ViewIds.imageViewRestaurantDetailBadgeChevronRight;
                ImageView chevronImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (chevronImage != null) {
                    id = ViewIds.imageViewRestaurantDetailBadgeDiscountBadgeLeft;
                    ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (badgeImage != null) {
                        id = ViewIds.textViewRestaurantDetailBadgeDiscount;
                        TextView badgeText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (badgeText != null) {
                            // The inflated root is cast to MaterialCardView, so the layout's root
                            // element must be that type or this throws ClassCastException.
                            ActivityHomeBinding binding = new ActivityHomeBinding((MaterialCardView) view, badgeCard, badgeLayout, chevronImage, badgeImage, badgeText, 15);
                            return new BadgeViewHolder2(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null. The message appends the full resource
        // name of that ID; for example, if only the text view is absent, it names
        // textViewRestaurantDetailBadgeDiscount.
        ErrorReporter.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder2 viewHolder, int position) {
        BadgeViewHolder2 holder = viewHolder;
        // getItem reads from the current list that ListAdapter holds after its latest submitted
        // update.
        RestaurantBadges restaurantBadge = (RestaurantBadges) this.getItem(position);

        ActivityHomeBinding binding = holder.binding;
        // Colors are resolved through the row's own context so they follow its theme.
        Context context = ((MaterialCardView)binding.root).getContext();

        MaterialCardView cardView = (MaterialCardView)binding.root;

        MaterialCardView imageViewRestaurantDetailBadgeDiscountBadgeRight = (MaterialCardView)binding.badgeCard;

        ImageView imageViewDiscountBadgeLeft = (ImageView)binding.badgeImage;

        ConstraintLayout constraintLayoutRestaurantDetailBadge = (ConstraintLayout)binding.badgeLayout;

        ImageView imageViewRestaurantDetailBadgeChevronRight = (ImageView)binding.chevronImage;

        TextView textViewRestaurantDetailBadgeDiscount = (TextView)binding.badgeText;

        // The listener is replaced on every bind, so a recycled row reports the badge it now shows
        // rather than the previous one.
        cardView.setOnClickListener(new BadgeClickListener(this.listener, restaurantBadge, 3));
        String name = restaurantBadge.getName();
        // Falls back to the title only when the name is null; an empty name is shown as it is.
        textViewRestaurantDetailBadgeDiscount.setText(name == null ? restaurantBadge.getTitle() : name);

        BadgeType badgeType = restaurantBadge.getBadgeType();
        // The chevron is shown for every type except CUSTOM, PRICE_PROMOTION and INSTANT_DISCOUNT.
        // A null type equals none of them, so it shows the chevron too.
        if (badgeType != BadgeType.CUSTOM &&
        badgeType != BadgeType.PRICE_PROMOTION &&
        badgeType != BadgeType.INSTANT_DISCOUNT
        )
        {
            imageViewRestaurantDetailBadgeChevronRight.setVisibility(View.VISIBLE);
        } else {
            imageViewRestaurantDetailBadgeChevronRight.setVisibility(View.GONE);
        }

        // Worked case: INSTANT_DISCOUNT hides the chevron above and has no case here, so it falls
        // to the default success style with the restaurant discount icon. A null type keeps the
        // chevron yet gets that same default style.
        BadgeType styleType = restaurantBadge.getBadgeType();
        int color2;
        int backgroundColor;
        // a missing type gets the default style, like PRICE_PROMOTION
        switch (styleType == null ? BadgeType.PRICE_PROMOTION : styleType) {
            // ADDICTIVE, DEEP_DISCOUNT and SUPER_RESTAURANT load the icon from the badge's URL,
            // while every other branch sets a bundled drawable. So only these three depend on
            // getIconUrl.
            case ADDICTIVE:
                color2 = context.getColor(ColorResources.addictive_restaurant_badge_background);
                backgroundColor = context.getColor(ColorResources.addictive_restaurant_background_color);
                textViewRestaurantDetailBadgeDiscount.setTextColor(color2);
                constraintLayoutRestaurantDetailBadge.setBackgroundColor(backgroundColor);
                ImageViewExtKt.loadImage(imageViewDiscountBadgeLeft, restaurantBadge.getIconUrl(), null, 6);
                // Every branch sets the same four properties: text color, layout background, icon
                // and card background. So nothing styled for the previously bound badge survives
                // recycling.
                imageViewRestaurantDetailBadgeDiscountBadgeRight.setCardBackgroundColor(context.getColor(ColorResources.transparent));
                break;
            case DEEP_DISCOUNT:
                color2 = context.getColor(ColorResources.brand_color_yemek_700);
                backgroundColor = context.getColor(ColorResources.light_red);
                textViewRestaurantDetailBadgeDiscount.setTextColor(color2);
                constraintLayoutRestaurantDetailBadge.setBackgroundColor(backgroundColor);
                ImageViewExtKt.loadImage(imageViewDiscountBadgeLeft, restaurantBadge.getIconUrl(), null, 6);
                imageViewRestaurantDetailBadgeDiscountBadgeRight.setCardBackgroundColor(context.getColor(ColorResources.transparent));
                break;
            case SUPER_RESTAURANT:
                color2 = context.getColor(ColorResources.super_restaurant_badge_background);
                backgroundColor = context.getColor(ColorResources.brand_color_error_50);
                textViewRestaurantDetailBadgeDiscount.setTextColor(color2);
                constraintLayoutRestaurantDetailBadge.setBackgroundColor(backgroundColor);
                ImageViewExtKt.loadImage(imageViewDiscountBadgeLeft, restaurantBadge.getIconUrl(), null, 6);
                // Unlike the other branches, the card background takes the same color as the text
                // instead of transparent.
                imageViewRestaurantDetailBadgeDiscountBadgeRight.setCardBackgroundColor(color2);
                break;
            // Both product discount types share one style and the bundled product discount icon.
            case PRODUCT_DISCOUNT:
            case FOOD_PRODUCT_DISCOUNT:
                color2 = context.getColor(ColorResources.system_color_success_600);
                backgroundColor = context.getColor(ColorResources.system_color_success_50);
                textViewRestaurantDetailBadgeDiscount.setTextColor(color2);
                constraintLayoutRestaurantDetailBadge.setBackgroundColor(backgroundColor);
                imageViewDiscountBadgeLeft.setImageResource(DrawableIds.ic_food_product_discount_badge);
                imageViewRestaurantDetailBadgeDiscountBadgeRight.setCardBackgroundColor(context.getColor(ColorResources.transparent));
                break;
            case FREE_DELIVERY:
                color2 = context.getColor(ColorResources.yemek_700);
                backgroundColor = context.getColor(ColorResources.light_red);
                textViewRestaurantDetailBadgeDiscount.setTextColor(color2);
                constraintLayoutRestaurantDetailBadge.setBackgroundColor(backgroundColor);
                imageViewDiscountBadgeLeft.setImageResource(DrawableIds.icon_free_delivery_small_badge);
                imageViewRestaurantDetailBadgeDiscountBadgeRight.setCardBackgroundColor(context.getColor(ColorResources.transparent));
                break;
            case CUSTOM:
                color2 = context.getColor(ColorResources.brand_color_yemek_700);
                backgroundColor = context.getColor(ColorResources.light_red);
                textViewRestaurantDetailBadgeDiscount.setTextColor(color2);
                constraintLayoutRestaurantDetailBadge.setBackgroundColor(backgroundColor);
                imageViewDiscountBadgeLeft.setImageResource(DrawableIds.ic_dynamic_badge);
                imageViewRestaurantDetailBadgeDiscountBadgeRight.setCardBackgroundColor(context.getColor(ColorResources.transparent));
                break;
            // Covers PRICE_PROMOTION, INSTANT_DISCOUNT, a null type and any other value without a
            // case, all with the success colors and the restaurant discount icon.
            default:
                color2 = context.getColor(ColorResources.system_color_success_600);
                backgroundColor = context.getColor(ColorResources.system_color_success_50);
                textViewRestaurantDetailBadgeDiscount.setTextColor(color2);
                constraintLayoutRestaurantDetailBadge.setBackgroundColor(backgroundColor);
                imageViewDiscountBadgeLeft.setImageResource(DrawableIds.ic_restaurant_discount_badge);
                imageViewRestaurantDetailBadgeDiscountBadgeRight.setCardBackgroundColor(context.getColor(ColorResources.transparent));
                break;
        }
    }
}
