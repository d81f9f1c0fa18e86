/*
 * One reward entry: bank, name, reward value, and the minimum and maximum usable amounts.
 */
package com.branotra.sm.data.checkout.model

data class RewardRaw(
    val bank: String,
    val maxUsable: Int,
    val minUsable: Int,
    val name: String,
    val reward: Int
)
