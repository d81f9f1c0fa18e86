/*
 * Sends a long press on a saved product search to the adapter's long-click callback, passing the
 * search bound to that row.
 */
package com.branotra.sm.ui.search;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.database.model.ProductSearch;

public final class ProductSearchLongClickListener implements View.OnLongClickListener {

    public final RecentSearchAdapter owner;
    public final ProductSearch productSearch;

    /** Создаёт View.OnLongClickListener, который вызовет owner.onItemLongClickListener.invoke(this.productSearch). */
    public ProductSearchLongClickListener(final RecentSearchAdapter owner,
                                          final ProductSearch productSearch) {
        this.owner = owner;
        this.productSearch = productSearch;
    }

    @Override
    public boolean onLongClick(View view) {
        ((Function1) owner.getOnItemLongClick()).invoke(productSearch);
        // Returning true consumes the long press, so the view does not go on to treat it as a
        // click.
        return true;
    }
}
