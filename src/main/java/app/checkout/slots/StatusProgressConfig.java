/*
 * Immutable value holding the icon and text resources and the delivery type for one status step.
 * Equality, hashing and the text form cover all five fields.
 */
package app.checkout.slots;

import com.branotra.sm.data.order.model.DeliveryStatusType;

public final class StatusProgressConfig {
    public final int iconRes;
    public final int defaultTextRes;
    public final int activeTextRes;
    public final DeliveryStatusType deliveryStatusType;
    public final boolean isPassive;

    // Set bits of mask reset the matching values to their defaults.
    public StatusProgressConfig(int iconRes, int defaultTextRes, int activeTextRes,
                                DeliveryStatusType deliveryStatusType, int mask) {
        super();
        // Example: mask 3 zeroes iconRes and defaultTextRes and keeps the given activeTextRes,
        // while mask 0 keeps all three.
        this.iconRes = (mask & 1) != 0 ? 0 : iconRes;
        this.defaultTextRes = (mask & 2) != 0 ? 0 : defaultTextRes;
        this.activeTextRes = (mask & 4) != 0 ? 0 : activeTextRes;
        this.deliveryStatusType = deliveryStatusType;
        // Bit 16 works in reverse: isPassive is true when the bit is clear and false when it is
        // set. deliveryStatusType is never masked.
        this.isPassive = (mask & 16) == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusProgressConfig)) {
            return false;
        }
        StatusProgressConfig that = (StatusProgressConfig) other;
        if (this.iconRes != that.iconRes) return false;
        if (this.defaultTextRes != that.defaultTextRes) return false;
        if (this.activeTextRes != that.activeTextRes) return false;
        if (this.deliveryStatusType != that.deliveryStatusType) return false;
        return this.isPassive == that.isPassive;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order that equals checks them, multiplying by 31 at each
        // step, so equal configs hash alike.
        int result = Integer.hashCode(this.iconRes);
        result = (result * 31) + Integer.hashCode(this.defaultTextRes);
        result = (result * 31) + Integer.hashCode(this.activeTextRes);
        // hashCode requires a non-null deliveryStatusType. equals compares that field with !=, so
        // two configs match only when they hold the same instance.
        result = (result * 31) + this.deliveryStatusType.hashCode();
        result = (result * 31) + Boolean.hashCode(this.isPassive);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatusProgressConfig(iconRes=");
        sb.append(this.iconRes);
        sb.append(", defaultTextRes=");
        sb.append(this.defaultTextRes);
        sb.append(", activeTextRes=");
        sb.append(this.activeTextRes);
        sb.append(", deliveryStatusType=");
        sb.append(this.deliveryStatusType);
        sb.append(", isPassive=");
        sb.append(this.isPassive);
        sb.append(')');
        return sb.toString();
    }
}
