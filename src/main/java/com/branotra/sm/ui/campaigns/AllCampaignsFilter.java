/*
 * Defines a filter option in the CouponTypeHolder hierarchy, with a shared ALL instance built from
 * StringResources.all.
 */
package com.branotra.sm.ui.campaigns;

import app.resources.StringResources;

public final class AllCampaignsFilter extends CouponTypeHolder {
    public static final AllCampaignsFilter ALL = new AllCampaignsFilter(StringResources.all);

    public AllCampaignsFilter(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object other) {
        // Every AllCampaignsFilter is equal to every other, whatever int it was built with, and
        // the constant hashCode keeps that consistent.
        if (this != other) {
            if (!(other instanceof AllCampaignsFilter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 45514056;
    }

    @Override
    public final String toString() {
        return "AllInboxElements";
    }
}
