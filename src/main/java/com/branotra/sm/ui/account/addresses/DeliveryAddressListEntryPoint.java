/*
 * Empty interface that Hilt_DeliveryAddressListFragment casts its component to while injecting.
 */
package com.branotra.sm.ui.account.addresses;

public interface DeliveryAddressListEntryPoint {}
