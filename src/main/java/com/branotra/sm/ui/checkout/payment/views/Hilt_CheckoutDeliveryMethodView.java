package com.branotra.sm.ui.checkout.payment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import injection.h_2;

import cr.c;

/**
 * Holds a component manager but runs no injection in its constructor, so no fields are set here.
 */
public abstract class Hilt_CheckoutDeliveryMethodView extends LinearLayout implements c {
    public h_2 componentManager;
    public boolean injected;

    public Hilt_CheckoutDeliveryMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final Object d() {
        // Created lazily on first call, without a lock, then reused.
        if (this.componentManager == null) {
            this.componentManager = new h_2(this);
        }

        return this.componentManager.d();
    }
}
