/*
 * Tells DiffUtil how to compare delivery-day rows. Two rows are the same item when their dates
 * match, and their contents are unchanged only when date, time slots and expanded flag all match.
 */
package app.listeners;

import androidx.recyclerview.widget.DiffUtil;

public final class DeliveryDayDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        DeliveryDayUiModel oldModel = (DeliveryDayUiModel) oldItem;
        DeliveryDayUiModel newModel = (DeliveryDayUiModel) newItem;
        // These getClass calls only fail fast on null items.
        oldModel.getClass();
        newModel.getClass();
        return oldModel.equals(newModel);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DeliveryDayUiModel oldModel = (DeliveryDayUiModel) oldItem;
        DeliveryDayUiModel newModel = (DeliveryDayUiModel) newItem;
        oldModel.getClass();
        newModel.getClass();
        return oldModel.date.equals(newModel.date);
    }
}
