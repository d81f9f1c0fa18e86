package com.branotra.sm.ui.account.referral.detailsandconditions;

/**
 * Component view used to inject {@link DetailsAndConditionsFragment}.
 */
public interface DetailsAndConditionsEntryPoint {
}
