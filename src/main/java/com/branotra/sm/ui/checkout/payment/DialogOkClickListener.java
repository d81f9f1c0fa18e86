/*
 * Dismisses its dialog on click; every type value, including any not listed, does the same dismiss
 * and nothing else.
 */
package com.branotra.sm.ui.checkout.payment;

import android.app.Dialog;
import android.view.View;

/** Click listener that dismisses its dialog. */

public final class DialogOkClickListener implements View.OnClickListener {
   public final int type;
   public final Dialog dialog;

   public DialogOkClickListener(Dialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The type only chooses a branch; all four branches behave alike, so the value passed in
      // never changes the result.
      switch (this.type) {
         case 0:
            this.dialog.dismiss();
            return;
         case 1:
            this.dialog.dismiss();
            return;
         case 2:
            this.dialog.dismiss();
            return;
         default:
            this.dialog.dismiss();
            return;
      }
   }
}
