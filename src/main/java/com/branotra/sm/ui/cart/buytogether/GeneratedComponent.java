package com.branotra.sm.ui.cart.buytogether;

/**
 * Injector for {@link CartCampaignDetailFragment}, implemented by the fragment component.
 */
public interface GeneratedComponent {
}
