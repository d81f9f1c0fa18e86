/*
 * One touch listener class shared by several screens; the type value chooses which class the
 * target is cast to and how the event is handled. Types 0 and 1 hide the keyboard on ACTION_UP,
 * for the address form fragment and the checkout payment fragment respectively. Type 2 drives the
 * pause flag of an auto-scroll controller. The remaining types pass the view and event to a static
 * handler and return its result. The first three types always return false, so the touched view
 * still processes the event.
 */
package com.branotra.sm.ui.addlocationform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.fentavio.peltedor.storylypresenter.product.productdetail.i$s;
import com.fentavio.peltedor.storylypresenter.storylylayer.a0_2;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment;
import com.branotra.sm.util.banneradapter.AutoScrollController;
import com.branotra.sm.util.ext.ContextUtils;

public final class ViewTouchListener implements View.OnTouchListener {

    public final int type;
    /**
     * Each branch casts this to the class it expects, so a type paired with the wrong target fails
     * with ClassCastException.
     */
    public final Object target;

    public ViewTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoScrollController autoScrollController;
        switch (this.type) {
            case 0:
                AddAddressWithLocationFormFragment addressWithLocationFormFragment = (AddAddressWithLocationFormFragment) this.target;
                // On ACTION_UP the keyboard hides when the finger lifts.
                // Returning false lets the view still handle the touch.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Context context = addressWithLocationFormFragment.getContext();
                    // getContext can return null once the fragment is detached, and then nothing
                    // is hidden.
                    if (context != null) {
                        ContextUtils.hideKeyboard(context, null);
                    }
                }
                return false;
            case 1:
                CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) this.target;
                // Same keyboard hiding as type 0, applied to the checkout payment fragment.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Context checkoutContext = checkoutPaymentFragment.getContext();
                    if (checkoutContext != null) {
                        ContextUtils.hideKeyboard(checkoutContext, null);
                    }
                }
                return false;
            case 2:
                autoScrollController = (AutoScrollController) this.target;
                // A null motionEvent gives null here and skips both branches, leaving the pause
                // flag unchanged.
                Integer valueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
                // ACTION_MOVE pauses the controller. onTap(true) fires only on the change into
                // the paused state, so a stream of move events notifies once.
                if (valueOf != null && valueOf.intValue() == MotionEvent.ACTION_MOVE) {
                    if (!autoScrollController.touchPaused) {
                        autoScrollController.onTap.invoke(Boolean.TRUE);
                    }
                    autoScrollController.touchPaused = true;
                } else if (valueOf != null && valueOf.intValue() == MotionEvent.ACTION_UP) {
                    if (autoScrollController.touchPaused) {
                        autoScrollController.onTap.invoke(Boolean.FALSE);
                    }
                    autoScrollController.touchPaused = false;
                }
                return false;
            case 3:
                // Types 3 to 5 and the default return whatever the static handler returns, so
                // those handlers decide whether the touch is consumed.
                return com.fentavio.peltedor.storylypresenter.m.a((com.fentavio.peltedor.storylypresenter.m) this.target, view, motionEvent);
            case 4:
                return i$s.a((com.fentavio.peltedor.storylypresenter.product.productdetail.i) this.target, view, motionEvent);
            case 5:
                return a0_2.a((a0_2) this.target, view, motionEvent);
            default:
                return com.fentavio.peltedor.verticalfeed.layer.c.a((com.fentavio.peltedor.verticalfeed.layer.c) this.target, view, motionEvent);
        }
    }
}
