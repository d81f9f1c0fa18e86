/*
 * Lists CompanyType.LOTTERY as its single item and reports isPersistent false, ignoring the
 * persistent field set true by the base constructor.
 */
package com.branotra.sm.deeplink;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.data.CompanyStore;

import java.util.List;

public final class LotteryUnretainedDeepLink extends DeepLink {

    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final List getItems() {
        return CollectionsKt.listOf(CompanyStore.CompanyType.LOTTERY);
    }
}
