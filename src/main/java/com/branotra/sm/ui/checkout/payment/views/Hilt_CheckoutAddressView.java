/*
 * Base for the checkout address layout that looks up its component once, while it is being
 * constructed, unless it is shown in a layout editor. generatedComponent builds the
 * ComponentManager on first call without a lock, and the constructor is that first call.
 */
package com.branotra.sm.ui.checkout.payment.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import injection.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import injectors.CheckoutAddressView_GeneratedInjector;

public abstract class Hilt_CheckoutAddressView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_CheckoutAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // isInEditMode skips the lookup when the view is rendered in a layout editor.
        if (!this.isInEditMode() && !this.injected) {
            // No field is assigned below; the cast is the only effect, and it throws
            // ClassCastException if the component is not a CheckoutAddressView_GeneratedInjector.
            this.injected = true;
            ((CheckoutAddressView_GeneratedInjector) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Created on first use without locking, unlike the sheets' double-checked version.
            this.componentManager = new ComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }
}
