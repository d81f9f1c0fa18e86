/*
 * Shows a list of food orders, one row per OrderInfo. onCreateViewHolder inflates the row layout,
 * finds every required child view by id and wraps them in a binding inside a FoodOrderViewHolder.
 * onBindViewHolder then copies one order into that binding: date, item count, store name and logo,
 * price, a status icon, colour and label chosen from the delivery status, and which action buttons
 * are visible. Each row's clicks go to an OrderItemClickListener, which reaches the hosting
 * fragment through fragmentHolder. The fields items, showActions and fragmentHolder are public and
 * never assigned in this class.
 */
package com.branotra.sm.ui.food.orders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderStore;
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback;
import com.branotra.sm.data.order.model.DeliveryStatusType;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.util.ext.ViewExtKt;

import app.binding2.FoodOrderListItemBinding;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FoodOrdersAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to OrderInfo in onBindViewHolder; getItemCount reads its
     * size, so it must be set before the RecyclerView queries the adapter.
     */
    public ArrayList items;
    /**
     * Read for each row in onBindViewHolder: when false, the buttons row is hidden whatever the
     * rate and reorder states are.
     */
    public boolean showActions;
    /**
     * When null, the rate, detail and reorder listeners skip all navigation, analytics and
     * view-model work.
     */
    public FragmentHolder fragmentHolder;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FoodOrderViewHolder foodOrderViewHolder = (FoodOrderViewHolder) viewHolder;
        // Both getClass calls only force a NullPointerException here if the holder or the order is
        // null.
        foodOrderViewHolder.getClass();

        OrderInfo orderInfo = (OrderInfo) this.items.get(i);
        orderInfo.getClass();
        FoodOrderListItemBinding foodOrderListItemBinding = foodOrderViewHolder.binding;
        // The listeners and the showActions check use the holder's adapter, which is this adapter
        // whenever this adapter's onCreateViewHolder built the holder.
        FoodOrdersAdapter adapter = foodOrderViewHolder.adapter;

        TextView orderDate = foodOrderListItemBinding.orderDate;
        View reorderButton = foodOrderListItemBinding.reorderButton;
        ImageView imageView = foodOrderListItemBinding.statusIcon;
        View rateButton = foodOrderListItemBinding.rateButton;
        TextView materialTextView3 = foodOrderListItemBinding.statusText;

        Date creationDate = orderInfo.getLine().getCreationDate();
        // Always null; it takes the place of isShowRate in the DELIVERED branch when the order has
        // no feedback object.
        Boolean altValue = null;

        // A null creation date clears the text, so a recycled row does not keep another order's
        // date.
        orderDate.setText(creationDate != null ? CommonViewExtensionsKt.formatDateTurkish(creationDate, "dd.MM.yyyy - HH:mm") : null);

        TextView textView = foodOrderListItemBinding.orderCount;
        // The count label is the number, a space, then the localized product word, so 3 items
        // gives "3 " followed by that string.
        StringBuilder sb = new StringBuilder();
        sb.append(orderInfo.getLine().getItemCount());
        sb.append(' ');

        sb.append(foodOrderViewHolder.itemView.getContext().getString(StringResources.food_order_list_product));

        textView.setText(sb.toString());

        TextView textView2 = foodOrderListItemBinding.restaurantName;
        OrderStore orderStore = orderInfo.getLine().getOrderStore();

        textView2.setText(orderStore != null ? orderStore.getName() : null);

        TextView textView3 = foodOrderListItemBinding.orderPrice;

        // The formatted revenue gets a literal " TL" suffix.
        textView3.setText(AppUtils.formatCurrency(orderInfo.getLine().getRevenue()).concat(" TL"));

        ShapeableImageView shapeableImageView = foodOrderListItemBinding.photo;
        OrderStore orderStore2 = orderInfo.getLine().getOrderStore();

        // The photo is hidden when the store or its logo path is
        // missing. A recycled row keeps its previous image, hidden.
        shapeableImageView.setVisibility(
                (orderStore2 != null ? orderStore2.getLogoPath() : null) != null ? View.VISIBLE : View.GONE);

        // The image is loaded only when a logo path exists; the visibility above was already set
        // from the same condition.
        OrderStore orderStore3 = orderInfo.getLine().getOrderStore();

        if (orderStore3 != null) {
            String logoPath = orderStore3.getLogoPath();
            if (logoPath != null) {
                ImageViewExtKt.loadImage(shapeableImageView, logoPath, null, 6);
            }
        }

        // Reorder is shown only for orders whose extra data marks them repeatable.
        reorderButton.setVisibility(
                (orderInfo.getExtra().getRepeatable()) ? View.VISIBLE : View.GONE);

        // A new listener is set on every bind, replacing the one left from the order this recycled
        // row showed before. Type 0 opens rating, type 1 on the whole row opens the order detail,
        // and the two-argument constructor gives the reorder action.
        rateButton.setOnClickListener(new OrderItemClickListener(adapter, orderInfo, 0));

        foodOrderListItemBinding.parent.setOnClickListener(new OrderItemClickListener(adapter, orderInfo, 1));

        reorderButton.setOnClickListener(new OrderItemClickListener(orderInfo, adapter));

        DeliveryStatusType deliveryStatusType = orderInfo.getDeliveryStatusType();
        // Every branch sets the icon, text colour, label and rate-button visibility, so a recycled
        // row never keeps the previous order's status. Any status without its own case is shown
        // like PREPARING, and a null status makes the switch throw.
        switch (deliveryStatusType) {
            case ACTIVE:
                ImageViewExtKt.setImageResourceId(imageView, DrawableIds.ic_food_order_active);
                CommonViewExtensionsKt.setTextColorRes(materialTextView3, ColorResources.info_800);
                rateButton.setVisibility(View.GONE);
                materialTextView3.setText(foodOrderViewHolder.itemView.getContext().getString(StringResources.food_order_list_status_active));
                break;
            case PREPARING:
                ImageViewExtKt.setImageResourceId(imageView, DrawableIds.ic_food_prepearing);
                CommonViewExtensionsKt.setTextColorRes(materialTextView3, ColorResources.info_800);
                rateButton.setVisibility(View.GONE);
                materialTextView3.setText(foodOrderViewHolder.itemView.getContext().getString(StringResources.food_order_list_status_preparing));
                break;
            case ON_DELIVERY:
                ImageViewExtKt.setImageResourceId(imageView, DrawableIds.ic_food_on_delivery);
                CommonViewExtensionsKt.setTextColorRes(materialTextView3, ColorResources.info_800);
                rateButton.setVisibility(View.GONE);
                materialTextView3.setText(foodOrderViewHolder.itemView.getContext().getString(StringResources.food_order_list_status_on_the_way));
                break;
            // This is the only branch that can show the rate button; its visibility follows the
            // feedback's isShowRate value passed through orFalse.
            case DELIVERED:

                ImageViewExtKt.setImageResourceId(imageView, DrawableIds.ic_food_delivered);
                CommonViewExtensionsKt.setTextColorRes(materialTextView3, ColorResources.system_color_success_800);

                SimpleOrderFeedback simpleOrderFeedback = orderInfo.getLine().getSimpleOrderFeedback();
                rateButton.setVisibility(
                        CommonViewExtensionsKt.orFalse(simpleOrderFeedback != null ? simpleOrderFeedback.isShowRate() : altValue) ? View.VISIBLE : View.GONE);

                materialTextView3.setText(foodOrderViewHolder.itemView.getContext().getString(StringResources.food_order_list_status_delivered));
                break;
            case CANCELLED:
                ImageViewExtKt.setImageResourceId(imageView, DrawableIds.ic_food_cancelled);
                CommonViewExtensionsKt.setTextColorRes(materialTextView3, ColorResources.error_800);
                rateButton.setVisibility(View.GONE);
                materialTextView3.setText(foodOrderViewHolder.itemView.getContext().getString(StringResources.food_order_list_status_canceled));
                break;
            default:
                ImageViewExtKt.setImageResourceId(imageView, DrawableIds.ic_food_prepearing);
                CommonViewExtensionsKt.setTextColorRes(materialTextView3, ColorResources.info_800);
                rateButton.setVisibility(View.GONE);
                materialTextView3.setText(foodOrderViewHolder.itemView.getContext().getString(StringResources.food_order_list_status_preparing));
                break;
        }

        // Buttons row is shown only when actions are enabled and at least one button is visible
        boolean z = adapter.showActions && (rateButton.getVisibility() == View.VISIBLE || reorderButton.getVisibility() == View.VISIBLE);
        // This must stay after the switch because it reads the rate visibility the switch just
        // set. For example, a delivered order with isShowRate true that is not repeatable shows
        // the row when showActions is true and hides it when showActions is false.
        ViewExtKt.setVisible(foodOrderListItemBinding.buttons,
                z);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View root = LayoutInflaterHelper
                .from(viewGroup)
                .inflate(LayoutIds.item_food_orders, viewGroup, false);

        // i2 always holds the id being looked up, so when a lookup fails it still names the first
        // missing view for the error message.
        int i2 = ViewIds.cardViewGoOrderDetail; // cardViewGoOrderDetail

        // The three cards and the go-to-detail view are only checked for presence; they are not
        // passed to the binding.
        if ((MaterialCardView) ViewBindings.findChildViewById(root, i2) != null) {
            i2 = ViewIds.cardViewRateOrder; // cardViewRateOrder
            if ((MaterialCardView) ViewBindings.findChildViewById(root, i2) != null) {
                i2 = ViewIds.cardViewReorder; // cardViewReorder
                if ((MaterialCardView) ViewBindings.findChildViewById(root, i2) != null) {
                    i2 = ViewIds.imageViewFoodOrderListItemStatusIcon; // imageViewFoodOrderListItemStatusIcon
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i2);
                    if (imageView != null) {
                        i2 = ViewIds.materialTextViewFoodOrderListItemGoToDetail; // materialTextViewFoodOrderListItemGoToDetail
                        if ((ImageView) ViewBindings.findChildViewById(root, i2) != null) {
                            i2 = ViewIds.materialTextViewFoodOrderListItemOrderCount; // materialTextViewFoodOrderListItemOrderCount
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, i2);
                            if (materialTextView != null) {
                                i2 = ViewIds.materialTextViewFoodOrderListItemOrderDate; // materialTextViewFoodOrderListItemOrderDate
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(root, i2);
                                if (materialTextView2 != null) {
                                    i2 = ViewIds.materialTextViewFoodOrderListItemOrderPrice; // materialTextViewFoodOrderListItemOrderPrice
                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(root, i2);
                                    if (materialTextView3 != null) {
                                        i2 = ViewIds.materialTextViewFoodOrderListItemRate; // materialTextViewFoodOrderListItemRate
                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(root, i2);
                                        if (materialTextView4 != null) {
                                            i2 = ViewIds.materialTextViewFoodOrderListItemReorder; // materialTextViewFoodOrderListItemReorder
                                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(root, i2);
                                            if (materialTextView5 != null) {
                                                i2 = ViewIds.materialTextViewFoodOrderListItemRestaurantName; // materialTextViewFoodOrderListItemRestaurantName
                                                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(root, i2);
                                                if (materialTextView6 != null) {
                                                    i2 = ViewIds.materialTextViewFoodOrderListItemStatusText; // materialTextViewFoodOrderListItemStatusText
                                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(root, i2);
                                                    if (materialTextView7 != null) {
                                                        i2 = ViewIds.relativeLayoutFoodOrderListItemButtons; // relativeLayoutFoodOrderListItemButtons
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, i2);
                                                        if (relativeLayout != null) {
                                                            i2 = ViewIds.relativeLayoutFoodOrderListItemParent; // relativeLayoutFoodOrderListItemParent
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(root, i2);
                                                            if (relativeLayout2 != null) {
                                                                i2 = ViewIds.shapeableImageViewFoodOrderListItemPhoto; // shapeableImageViewFoodOrderListItemPhoto
                                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, i2);
                                                                if (shapeableImageView != null) {
                                                                    // Reached only when every lookup succeeded; the root
                                                                    // itself is cast to ConstraintLayout for the
                                                                    // binding.
                                                                    return new FoodOrderViewHolder(this, new FoodOrderListItemBinding((ConstraintLayout) root, imageView, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, relativeLayout, relativeLayout2, shapeableImageView));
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
        }
        // getResourceName turns the failing id into its resource name for the report, and the
        // method then returns null instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
        return null;
    }
}
