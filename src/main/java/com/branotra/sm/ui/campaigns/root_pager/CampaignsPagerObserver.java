/*
 * Callback on RootPagerViewModel chosen by type. Type 0 ignores its argument and resets the data
 * state; any other type stores the received List into the message state. Both return Unit.
 */
package com.branotra.sm.ui.campaigns.root_pager;

import java.util.List;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CampaignsPagerObserver implements Function1 {
    public final int type;
    public final RootPagerViewModel viewModel;

    public CampaignsPagerObserver(RootPagerViewModel rootPagerViewModel, int i) {
        this.type = i;
        this.viewModel = rootPagerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // On failure, fall back to an empty list
                this.viewModel.getDataState().setValue(CollectionsKt.emptyList());
                break;
            default:
                // An argument that is not a List makes this cast throw ClassCastException.
                List list = (List) obj;
                this.viewModel.getMessageState().setValue(list);
                break;
        }
        return Unit.INSTANCE;
    }
}
