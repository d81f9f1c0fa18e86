/*
 * Always reports isLoading true, and getItems returns only CompanyType.LOTTERY instead of the base
 * empty list.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class ToggleLotteryDeepLink extends DeepLink {

    public final boolean enabled = true;

    @Override
    public final boolean isLoading() {
        return enabled;
    }

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
