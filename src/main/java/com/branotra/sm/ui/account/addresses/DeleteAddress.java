/*
 * Value-type AddressAction that pairs an address with a size; equality, hashing and text form
 * cover both fields.
 */
package com.branotra.sm.ui.account.addresses;

import com.branotra.sm.data.model.response.location.Address;

public final class DeleteAddress extends AddressAction {
   public final Address address;
   public final int size;

   public DeleteAddress(Address address, int size) {
      this.address = address;
      this.size = size;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DeleteAddress) {
            DeleteAddress action = (DeleteAddress)other;
            // address must be non-null, since equals is called on it directly.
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
      // The hash is address.hashCode() * 31 + size; for example, an address hash of 10 and a size
      // of 2 give 312.
      return Integer.hashCode(this.size) + this.address.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "DeleteAddress(address=" + this.address + ", size=" + this.size + ")";
   }
}
