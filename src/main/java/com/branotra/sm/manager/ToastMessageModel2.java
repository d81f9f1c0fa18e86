/*
 * Pairs a toast type with a heading string resource id, and two models with equal values for both
 * compare equal. toString also prints four more fields (body text, button text, click handler,
 * close handler), always as null.
 */
package com.branotra.sm.manager;

import toast.ToastType;

public final class ToastMessageModel2 {
   public final ToastType toastType;
   public final int headingTextRes;

   public ToastMessageModel2(ToastType toastType, int headingTextRes) {
      this.toastType = toastType;
      this.headingTextRes = headingTextRes;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. An object that is not a ToastMessageModel2, or
      // one that differs in either field, returns false.
      if (this != other) {
         if (other instanceof ToastMessageModel2) {
            ToastMessageModel2 model = (ToastMessageModel2)other;
            if (!this.toastType.equals(model.toastType) || this.headingTextRes != model.headingTextRes) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 923521 is 31^4: the four optional fields are always null and add nothing.
      return androidx.compose.animation.Outlines.hashInt(this.headingTextRes, this.toastType.hashCode() * 31, 923521);
   }

   @Override
   public final String toString() {
      // The printed class name has no 2 suffix, and the four null fields are fixed text.
      return "ToastMessageModel(toastType=" + this.toastType + ", headingTextRes=" + this.headingTextRes + ", bodyTextRes=" + null + ", buttonTextRes=" + null + ", onButtonClick=" + null + ", onClose=" + null + ")";
   }
}
