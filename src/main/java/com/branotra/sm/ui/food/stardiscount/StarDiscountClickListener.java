/*
 * Click handler whose mode picks the action: mode 0 forwards the click to the widget's callback,
 * any other mode refreshes the manager and hides the widget.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.view.View;

public final class StarDiscountClickListener implements View.OnClickListener {

    public final int mode;

    public final StarDiscountWidget widget;

    public StarDiscountClickListener(StarDiscountWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The callback fires only while the widget shows an ActiveDetailState and is not
                // NON_INTERACTABLE; otherwise the click does nothing.
                if (widget.state instanceof ActiveDetailState &&
                        widget.interactivity != StarDiscountInteraction.NON_INTERACTABLE) {
                    widget.onClickCallback.invoke();
                }
                break;
            default:
                StarDiscountManager.refresh();
                widget.setVisibility(View.GONE);
                break;
        }
    }
}
