/*
 * Shared first-purchase event whose valueFor returns one fixed string for every company type. Mask
 * 511 nulls all per-company slots, so that override alone supplies its value. Any two instances
 * compare equal and share one fixed hash code.
 */
package tracking.event;

import com.branotra.sm.data.CompanyStore;

public final class FirstTimePurchaseOnAppEvent extends CompanyEvent {
    public static final FirstTimePurchaseOnAppEvent FIRST_TIME_PURCHASE_ON_APP = new FirstTimePurchaseOnAppEvent(511);

    @Override
    public final String valueFor(CompanyStore.CompanyType companyType) {
        return "3lo9e8";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirstTimePurchaseOnAppEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2093360213;
    }

    @Override
    public final String toString() {
        return "FirstTimePurchaseOnApp";
    }

    public FirstTimePurchaseOnAppEvent(int index) {
        super(index);
    }
}
