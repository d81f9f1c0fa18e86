/*
 * AddressAction holding an address and a size, with value equality over both fields.
 */
package com.branotra.sm.ui.account.addresses;

import com.branotra.sm.data.model.response.location.Address;

public final class SelectAddress extends AddressAction {
   public final Address address;
   public final int size;

   public SelectAddress(Address address, int size) {
      this.address = address;
      this.size = size;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SelectAddress) {
            SelectAddress action = (SelectAddress)other;
            // Calls equals on this.address, so a null address throws NullPointerException here and
            // in hashCode.
            if(!this.address.equals(action.address) || this.size != action.size) {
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
      // Combined as address.hashCode() * 31 + size; for example, an address hash of 4 and a size
      // of 1 give 125.
      return Integer.hashCode(this.size) + this.address.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "SelectAddress(address=" + this.address + ", size=" + this.size + ")";
   }
}
