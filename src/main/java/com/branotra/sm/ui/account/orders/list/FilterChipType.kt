package com.branotra.sm.ui.account.orders.list

/** The order list's quick filters: every order, home deliveries, or pick-point orders. */
enum class FilterChipType {
    ALL,
    DELIVERY_MY_ADDRESS,
    SANALMARKET_PICK_POINT,
    MACRO_CENTER_PICK_POINT,
    MION_PICK_POINT;

    /** The filtered query's pick-point flag (ALL is not sent through the filtered query). */
    fun toFilterFlag(): Boolean =
        this == SANALMARKET_PICK_POINT || this == MACRO_CENTER_PICK_POINT || this == MION_PICK_POINT
}
