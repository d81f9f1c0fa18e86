/*
 * Shared secondary app-start event whose valueFor returns one fixed string regardless of company
 * type. Mask 511 leaves every inherited slot null, so that override is its only source of a value.
 * Any two instances are equal.
 */
package tracking.event;

import com.branotra.sm.data.CompanyStore;

public final class AppStartedSecondaryEvent extends CompanyEvent {
    public static final AppStartedSecondaryEvent APP_STARTED_SECONDARY = new AppStartedSecondaryEvent(511);

    @Override
    public final String valueFor(CompanyStore.CompanyType companyType) {
        return "5ih5je";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppStartedSecondaryEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1600060451;
    }

    @Override
    public final String toString() {
        return "AppStartedSecondary";
    }

    public AppStartedSecondaryEvent(int index) {
        super(index);
    }
}
