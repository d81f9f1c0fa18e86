package com.branotra.sm.ui.account.referral.statsscreen;

/**
 * Component view used to inject {@link ReferralStatsFragment}.
 */
public interface ReferralStatsEntryPoint {
}
