/*
 * Lists the layout variants that an entry's viewType can select.
 */
package com.branotra.sm.data.serviceselection

enum class CompanyViewType {
    SMALL,
    NORMAL,
    HORIZONTAL_LARGE,
    HORIZONTAL_LARGE_TRIPLE,
    VERTICAL_LARGE,
    MONEY_PAY_QR
}
