/*
 * Empty marker interface; implementing it adds only this type.
 */
package com.branotra.sm.ui.campaigns;

public interface CampaignListEntry {}
