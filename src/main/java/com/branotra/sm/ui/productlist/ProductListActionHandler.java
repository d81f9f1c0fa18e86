/*
 * A single Function2 class that serves two ProductListFragment callbacks, chosen by kind. Kind 0
 * reports a banner impression with its position, and any other kind saves a product note through
 * the view model.
 */
package com.branotra.sm.ui.productlist;

import com.branotra.sm.data.model.response.Banner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListActionHandler implements Function2 {
    public final int kind;
    public final ProductListFragment fragment;

    public ProductListActionHandler(ProductListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.kind) {
            case 0:
                Banner banner = (Banner)first;
                int position = (Integer)second;
                // The impression is sent with an empty string as its third argument.
                this.fragment.getAnalyticsWorker().sendBannerImpression(banner, position, "");
                return Unit.INSTANCE;
            default:
                Long id = (Long)first;
                String text = (String)second;
                // The note is saved only when both the id and the text are non-null. Otherwise
                // nothing happens, but Unit is still returned.
                if (id != null && (text != null)) {
                    ProductListViewModel viewModel = this.fragment.getViewModel();
                    viewModel.saveProductNote(id, text);
                }

                return Unit.INSTANCE;
        }
    }
}
