/*
 * Collects list emissions from a flow into one of two LiveData values of ProductDetailViewModel,
 * chosen by kind. Kind 0 feeds the checkout data and any other kind feeds the banner data. Empty
 * lists are skipped, so the LiveData keeps its previous value instead of being cleared.
 */
package com.branotra.sm.ui.productdetail;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class CampaignsViewModel implements FlowCollector {
    public final int kind;
    public final ProductDetailViewModel viewModel;

    public CampaignsViewModel(ProductDetailViewModel productDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Anything other than a List emitted by the flow throws ClassCastException here.
                Collection list = (List) obj;
                if (!list.isEmpty()) {
                    this.viewModel.getCheckoutLiveData().setValue((List) list);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Collection list2 = (List) obj;
                if (!list2.isEmpty()) {
                    this.viewModel.getBannerLiveData().setValue((List) list2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
