/*
 * Reports isLoading as always true and lists CompanyType.LOTTERY as its one item, overriding the
 * base empty list.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class FlaggedLotteryDeepLink extends DeepLink {
    public final boolean enabled = true;

    @Override
    public final boolean isLoading() {
        return this.enabled;
    }

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
