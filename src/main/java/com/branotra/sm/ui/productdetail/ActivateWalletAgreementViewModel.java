/*
 * Adapts product detail fragment callbacks into a two-argument Kotlin function, chosen by kind.
 * Kind 1 takes a product id and note text, builds a notes update request and starts it on the view
 * model. Kind 0 and every other kind forward a product list and a flag to trackProductImpressions.
 * Every path returns Unit.
 */
package com.branotra.sm.ui.productdetail;

import com.branotra.sm.data.model.request.ProductNotesUpdateRequest;
import com.branotra.sm.data.model.response.LineBase;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.List;

public final class ActivateWalletAgreementViewModel implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ProductDetailFragment fragment;

    public ActivateWalletAgreementViewModel(ProductDetailFragment productDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = productDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // A null list throws NullPointerException here, before any tracking.
                list.getClass();
                this.fragment.trackProductImpressions(list, booleanValue);
                return kotlin.Unit.INSTANCE;
            case 1:
                long longValue = ((Long) obj).longValue();
                String str = (String) obj2;
                str.getClass();
                ProductDetailViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                ProductNotesUpdateRequest.Companion companion = ProductNotesUpdateRequest.Companion;
                // The line id comes from the current value of eventSubject. With no cart info or
                // no line it is null, and orZeroLong turns it into 0, so the request then carries
                // line id 0.
                CartInfo cartInfo = (CartInfo) viewModel.eventSubject.d();
                LineBase line = cartInfo != null ? cartInfo.getLine() : null;
                Long lineId = line != null ? line.getId() : null;
                ProductNotesUpdateRequest request = companion.from(longValue, CommonViewExtensionsKt.orZeroLong(lineId), str);
                // The built request is sent by an UpdateProductNotesCoroutine started through
                // launchInScopeWithDefaults on the view model.
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, new UpdateProductNotesCoroutine(viewModel, request, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                list2.getClass();
                this.fragment.trackProductImpressions(list2, booleanValue2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
