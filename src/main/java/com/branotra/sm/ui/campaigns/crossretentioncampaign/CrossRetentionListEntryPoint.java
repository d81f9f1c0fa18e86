/*
 * Marker interface that the cross-retention list fragment's component is cast to.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign;

public interface CrossRetentionListEntryPoint {
}
