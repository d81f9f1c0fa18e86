/*
 * Builds, once at class load, a lookup from CompanyType ordinal to case number: TAZEDIREKT 1,
 * HEMEN 2, YEMEK 3, and every other constant 0.
 */
package app.address;

import com.branotra.sm.data.CompanyStore;

// Maps CompanyType ordinals to the case indices used by switch statements.
public abstract class CompanyTypeMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        // Sized from values() at runtime, so every ordinal has a slot and unlisted constants stay
        // 0.
        int[] mapping = new int[CompanyStore.CompanyType.values().length];
        // Each assignment is guarded on its own, so a constant absent at runtime throws
        // NoSuchFieldError and leaves only that slot 0 without stopping the rest.
        try {
            mapping[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompanyStore.CompanyType.HEMEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompanyStore.CompanyType.YEMEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = mapping;
    }
}
