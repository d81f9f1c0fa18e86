package com.branotra.sm.ui.account.addresses

/**
 * Whether the address form adds a new address or updates an existing one. Passed to
 * AddressFormFragment as a Serializable under "ARG_OPERATION_TYPE".
 */
enum class AddressFormMode {
    ADD,
    UPDATE,
}
