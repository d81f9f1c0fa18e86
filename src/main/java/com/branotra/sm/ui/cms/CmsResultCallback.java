/*
 * Function1 that routes results and errors into CmsViewModel, with type choosing the handler. Type
 * 0 posts cart info, type 3 applies a loaded CMS page, and types 1, 2 and every other value turn a
 * Throwable into a ServiceException on the error LiveData.
 */
package com.branotra.sm.ui.cms;

import com.branotra.sm.data.cms.CmsModel;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.model.response.cart.CartInfo;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.navigation.UniqueIdGenerator;

public final class CmsResultCallback implements Function1 {

    public final int type;

    public final CmsViewModel viewModel;

    public CmsResultCallback(CmsViewModel cmsViewModel, int i) {
        this.type = i;
        this.viewModel = cmsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // postValue, unlike the setValue calls elsewhere in this class, may be called from
                // a background thread.
                this.viewModel.getCartInfo().postValue((CartInfo) obj);
                return Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) obj;
                // Only the message is carried over, and the second argument is always an empty
                // string.
                this.viewModel.getErrorLiveData().setValue(new ServiceException(throwable.getMessage(), ""));
                return Unit.INSTANCE;
            case 2:
                Throwable throwable2 = (Throwable) obj;
                this.viewModel.getErrorLiveData().setValue(new ServiceException(throwable2.getMessage(), ""));
                return Unit.INSTANCE;
            case 3:
                CmsModel cmsModel = (CmsModel) obj;
                CmsViewModel cmsViewModel = this.viewModel;
                UniqueIdGenerator uniqueIdGenerator = cmsViewModel.getAnalyticsTracker();
                String eventId = cmsModel.getEventId();
                // A non-numeric eventId makes Long.parseLong throw a NumberFormatException, and a
                // null eventId pushes null.
                uniqueIdGenerator.pushId(eventId != null ? Long.valueOf(Long.parseLong(eventId)) : null);
                cmsViewModel.setPageIndex(cmsModel.getId());
                cmsModel.getSafeName();
                // The loading flag is cleared last, after the event id and the page index are
                // stored.
                cmsViewModel.getPageLoadingState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Throwable throwable3 = (Throwable) obj;
                this.viewModel.getErrorLiveData().setValue(new ServiceException(throwable3.getMessage(), ""));
                return Unit.INSTANCE;
        }
    }
}
