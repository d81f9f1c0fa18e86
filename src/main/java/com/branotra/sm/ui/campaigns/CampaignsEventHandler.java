/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.branotra.sm.ui.campaigns;

public interface CampaignsEventHandler {
}
