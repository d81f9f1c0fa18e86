/*
 * Builds an ordinal-indexed table for switches over company type: three constants get 1 to 3, and
 * all others keep 0, a switch's default case.
 */
package app.ui.checkout;

import com.branotra.sm.data.CompanyStore;

// Ordinal lookup table for switches over the company type.
public abstract class CompanyTypeMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] map = new int[CompanyStore.CompanyType.values().length];
        // A constant missing at runtime leaves its slot at 0 rather than failing class
        // initialization.
        try {
            map[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CompanyStore.CompanyType.LOTTERY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = map;
    }
}
