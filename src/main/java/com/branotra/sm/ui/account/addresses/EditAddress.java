/*
 * AddressAction carrying an address and an isFromProfile flag, compared, hashed and printed by
 * both values.
 */
package com.branotra.sm.ui.account.addresses;

import com.branotra.sm.data.model.response.location.Address;

public final class EditAddress extends AddressAction {
   public final Address address;
   public final boolean isFromProfile;

   public EditAddress(Address address, boolean isFromProfile) {
      this.address = address;
      this.isFromProfile = isFromProfile;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof EditAddress) {
            EditAddress action = (EditAddress)other;
            // Needs a non-null address on this side; two instances with equal addresses but
            // different flags are unequal.
            if(!this.address.equals(action.address) || this.isFromProfile != action.isFromProfile) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so an address hash of 10 with
      // true yields 1541.
      return Boolean.hashCode(this.isFromProfile) + this.address.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "EditAddress(address=" + this.address + ", isFromProfile=" + this.isFromProfile + ")";
   }
}
