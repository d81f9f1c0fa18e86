/*
 * Pairs an availability flag with its list of reward entries.
 */
package com.branotra.sm.data.checkout.model

data class RewardInfoRaw(
    val available: Boolean,
    val rewardInfos: List<RewardRaw>
)
