/*
 * Builds an ordinal-indexed table for switches over delivery provider type: two constants get 1
 * and 2, every other ordinal keeps 0, and a constant missing at runtime is skipped through the
 * caught NoSuchFieldError.
 */
package app.ui.checkout;

import com.branotra.sm.data.model.response.cart.DeliveryProviderType;

// Ordinal lookup table for switches over the delivery provider type.
public abstract class DeliveryProviderMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$cart$DeliveryProviderType;

    static {
        int[] map = new int[DeliveryProviderType.values().length];
        try {
            map[DeliveryProviderType.MIGROS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryProviderType.RESTAURANT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$response$cart$DeliveryProviderType = map;
    }
}
