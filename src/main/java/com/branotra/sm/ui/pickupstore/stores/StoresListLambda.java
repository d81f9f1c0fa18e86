/*
 * Receives a freshly loaded list of store cards and routes it by id: id 0 is the full store list,
 * every other id the favorites. Each branch caches the list on the view model first and draws it
 * only when the matching tab is selected. An update for a hidden tab is therefore stored but not
 * shown.
 */
package com.branotra.sm.ui.pickupstore.stores;

import java.util.List;

/*synthetic*/ public final class StoresListLambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ StoreCardViewModel f$0;
    public final /* synthetic */ StoresListFragment f$1;

    public /* synthetic */ StoresListLambda(StoreCardViewModel storeCardViewModel, StoresListFragment storesListFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = storeCardViewModel;
        this.f$1 = storesListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        List list = (List) obj;
        switch (i) {
            case 0:
                StoreCardViewModel storeCardViewModel = this.f$0;
                storeCardViewModel.cardsBackup = list;
                StoresListFragment storesListFragment = this.f$1;
                // firstLoad is cleared on the first delivery even when the list is not drawn.
                storesListFragment.firstLoad = false;
                if (storesListFragment.selectedTab == 0) {
                    storesListFragment.updateStores(list, true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.f$0.storeCards = list;
                StoresListFragment storesListFragment2 = this.f$1;
                if (storesListFragment2.selectedTab == 1) {
                    storesListFragment2.showFavorites(list);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
