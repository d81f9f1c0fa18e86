/*
 * Overrides only getItems, returning a single-entry list that holds CompanyType.LOTTERY; other
 * behavior is inherited.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class LotteryDeepLink extends DeepLink {

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
