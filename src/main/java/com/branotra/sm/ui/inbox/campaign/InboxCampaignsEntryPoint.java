/*
 * Marker type that the campaigns fragment casts its generated component to.
 */
package com.branotra.sm.ui.inbox.campaign;

public interface InboxCampaignsEntryPoint {
}
