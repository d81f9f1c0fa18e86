/*
 * Builds two TypeAdapter instances and two CardFormState instances once, during class
 * initialization. FeatureFlags.newAdapterEnabled is read at that moment and picks between the
 * Holder-based and the LegacyTypeAdapter-based variants, so changing the flag later has no effect
 * on these fields.
 */
package app.serial;

import app.core.Holder;
import app.productlist3.SchemaFactory;

import adapters.FeatureFlags;
import adapters.LegacyTypeAdapter;
import adapters.TypeAdapter;

import forms.CardFormState;

import kotlinx.coroutines.flow.w;

public abstract class Converters {
    public static final TypeAdapter primaryAdapter;
    public static final TypeAdapter secondaryAdapter;
    public static final CardFormState primaryFactory;
    public static final CardFormState secondaryFactory;

    static {
        boolean isNewAdapterEnabled = FeatureFlags.newAdapterEnabled;

        // Both adapter variants wrap a SchemaFactory built with the same argument, 2 here and 3
        // for the secondary adapter; only the wrapper type depends on the flag.
        primaryAdapter = isNewAdapterEnabled
                ? new Holder(new SchemaFactory(2))
                : new LegacyTypeAdapter(new SchemaFactory(2), 0);

        secondaryAdapter = isNewAdapterEnabled
                ? new Holder(new SchemaFactory(3))
                : new LegacyTypeAdapter(new SchemaFactory(3), 0);

        // The flag changes only the first CardFormState argument, 8 or 9; the w argument, 24 or
        // 25, depends only on which factory is being built.
        primaryFactory = isNewAdapterEnabled
                ? new CardFormState(8, new w(24))
                : new CardFormState(9, new w(24));

        secondaryFactory = isNewAdapterEnabled
                ? new CardFormState(8, new w(25))
                : new CardFormState(9, new w(25));
    }
}
