/*
 * Empty interface with no members; it adds no behavior of its own.
 */
package com.branotra.sm.ui.account.addresses;

public interface AddressListItemContract {
}
