/*
 * Callback whose role depends on type. With 0 it takes a list result and sets it as the view
 * model's goal campaigns; with any other value it treats the argument as a Throwable, logs it and
 * sets the load state to false. Either branch returns Unit.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign;

import java.util.List;

import app.logging2.AppLogger;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CrossRetentionCallback implements Function1 {
    public final int type;
    public final CrossRetentionListViewModel viewModel;

    public CrossRetentionCallback(CrossRetentionListViewModel crossRetentionListViewModel, int i) {
        this.type = i;
        this.viewModel = crossRetentionListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List it = (List) obj;
                // getClass() acts as a null check and throws NullPointerException before a null
                // list reaches the LiveData.
                it.getClass();
                this.viewModel.getGoalCampaigns().setValue(it);
                break;
            default:
                Throwable t = (Throwable) obj;
                t.getClass();
                AppLogger.instance.error(t);
                this.viewModel.getLoadState().setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
