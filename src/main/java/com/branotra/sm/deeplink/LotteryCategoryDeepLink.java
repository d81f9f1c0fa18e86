/*
 * getItems yields a one-element list of CompanyType.LOTTERY; everything else comes from DeepLink.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class LotteryCategoryDeepLink extends DeepLink {

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
