/*
 * Marker interface that inject casts the generated component to for the create-campaign screen.
 */
package com.branotra.sm.ui.campaigns.create;

public interface CreateCampaignEntryPoint {
}
