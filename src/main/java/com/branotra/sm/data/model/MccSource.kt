/*
 * Lists three page sources; each value string matches its constant name.
 */
package com.branotra.sm.data.model

enum class MccSource(val value: String) {
    ACCOUNT_PAGE("ACCOUNT_PAGE"),
    CART_PAGE("CART_PAGE"),
    STUDENT_PAGE("STUDENT_PAGE")
}
