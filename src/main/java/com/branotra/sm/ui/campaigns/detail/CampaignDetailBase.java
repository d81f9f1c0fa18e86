/*
 * Abstract type with no members, so it adds no state or behaviour to subclasses.
 */
package com.branotra.sm.ui.campaigns.detail;

public abstract class CampaignDetailBase {
}
