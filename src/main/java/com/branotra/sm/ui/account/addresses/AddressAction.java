/*
 * Empty base class shared by the DeleteAddress, EditAddress and SelectAddress actions.
 */
package com.branotra.sm.ui.account.addresses;

public abstract class AddressAction {
}
