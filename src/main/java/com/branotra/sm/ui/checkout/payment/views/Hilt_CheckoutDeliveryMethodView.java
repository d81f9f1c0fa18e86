/*
 * Base for the checkout delivery method layout that, during construction and outside a layout
 * editor, reads the company store from the view's component into the concrete view.
 * generatedComponent creates the ComponentManager lazily and without a lock, so its first call is
 * the constructor's lookup.
 */
package com.branotra.sm.ui.checkout.payment.views;

import app.resources.ScreenDependencies;
import com.branotra.sm.data.CompanyStore;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import injection.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CheckoutDeliveryMethodView extends LinearLayout implements GeneratedComponentManager<Object> {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_CheckoutDeliveryMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Editor previews skip the lookup, leaving companyStore unset.
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            // The component must be a ScreenDependencies and this must be a
            // CheckoutDeliveryMethodView, or the casts throw ClassCastException.
            ScreenDependencies component = (ScreenDependencies) this.generatedComponent();
            ((CheckoutDeliveryMethodView) this).companyStore = (CompanyStore) component.appDependencies.companyStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Built once on first use; later calls reuse it.
            this.componentManager = new ComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }
}
