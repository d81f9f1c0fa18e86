/*
 * Marker interface that the campaign detail fragment's component is cast to.
 */
package com.branotra.sm.ui.campaigns.detail;

public interface CampaignDetailEntryPoint {
}
