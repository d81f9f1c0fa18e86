/*
 * Builds an array once, when the class loads, indexed by VariantType ordinal: 1 for COLOR, 2 for
 * OPTION, and 0 for every other ordinal.
 */
package app.product.options;

import com.branotra.sm.data.product.model.VariantType;

// Lookup table from VariantType constants to switch case labels.
public abstract class VariantTypeMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$product$model$VariantType;

    static {
        int[] ordinals = new int[VariantType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            ordinals[VariantType.COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VariantType.OPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$product$model$VariantType = ordinals;
    }
}
