/*
 * Deep link whose items are just CompanyType.LOTTERY, replacing the base empty list.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class LotteryCompaniesDeepLink extends DeepLink {

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
