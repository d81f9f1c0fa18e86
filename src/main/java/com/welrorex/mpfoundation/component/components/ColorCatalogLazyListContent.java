/*
 * Function1 that takes a LazyListScope and passes it to the color catalog's item builder,
 * returning whatever that builder returns.
 */
package com.welrorex.mpfoundation.component.components;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class ColorCatalogLazyListContent implements Function1 {
    @Override
    public final Object invoke(Object arg0) {
        return ComposableSingletons$ColorCatalogKt$9.addItems((LazyListScope) arg0);
    }
}
