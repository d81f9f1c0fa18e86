/*
 * Base for the checkout time selection layout that injects the company store into the concrete
 * view once, from its constructor, unless it is rendered in a layout editor. The component is cast
 * to CheckoutSelectTimeView_GeneratedInjector and then read as ScreenDependencies, and the
 * ComponentManager behind generatedComponent is built lazily on that first call.
 */
package com.branotra.sm.ui.checkout.payment.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import injection.ComponentManager;

import app.resources.ScreenDependencies;

import dagger.hilt.internal.GeneratedComponentManager;

import injectors.CheckoutSelectTimeView_GeneratedInjector;

public abstract class Hilt_CheckoutSelectTimeView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_CheckoutSelectTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In a layout editor the lookup is skipped and companyStore is left unset.
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            // The same component object is cast twice, so it must implement both
            // CheckoutSelectTimeView_GeneratedInjector and ScreenDependencies, and this must be a
            // CheckoutSelectTimeView.
            CheckoutSelectTimeView_GeneratedInjector injector = (CheckoutSelectTimeView_GeneratedInjector) this.generatedComponent();
            ((CheckoutSelectTimeView) this).companyStore = ((ScreenDependencies) injector).appDependencies.companyStoreProvider.get();
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // No lock here; the manager is created on the first call and kept.
            this.componentManager = new ComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }
}
