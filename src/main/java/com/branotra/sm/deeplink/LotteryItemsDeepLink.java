/*
 * Deep link that lists one item, CompanyType.LOTTERY; loading, active and persistence keep base
 * defaults.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class LotteryItemsDeepLink extends DeepLink {

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
