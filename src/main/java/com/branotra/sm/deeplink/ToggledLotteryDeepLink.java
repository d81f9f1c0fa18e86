/*
 * isLoading is always true via a final flag, and the single listed item is CompanyType.LOTTERY.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class ToggledLotteryDeepLink extends DeepLink {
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
