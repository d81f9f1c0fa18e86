/*
 * Marker interface with no members, so by itself it adds no methods.
 */
package com.branotra.sm.ui.account.student.campaign.brand;

public interface CampaignDetailEntryPoint {
}
