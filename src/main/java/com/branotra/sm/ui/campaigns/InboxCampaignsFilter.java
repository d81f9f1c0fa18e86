/*
 * Defines the campaigns filter option in the CouponTypeHolder hierarchy, with a shared
 * INBOX_CAMPAIGNS instance built from StringResources.cd_campaigns.
 */
package com.branotra.sm.ui.campaigns;

import app.resources.StringResources;

public final class InboxCampaignsFilter extends CouponTypeHolder {
    public static final InboxCampaignsFilter INBOX_CAMPAIGNS = new InboxCampaignsFilter(StringResources.cd_campaigns);

    public InboxCampaignsFilter(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the class, not on the int given to the constructor, so every
        // instance matches the constant hash code below.
        if (this != other) {
            if (!(other instanceof InboxCampaignsFilter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1979510711;
    }

    @Override
    public final String toString() {
        return "InboxCampaigns";
    }
}
