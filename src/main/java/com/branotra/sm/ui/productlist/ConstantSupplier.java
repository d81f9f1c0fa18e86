/*
 * A Supplier whose get call returns the string passed to its constructor, every time, without
 * computing anything.
 */
package com.branotra.sm.ui.productlist;

import java.util.function.Supplier;

public final class ConstantSupplier implements Supplier {
   public final String value;

   public ConstantSupplier(String value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }
}
