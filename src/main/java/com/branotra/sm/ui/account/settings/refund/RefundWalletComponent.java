package com.branotra.sm.ui.account.settings.refund;

/**
 * generatedComponent() is cast to this type, then to FragmentGraph, during injection.
 */
public interface RefundWalletComponent {
}
