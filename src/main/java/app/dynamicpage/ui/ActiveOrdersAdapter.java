/*
 * Shows a list of orders as rows, each with its creation time, store name, a status icon and label
 * chosen by delivery status type, and a track button. onCreateViewHolder inflates the row layout
 * and checks that each required child view exists before wrapping them in a binding and a holder.
 * onBindViewHolder then fills that holder from the order at the given position. The two callbacks
 * passed in are reached only through click listeners set at bind time: the track button calls
 * statusListener and the action image calls orderClickListener, each with the bound order.
 */
package app.dynamicpage.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderStore;
import com.branotra.sm.data.order.model.DeliveryStatusType;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import app.binding2.ItemFoodActiveOrderBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class ActiveOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the bound OrderInfo when the row's action image is tapped.
     */
    public final Function1<Object, Object> orderClickListener;
    /**
     * Called with the bound OrderInfo when the track button is tapped; bind reads it through the
     * holder's adapter reference.
     */
    public final Function1<Object, Object> statusListener;
    /**
     * Backing list read by position; the adapter keeps the reference it is given, so RecyclerView
     * only shows changes to it after the adapter is notified.
     */
    public final List<OrderInfo> items;

    public ActiveOrdersAdapter(@NonNull List<OrderInfo> items,
                               @NonNull Function1<Object, Object> orderClickListener,
                               @NonNull Function1<Object, Object> statusListener) {
        super();
        this.items = items;
        this.orderClickListener = orderClickListener;
        this.statusListener = statusListener;
    }

    @Override
    public int getItemCount() {
        // One row per order; an empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder below only ever builds ActiveOrderViewHolder.
        ActiveOrderViewHolder viewHolder = (ActiveOrderViewHolder) holder;
        // These getClass calls act only as null checks: they throw NullPointerException on a null
        // holder, order or click callback before any view is touched.
        viewHolder.getClass();
        OrderInfo item = items.get(position);
        item.getClass();
        orderClickListener.getClass();
        // The pattern gives a two-digit day, the full month name in Turkish, a four-digit year, a
        // dash, then 24-hour hours and minutes; a new formatter is built on every bind.
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", new Locale("tr"));
        ItemFoodActiveOrderBinding binding = viewHolder.binding;
        MaterialTextView textViewFoodActiveOrderDate = binding.dateText;
        ImageView imageViewFoodActiveOrderStatus = binding.statusImage;
        MaterialTextView textViewFoodActiveOrderStatus = binding.statusText;
        // getLine is dereferenced here, so it must be non-null; DateFormat.format accepts a Date
        // or a Number of milliseconds.
        textViewFoodActiveOrderDate.setText(dateFormat.format(item.getLine().getCreationDate()));
        MaterialTextView materialTextView = binding.nameText;
        OrderStore orderStore = item.getLine().getOrderStore();
        // A missing store and a null store name both fall back to an empty string, so a reused row
        // never keeps the previous order's name.
        String name = orderStore != null ? orderStore.getName() : null;
        if (name == null) {
            name = "";
        }
        materialTextView.setText(name);
        MaterialButton materialButton = binding.button;
        ActiveOrdersAdapter adapter = viewHolder.adapter;
        
        // The track button shows only when the order's delivery provider is the
        // RestaurantDeliveryProvider constant compared here and its delivery status asks for order
        // tracking; otherwise it is GONE and takes no layout space.
        materialButton.setVisibility(item.getLine().getDeliveryProvider() == RestaurantDeliveryProvider.MIGROS && item.getDeliveryStatus().getShouldShowOrderTrack() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, even while the button is hidden, so it always
        // captures the order now shown rather than one from an earlier bind.
        materialButton.setOnClickListener(v -> adapter.statusListener.invoke(item));
        
        DeliveryStatusType deliveryStatusType = item.getDeliveryStatusType();
        // Cases are DeliveryStatusType ordinals.
        switch (deliveryStatusType.ordinal()) {
            // Each case sets the icon, the label and the label color together, so a reused row
            // never mixes the status look of two orders.
            case 0:
                imageViewFoodActiveOrderStatus.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), DrawableIds.ic_food_order_active));
                textViewFoodActiveOrderStatus.setText(viewHolder.itemView.getContext().getString(StringResources.food_order_list_status_active));
                textViewFoodActiveOrderStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), ColorResources.info_800));
                break;
            // Ordinal 1 uses the preparing icon and label, the same look the default branch gives.
            case 1:
                imageViewFoodActiveOrderStatus.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), DrawableIds.ic_food_prepearing));
                textViewFoodActiveOrderStatus.setText(viewHolder.itemView.getContext().getString(StringResources.food_order_list_status_preparing));
                textViewFoodActiveOrderStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), ColorResources.info_800));
                break;
            case 4:
                imageViewFoodActiveOrderStatus.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), DrawableIds.ic_food_on_delivery));
                textViewFoodActiveOrderStatus.setText(viewHolder.itemView.getContext().getString(StringResources.food_order_list_status_on_the_way));
                textViewFoodActiveOrderStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), ColorResources.info_800));
                break;
            // Ordinal 5 is the only case that uses the success color.
            case 5:
                imageViewFoodActiveOrderStatus.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), DrawableIds.ic_food_delivered));
                textViewFoodActiveOrderStatus.setText(viewHolder.itemView.getContext().getString(StringResources.food_order_list_status_delivered));
                textViewFoodActiveOrderStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), ColorResources.system_color_success_800));
                break;
            // Ordinal 6 is the only case that uses the error color.
            case 6:
                imageViewFoodActiveOrderStatus.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), DrawableIds.ic_food_cancelled));
                textViewFoodActiveOrderStatus.setText(viewHolder.itemView.getContext().getString(StringResources.food_order_list_status_canceled));
                textViewFoodActiveOrderStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), ColorResources.error_800));
                break;
            // Ordinals 2 and 3, and any ordinal above 6, land here and look exactly like ordinal
            // 1.
            default:
                imageViewFoodActiveOrderStatus.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), DrawableIds.ic_food_prepearing));
                textViewFoodActiveOrderStatus.setText(viewHolder.itemView.getContext().getString(StringResources.food_order_list_status_preparing));
                textViewFoodActiveOrderStatus.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), ColorResources.info_800));
                break;
        }
        
        // Set on every bind so the action image reports the order currently shown, not one from an
        // earlier bind of this reused holder.
        binding.actionImage.setOnClickListener(v -> orderClickListener.invoke(item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null unless all seven lookups succeed; a null holder is still returned.
        ActiveOrderViewHolder viewHolder = null;
        
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the root's layout params resolve.
        View itemView = LayoutInflaterHelper.from(parent).inflate(
                LayoutIds.item_food_active_order, parent, false
        );
        
        int id = ViewIds.buttonTrackOrder;
        ItemFoodActiveOrderBinding binding = null;
        
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(itemView, id);
        if (materialButton != null) {
            id = ViewIds.imageViewFoodActiveOrderStatus;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, id);
            
            if (imageView != null) {
                id = ViewIds.linearLayoutOrderData;
                // The order data container must exist but is not kept in the binding.
                if (((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                    id = ViewIds.materialTextViewFoodActiveOrderButton;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, id);
                    
                    if (imageView2 != null) {
                        id = ViewIds.materialTextViewFoodActiveOrderDate;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                        
                        if (materialTextView != null) {
                            id = ViewIds.materialTextViewFoodActiveOrderRestaurantName;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                            
                            if (materialTextView2 != null) {
                                id = ViewIds.materialTextViewFoodActiveOrderStatus;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                
                                if (materialTextView3 != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one.
                                    binding = new ItemFoodActiveOrderBinding(
                                            (ConstraintLayout) itemView,
                                            materialButton, 
                                            imageView, 
                                            imageView2, 
                                            materialTextView, 
                                            materialTextView2, 
                                            materialTextView3
                                    );
                                    
                                    viewHolder = new ActiveOrderViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reports the missing view by its full resource name; in this case the holder returned is
        // null.
        if (binding == null) {
            ErrorReporter.report(
                    "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id))
            );
        }
        
        return viewHolder;
    }
}
