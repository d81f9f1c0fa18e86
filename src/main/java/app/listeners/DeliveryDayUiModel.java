/*
 * Holds one delivery-day row: its date, its list of time slots and whether it is shown expanded.
 * Equality is by value, and the diff callback relies on it.
 */
package app.listeners;

import java.util.Date;
import java.util.List;

import unnamed.ComposeNodeHelper;

public final class DeliveryDayUiModel {
    public final Date date;
    public final List timeSlots;
    public final boolean isExpanded;

    /**
     * The arguments come in the order date, expanded flag, slots, which differs from the field
     * order.
     */
    public DeliveryDayUiModel(Date date, boolean isExpanded, List timeSlots) {
        this.date = date;
        this.timeSlots = timeSlots;
        this.isExpanded = isExpanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryDayUiModel)) {
            return false;
        }
        DeliveryDayUiModel deliveryDayUiModel = (DeliveryDayUiModel) other;
        // Compares all three fields by value, with the slot lists compared element by element
        // through List.equals. The date and slots are assumed non-null here.
        return this.date.equals(deliveryDayUiModel.date) && this.timeSlots.equals(deliveryDayUiModel.timeSlots) && this.isExpanded == deliveryDayUiModel.isExpanded;
    }

    @Override
    public final int hashCode() {
        // The date hash, multiplied by 31, is passed with the slot list to Outlines.hashObject,
        // and the flag's hash is added last.
        return Boolean.hashCode(this.isExpanded) + androidx.compose.animation.Outlines.hashObject(this.date.hashCode() * 31, 31, this.timeSlots);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryDayUiModel(date=");
        sb.append(this.date);
        sb.append(", timeSlots=");
        sb.append(this.timeSlots);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(")");
        return sb.toString();
    }
}
