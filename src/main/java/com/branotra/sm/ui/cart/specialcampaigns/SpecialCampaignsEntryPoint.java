/*
 * Empty marker type that inject() casts the generated component to before reading ScreenHost
 * dependencies.
 */
package com.branotra.sm.ui.cart.specialcampaigns;

public interface SpecialCampaignsEntryPoint {
}
