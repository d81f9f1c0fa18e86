/*
 * Single Function1 class serving as both outcomes of loading special offers, picked by kind. Kind
 * 0 takes the list and publishes it to the owner's specialOffers; any other kind takes a
 * Throwable, logs it with Timber and publishes an empty list.
 */
package com.branotra.sm.ui.food.specialoffers;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class SpecialOffersResultHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final SpecialOffersViewModel owner;

    public SpecialOffersResultHandler(SpecialOffersViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must match the kind, a List for 0 and a Throwable otherwise, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                List it = (List) p1;
                owner.specialOffers.setValue(it);
                return kotlin.Unit.INSTANCE;
            }
            default:
                Throwable error = (Throwable) p1;
                timber.log.Timber.e(error);
                // On failure observers still receive a value, CollectionsKt.emptyList(), instead of keeping the
                // previous list.
                owner.specialOffers.setValue(CollectionsKt.emptyList());
                return kotlin.Unit.INSTANCE;
        }
    }
}
