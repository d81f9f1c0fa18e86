/*
 * Hil_AddressListFragment casts its component to this empty interface while injecting.
 */
package com.branotra.sm.ui.account.addresses;

public interface AddressListEntryPoint {}
