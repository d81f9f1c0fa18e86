/*
 * Decides whether ads are shown: only for the SANALMARKET company, and only while no donation
 * foundation is selected in preferences. The externalBannerUniqueIds map starts empty.
 */
package com.branotra.sm.manager.ad;

import com.branotra.sm.data.CompanyStore;

import java.util.HashMap;

import app.settings.PreferenceStore;

public final class AdDisplayPolicy {

    public final CompanyStore companyStore;
    public final PreferenceStore preferenceStore;
    public final HashMap<String, String> externalBannerUniqueIds;

    public AdDisplayPolicy(CompanyStore companyStore, PreferenceStore preferenceStore) {
        this.companyStore = companyStore;
        this.preferenceStore = preferenceStore;
        this.externalBannerUniqueIds = new HashMap<>();
    }

    public final boolean shouldShowAds() {
        // The non-short-circuit & evaluates both sides. For example, SANALMARKET with a foundation
        // selected gives true & false, which is false.
        return (companyStore.getCompany() == CompanyStore.CompanyType.SANALMARKET) & !preferenceStore.isDonationFoundationSelected();
    }
}
