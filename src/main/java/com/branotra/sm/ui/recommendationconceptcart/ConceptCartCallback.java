/*
 * Defers a click or a lookup until invoked, choosing the work by action code: 0 reports a
 * CartClicked and 1 an AggregationClick, each to a Function1 callback with the stored position,
 * and any other code reads a value out of a list entry. Target and payload are untyped, so each
 * code relies on the constructor having stored matching types, otherwise the casts throw
 * ClassCastException.
 */
package com.branotra.sm.ui.recommendationconceptcart;

import com.branotra.sm.data.model.AggregationClick;
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart;
import com.branotra.sm.data.model.response.product.Aggregation;

import java.util.ArrayList;

import qu.s;

import kotlin.Unit;

public final class ConceptCartCallback implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final Object target;
    public final Object payload;
    public final int position;

    public ConceptCartCallback(Object target, Object payload, int position, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Fixes the action to 1, so this constructor always produces an AggregationClick callback.
     */
    public ConceptCartCallback(kotlin.jvm.functions.Function1 target, int position, Aggregation payload) {
        this.action = 1;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                    RecommendationConceptCart cart = (RecommendationConceptCart) this.payload;
                    int index = this.position;
                    callback.invoke(new CartClicked(cart, index));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                    Aggregation aggregation = (Aggregation) this.payload;
                    int index = this.position;
                    // AggregationClick takes the position first, unlike CartClicked.
                    callback.invoke(new AggregationClick(index, aggregation));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Looks up the entry's value for the applicable target type
                    pp.b_2 owner = (pp.b_2) this.target;
                    xu.a_2 entry = (xu.a_2) ((ArrayList) this.payload).get(this.position);
                    int missing = entry.c == null ? 1 : 0;
                    qu.a_2 type = (qu.a_2) owner.e;
                    int isBounds = type == qu.a_2.TYPE_PARAMETER_BOUNDS ? 1 : 0;
                    // TYPE_USE is chosen only when the entry's c is set and the owner's type is
                    // not TYPE_PARAMETER_BOUNDS; e.g. a null c or a TYPE_PARAMETER_BOUNDS owner
                    // keeps the owner's type as the key.
                    qu.a_2 applicability = missing == 0 && isBounds == 0 ? qu.a_2.TYPE_USE : type;
                    s values = entry.b;
                    // Returns null when the entry has no b, otherwise whatever the map lookup
                    // yields for the chosen key.
                    return values != null ? (qu.m) values.a.get(applicability) : null;
                }
        }
    }
}
