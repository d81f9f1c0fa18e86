package com.branotra.sm.ui.checkout.payment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import injection.ComponentManager;

import cr.c;

/**
 * Holds a component manager but runs no injection in its constructor, so no fields are set here.
 */
public abstract class Hilt_CheckoutDeliveryMethodView extends LinearLayout implements c {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_CheckoutDeliveryMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final Object d() {
        // Created lazily on first call, without a lock, then reused.
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }
}
