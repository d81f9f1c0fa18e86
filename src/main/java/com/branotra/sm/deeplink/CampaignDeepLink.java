/*
 * Deep link naming a campaign id, compared, hashed and printed by that id alone.
 */
package com.branotra.sm.deeplink;

public final class CampaignDeepLink extends DeepLink {

    public final long campaignId;

    public CampaignDeepLink(long campaignId) {
        super();
        this.campaignId = campaignId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CampaignDeepLink)) {
            return false;
        }

        CampaignDeepLink that = (CampaignDeepLink) o;

        // Inherited state such as url or the finished flag is ignored, so two links for campaign 3
        // are equal.
        return campaignId == that.campaignId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(campaignId);
    }

    @Override
    public final String toString() {
        return "Campaign(campaignId=" + campaignId + ')';
    }
}
