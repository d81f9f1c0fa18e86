/*
 * Function1 that stores a callback result in CmsViewModel LiveData, paired with the list position
 * it belongs to, with type choosing which LiveData receives it.
 */
package com.branotra.sm.ui.cms;

import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.model.response.DynamicPagePart;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

public final class CmsPartCallback implements Function1 {
    public final int position;

    public final CmsViewModel viewModel;

    public final int type;

    public CmsPartCallback(CmsViewModel cmsViewModel, int position, int type) {
        this.type = type;
        this.viewModel = cmsViewModel;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 expects a DynamicPagePart, and any other argument type fails the cast.
                this.viewModel.favoriteState.setValue(new Pair(Integer.valueOf(this.position), (DynamicPagePart) obj));
                return Unit.INSTANCE;
            default:
                // Any other type expects an AppResponse and stores the value dataOrThrow returns
                // under errorMessage; setValue must be called on the main thread.
                this.viewModel.errorMessage.setValue(new Pair(Integer.valueOf(this.position), CommonViewExtensionsKt.dataOrThrow((AppResponse) obj)));
                return Unit.INSTANCE;
        }
    }
}
