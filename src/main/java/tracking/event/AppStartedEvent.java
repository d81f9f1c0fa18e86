/*
 * Shared app-start event whose valueFor returns one fixed string for every company type. Mask 511
 * nulls all per-company slots, so that string is the only value it yields. Any two instances are
 * equal.
 */
package tracking.event;

import com.branotra.sm.data.CompanyStore;

public final class AppStartedEvent extends CompanyEvent {
    public static final AppStartedEvent APP_STARTED = new AppStartedEvent(511);

    @Override
    public final String valueFor(CompanyStore.CompanyType companyType) {
        return "4hmobb";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppStartedEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1560305745;
    }

    @Override
    public final String toString() {
        return "AppStarted";
    }

    public AppStartedEvent(int index) {
        super(index);
    }
}
