/*
 * Two outcomes for a campaign detail action: a successful copy, or the default.
 */
package com.branotra.sm.ui.account.student.campaign.brand;

public enum CampaignDetailAction {
    COPY_SUCCESS,
    DEFAULT
}
