/*
 * Lists past food orders as cards, diffed by OrderInfoDiffCallback. onCreateViewHolder inflates
 * the row, checks every required child view and keeps the ones it uses in a
 * FavoriteFoodRowBinding. onBindViewHolder sizes each card by list length and fills in the store
 * logo, name, item count, product names and rating. The repeat button, the rate button and the
 * whole card each get an OrderActionListener, built with the FoodFragmentHolder passed at
 * construction and with destinations 0, 1 and 2, so that listener carries out all three actions.
 */
package app.dynamicpage.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.data.food.restaurantdetail.RatingModel;
import com.branotra.sm.data.food.restaurantdetail.RatingModelKt;
import com.branotra.sm.data.model.response.foodsearch.search.Store;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderItem;
import com.branotra.sm.data.model.response.order.OrderItemInfo;
import com.branotra.sm.data.model.response.order.OrderStore;
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback;
import com.branotra.sm.ui.food.FoodFragmentHolder;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.resources.DimensionResources;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import bindings.FavoriteFoodRowBinding;

import inflation.LayoutInflaterHelper;

import errors.ErrorReporter;



import java.util.Iterator;

public final class OrderHistoryAdapter extends ListAdapter {

    public static final OrderInfoDiffCallback DIFF_CALLBACK = new OrderInfoDiffCallback();
    /**
     * Passed to every OrderActionListener created in binding; it is how taps reach the hosting
     * food fragment.
     */
    public final FoodFragmentHolder foodCallbackAdapter;

    public OrderHistoryAdapter(FoodFragmentHolder foodCallbackAdapter) {
        super(DIFF_CALLBACK);
        this.foodCallbackAdapter = foodCallbackAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_food_home_order_history, parent, false);
        // missingId always tracks the id being checked, so a failed lookup names the first
        // required view that is absent.
        int missingId = ViewIds.cardFoodOrderHistoryRestaurantIcon;
        // The two cards and four guidelines are only checked for presence; the binding does not
        // keep them.
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.cardViewFoodOrderHistoryItemCount;
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.guidelineHorizontal;
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = ViewIds.guidelineHorizontalBottom;
                    if (ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = ViewIds.guidelineVertical;
                        if (ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = ViewIds.guidelineVerticalEnd;
                            if (ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = ViewIds.imageViewFoodOrderHistoryRestaurantIcon;
                                ImageView icon = ViewBindings.findChildViewById(view, missingId);
                                if (icon != null) {
                                    missingId = ViewIds.textViewFoodOrderHistoryItemCount;
                                    TextView itemCount = ViewBindings.findChildViewById(view, missingId);
                                    if (itemCount != null) {
                                        missingId = ViewIds.textViewFoodOrderHistoryItemNames;
                                        TextView itemNames = ViewBindings.findChildViewById(view, missingId);
                                        if (itemNames != null) {
                                            missingId = ViewIds.textViewFoodOrderHistoryPoint;
                                            TextView point = ViewBindings.findChildViewById(view, missingId);
                                            if (point != null) {
                                                missingId = ViewIds.textViewFoodOrderHistoryRate;
                                                TextView rate = ViewBindings.findChildViewById(view, missingId);
                                                if (rate != null) {
                                                    missingId = ViewIds.textViewFoodOrderHistoryRepeat;
                                                    TextView repeat = ViewBindings.findChildViewById(view, missingId);
                                                    if (repeat != null) {
                                                        missingId = ViewIds.textViewFoodOrderHistoryRestaurantName;
                                                        TextView restaurantName = ViewBindings.findChildViewById(view, missingId);
                                                        if (restaurantName != null) {
                                                            missingId = ViewIds.textViewFoodOrderHistoryReviewerCount;
                                                            TextView reviewerCount = ViewBindings.findChildViewById(view, missingId);
                                                            if (reviewerCount != null) {
                                                                // Only the root layout, the icon and seven text
                                                                // views reach the binding, and through it
                                                                // onBindViewHolder.
                                                                FavoriteFoodRowBinding binding = new FavoriteFoodRowBinding((ConstraintLayout) view, icon,
                                                                        itemCount, itemNames, point, rate, repeat, restaurantName, reviewerCount);
                                                                return new OrderHistoryViewHolder(binding);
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
            }
        }
        // Reached when any lookup above returns null, with missingId naming that view.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderHistoryViewHolder holder = (OrderHistoryViewHolder) viewHolder;
        OrderInfo item = (OrderInfo) getItem(position);

        // Item genişliğini liste boyutuna göre ayarla
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

        // A single order fills the full width with 16dp of padding above and below, while several
        // orders each get a fixed 330dp width. Padding is set in both branches because holders are
        // recycled and would otherwise keep the other branch's padding.
        if (getCurrentList().size() == 1) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setPadding(0, (int) AppUtils.dpToPx(holder.itemView.getContext(), 16), 0, (int) AppUtils.dpToPx(holder.itemView.getContext(), 16));
        } else {
            params.width = (int) AppUtils.dpToPx(holder.itemView.getContext(), 330);
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        FoodFragmentHolder callback = this.foodCallbackAdapter;
        FavoriteFoodRowBinding binding = holder.binding;
        ImageView iconView = binding.icon;
        TextView reviewerCountView = binding.reviewerCountText;
        // Rate and repeat are held as plain Views, since only their visibility and click listeners
        // change here.
        View rateView = binding.rateText;
        View repeatView = binding.repeatText;

        OrderStore orderStore = item.getLine().getOrderStore();
        // The icon shows only when the order store has a logo path; otherwise it is hidden and no
        // image is loaded.
        iconView.setVisibility((orderStore != null ? orderStore.getLogoPath() : null) != null ? View.VISIBLE : View.GONE);
        OrderStore logoStore = item.getLine().getOrderStore();
        if (logoStore != null) {
            String logoPath = logoStore.getLogoPath();
            if (logoPath != null) {
                ImageViewExtKt.loadImage(iconView, logoPath, null, 6);
            }
        }
        OrderStore nameStore = item.getLine().getOrderStore();
        // With no order store the name is set to null, which clears the text.
        binding.restaurantNameText.setText(nameStore != null ? nameStore.getName() : null);

        // Sums the amount of every ordered item, counting an entry with no OrderItem as 0; for
        // example, amounts 2 and 3 give 5, which fills the checkout_payment_cart_item_count
        // string.
        Iterator<OrderItemInfo> iterator = item.getItemInfos().iterator();
        int itemCount = 0;
        while (iterator.hasNext()) {
            OrderItem orderItem = iterator.next().component1();
            itemCount += orderItem != null ? orderItem.getAmount() : 0;
        }
        String itemCountText = holder.itemView.getContext()
                .getString(StringResources.checkout_payment_cart_item_count, Integer.valueOf(itemCount));
        binding.itemCountText.setText(itemCountText);
        binding.itemNamesText.setText(item.getJoinedProductNames());

        // The repeat button shows only when the order's extra marks it repeatable, though its
        // listener is attached either way.
        repeatView.setVisibility(item.getExtra().getRepeatable() ? View.VISIBLE : View.GONE);
        repeatView.setOnClickListener(new OrderActionListener(item, callback));
        SimpleOrderFeedback simpleOrderFeedback = item.getLine().getSimpleOrderFeedback();
        // orFalse turns a missing feedback or a null isShowRate into false, so the rate button
        // stays hidden unless the order explicitly asks for it.
        rateView.setVisibility(CommonViewExtensionsKt.orFalse(simpleOrderFeedback != null ? simpleOrderFeedback.isShowRate() : null) ? View.VISIBLE : View.GONE);
        rateView.setOnClickListener(new OrderActionListener(callback, item, 1));
        // Destination 2 has no case of its own in OrderActionListener, so tapping the card opens
        // the order detail screen.
        binding.root.setOnClickListener(new OrderActionListener(callback, item, 2));

        Store store = item.getStore();
        RatingModel rating = store != null ? store.getRating() : null;
        // The rating is shown only when isValid accepts the store's rating; a null store gives a
        // null rating here.
        boolean valid = RatingModelKt.isValid(rating);
        TextView pointView = binding.pointText;
        if (valid) {
            pointView.setVisibility(View.VISIBLE);
            pointView.setText(rating != null ? rating.getScore() : null);
            int iconRes = app.helpers.AppHelpers.getRatingIconRes(rating);
            Drawable drawable = ContextCompat.getDrawable(pointView.getContext(), iconRes);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to a
                // square of image_icon_smallest_size before it is attached.
                int size = pointView.getResources().getDimensionPixelSize(DimensionResources.image_icon_smallest_size);
                drawable.setBounds(0, 0, size, size);
            }
            // A null drawable is passed as is and leaves the score without a leading icon.
            pointView.setCompoundDrawables(drawable, null, null, null);
            CommonViewExtensionsKt.setTextColorRes(pointView, app.helpers.AppHelpers.getRatingLabelRes(rating));

            Store countStore = item.getStore();
            String commentCount;
            int reviewerVisibility = View.VISIBLE;
            // The count is visible only for a non-empty comment count; a null store, a null count
            // or an empty string hides it.
            if (countStore == null || (commentCount = countStore.getCommentCount()) == null || commentCount.length() <= 0) {
                reviewerVisibility = View.GONE;
            }
            reviewerCountView.setVisibility(reviewerVisibility);

            String reviewerText = null;
            Store textStore = item.getStore();
            if (textStore != null) {
                String storeCommentCount = textStore.getCommentCount();
                if (storeCommentCount != null && storeCommentCount.length() > 0) {
                    // For example, a comment count of "42" is shown as "(42)".
                    reviewerText = "(" + storeCommentCount + ")";
                }
            }
            // When the count is absent, the text is set to empty rather than left over from a
            // recycled row.
            reviewerCountView.setText(reviewerText == null ? "" : reviewerText);
            return;
        }
        // Without a valid rating, both the score and the reviewer count are hidden, so a recycled
        // row does not keep an earlier order's rating.
        pointView.setVisibility(View.GONE);
        reviewerCountView.setVisibility(View.GONE);
    }
}
