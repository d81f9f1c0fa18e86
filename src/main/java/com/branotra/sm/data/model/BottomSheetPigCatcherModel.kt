package com.branotra.sm.data.model

/**
 * The pig-catcher partner block of a cross-retention goal: [id] of the partner campaign,
 * whether it is offered ([isAvailable]) and whether the partner app is already on the device
 * ([isAppInstalled]). Declared nowhere in the tree; written from its only caller
 * (CrossRetentionCampaignDetailsFragment) — field names are the caller's, types a GUESS.
 */
data class BottomSheetPigCatcherModel(
    val id: Long,
    val isAvailable: Boolean,
    val isAppInstalled: Boolean,
)
