/*
 * Fixed value holding one discount's id, title, type and amount, each returned unchanged by the
 * Discount getters. equals and hashCode both use all four fields, so equal instances always hash
 * alike, and getDescription keeps the interface's null.
 */
package discount;

import app.util3.AppUtils;

import com.branotra.sm.data.checkout.model.DiscountType;

public final class DiscountInstant implements Discount {
    public final long discountId;
    public final String title;
    public final DiscountType discountType;
    public final int discountAmount;

    public DiscountInstant(long discountId, String title, DiscountType discountType, int discountAmount) {
        // A null discountType fails here with NullPointerException; the title is not checked.
        discountType.getClass();
        this.discountId = discountId;
        this.title = title;
        this.discountType = discountType;
        this.discountAmount = discountAmount;
    }

    @Override
    public final int getDiscountAmount() {
        return discountAmount;
    }

    @Override
    public final DiscountType getDiscountType() {
        return discountType;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another DiscountInstant with the
        // same id, an equal title, the same type by == and the same amount counts as equal.
        if (this != o) {
            if (o instanceof  DiscountInstant) {
                DiscountInstant other = (DiscountInstant) o;
                if (discountId == other.discountId && title.equals(other.title)
                        && discountType == other.discountType && discountAmount == other.discountAmount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getId() {
        return discountId;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31 and mixes in the title through the helper, then adds
        // the type's hash and finally the amount, each step scaled by 31.
        int hash = androidx.compose.foundation.text.modifiers.Outlines.hashObject(Long.hashCode(discountId) * 31, 31, this.title);
        int result = this.discountType.hashCode() + hash;
        // For example, a running value of 10 and an amount of 5 give 10 * 31 + 5 = 315.
        return Integer.hashCode(this.discountAmount) + (result * 31);
    }



    @Override
    public final String toString() {
        // Appends the type and amount after the id-and-title prefix that AppUtils builds, then
        // closes the parenthesis.
        return AppUtils.buildLongString("DiscountInstant(id=", discountId, ", title=", title)
                .append(", discountType=").append(discountType)
                .append(", discountAmount=").append(discountAmount).append(")").toString();
    }
}
