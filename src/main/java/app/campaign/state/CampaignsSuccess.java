/*
 * The success case of CampaignsState, carrying the campaigns UI model. Equality and hash code come
 * from that model alone, so two instances holding equal models are equal; toString prints
 * "Success(campaignUIModel=...)".
 */
package app.campaign.state;

import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel;

public final class CampaignsSuccess extends CampaignsState {
    public final CampaignsUIModel campaignUIModel;

    public CampaignsSuccess(CampaignsUIModel campaignUIModel) {
        this.campaignUIModel = campaignUIModel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CampaignsSuccess) && this.campaignUIModel.equals(((CampaignsSuccess) obj).campaignUIModel);
    }

    public int hashCode() {
        return this.campaignUIModel.hashCode();
    }

    public String toString() {
        return "Success(campaignUIModel=" + this.campaignUIModel + ")";
    }
}
