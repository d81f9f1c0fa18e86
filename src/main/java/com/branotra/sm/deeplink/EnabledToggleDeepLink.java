/*
 * Always reports isLoading true and gives LOTTERY as its sole item, where the base class gives an
 * empty list.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class EnabledToggleDeepLink extends DeepLink {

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
