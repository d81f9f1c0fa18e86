/*
 * Callback that unwraps a successful AppResponse and publishes the result to the inbox view model
 * together with the inbox item it was requested for. The mode set at construction chooses the
 * target. Mode 0 builds a CouponEntityNew from the inbox response and the campaign details and
 * posts it to getErrorState(). Any other mode posts the raw data and the inbox response as a Pair
 * to getItemUsableLiveData().
 */
package com.branotra.sm.ui.inbox.all;

import androidx.lifecycle.MutableLiveData;

import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.model.response.CampaignsDetailResponse;
import com.branotra.sm.data.model.response.inbox.RestInboxResponse;
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

public final class CouponLoadHandler implements Function1 {
    public final int mode;
    public final InboxAllViewModel viewModel;
    public final RestInboxResponse response;

    public CouponLoadHandler(InboxAllViewModel viewModel, RestInboxResponse response, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final Object invoke(Object value) {
        AppResponse appResponse = (AppResponse) value;
        switch (this.mode){
            case 0:{
                MutableLiveData couponLiveData = this.viewModel.getErrorState();
                CouponViewModel.CouponEntityNew coupon = new CouponViewModel.CouponEntityNew(this.response, (CampaignsDetailResponse) CommonViewExtensionsKt.dataOrThrow(appResponse));
                // setValue is LiveData's main-thread setter, so this callback has to run on the
                // main thread.
                couponLiveData.setValue(coupon);
                break;
            }
            default:{
                Object data = CommonViewExtensionsKt.dataOrThrow(appResponse);
                this.viewModel.getItemUsableLiveData().setValue(new Pair(data, this.response));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
