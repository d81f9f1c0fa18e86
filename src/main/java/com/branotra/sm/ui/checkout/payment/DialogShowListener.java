/*
 * Expands a Material bottom sheet dialog when it is shown. It finds the dialog's
 * design_bottom_sheet container and sets that container's behavior to STATE_EXPANDED, which is 3.
 * Every branch expands the sheet. Types 0 to 3 skip quietly when the container is missing, higher
 * types throw instead, and type 5 also skips the collapsed state.
 */
package com.branotra.sm.ui.checkout.payment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Show listener that expands the bottom sheet as soon as the dialog appears. */

public final class DialogShowListener implements DialogInterface.OnShowListener {
   /**
    * Picks the branch in onShow; only the null handling and type 5's skipCollapsed differ between
    * values.
    */
   public final int type;

   public DialogShowListener(int type) {
      this.type = type;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      switch (this.type) {
         case 0: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            // Types 0 to 3 do nothing if the container view is not found, which leaves the sheet
            // in its default state.
            if (layout != null) {
               BottomSheetBehavior.from(layout).setState(3);
            }
            return;
         }
         case 1: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (layout != null) {
               BottomSheetBehavior.from(layout).setState(3);
            }
            return;
         }
         case 2: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (layout != null) {
               BottomSheetBehavior.from(layout).setState(3);
            }
            return;
         }
         case 3: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (layout != null) {
               BottomSheetBehavior.from(layout).setState(3);
            }
            return;
         }
         case 4: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            // getClass on a null layout throws NullPointerException, so from type 4 on a missing
            // container stops the call before setState.
            layout.getClass();
            BottomSheetBehavior.from(layout).setState(3);
            return;
         }
         case 5: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            layout.getClass();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
            behavior.setState(3);
            // With skipCollapsed set, dragging the expanded sheet down hides it instead of
            // stopping at the collapsed height.
            behavior.setSkipCollapsed(true);
            return;
         }
         case 6: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            layout.getClass();
            BottomSheetBehavior.from(layout).setState(3);
            return;
         }
         case 7: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            layout.getClass();
            BottomSheetBehavior.from(layout).setState(3);
            return;
         }
         case 8: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            layout.getClass();
            BottomSheetBehavior.from(layout).setState(3);
            return;
         }
         case 9: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            layout.getClass();
            BottomSheetBehavior.from(layout).setState(3);
            return;
         }
         case 10: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            layout.getClass();
            BottomSheetBehavior.from(layout).setState(3);
            return;
         }
         // Any type not listed above acts like types 4 and 6 to 10: it expands the sheet and
         // throws if the container is absent.
         default: {
            FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            layout.getClass();
            BottomSheetBehavior.from(layout).setState(3);
            return;
         }
      }
   }
}
