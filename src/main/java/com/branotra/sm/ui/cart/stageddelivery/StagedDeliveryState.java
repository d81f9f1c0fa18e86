package com.branotra.sm.ui.cart.stageddelivery;

import concurrency.DispatcherHolder;
import app.util4.StarDiscountLogger;

import dispatch.BackgroundDispatcher;

import kotlinx.coroutines.e0;
import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.v2_2;
import kotlinx.coroutines.o0_2;

public final class StagedDeliveryState {
    public final StarDiscountLogger scope;
    public String query;
    public final v2_2 stateFlow;

    public StagedDeliveryState() {
        BackgroundDispatcher dispatcher = o0_2.a;
        // The coroutine scope is bound to the shared dispatcher held in DispatcherHolder.
        this.scope = e0.c(DispatcherHolder.dispatcher);
        // The query starts empty and the state flow starts at the initial state.
        query = "";
        stateFlow = l_2.c(BannerBadgeKt.INITIAL_STATE);
    }
}
