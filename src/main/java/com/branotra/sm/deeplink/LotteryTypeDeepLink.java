/*
 * Deep link reporting CompanyType.LOTTERY as its one item, where DeepLink itself returns an empty
 * list.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class LotteryTypeDeepLink extends DeepLink {

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
