package com.branotra.sm.ui.pickupstore

/**
 * One filter chip of the pick-up store maps, made from a WarehouseTypeFilter of the filters
 * response. Every load starts unselected; a tap toggles [isSelected] through copy().
 */
data class PickupFilterUiModel(
    @JvmField val key: String? = null,
    @JvmField val type: String? = null,
    @JvmField val label: String? = null,
    @JvmField val icon: String? = null,
    val isSelected: Boolean = false
) {
    /** The selection under the name the filter adapter reads. */
    @JvmField
    val selected: Boolean = isSelected

    companion object {
        /** The filter with its selection set to [isSelected] (Java callers). */
        @JvmStatic
        fun copy(model: PickupFilterUiModel, isSelected: Boolean): PickupFilterUiModel =
            model.copy(isSelected = isSelected)
    }
}
