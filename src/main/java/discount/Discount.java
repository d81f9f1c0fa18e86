/*
 * Contract for a discount: id, title, type and amount, with an optional description that is null
 * unless overridden.
 */
package discount;

import com.branotra.sm.data.checkout.model.DiscountType;

public interface Discount {
    int getDiscountAmount();

    default String getDescription() {
        return null;
    }

    DiscountType getDiscountType();

    long getId();

    String getTitle();
}
