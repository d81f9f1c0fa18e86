/*
 * Tells DiffUtil that two orders are the same entry when their lines' getId values compare equal
 * with ==, and that their contents are unchanged when the orders are equal by equals. Each
 * getClass call throws on a null order.
 */
package app.dynamicpage.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.order.OrderInfo;

public final class OrderInfoDiffCallback extends DiffUtil.ItemCallback<OrderInfo> {
    @Override
    public boolean areContentsTheSame(@NonNull OrderInfo oldItem, @NonNull OrderInfo newItem) {
        oldItem.getClass();
        newItem.getClass();
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull OrderInfo oldItem, @NonNull OrderInfo newItem) {
        oldItem.getClass();
        newItem.getClass();
        return oldItem.getLine().getId() == newItem.getLine().getId();
    }
}
