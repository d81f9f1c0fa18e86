/*
 * Base FrameLayout for a view that exposes a dependency component. The component manager is
 * created on the first generatedComponent call and reused after that.
 */
package com.branotra.sm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import injection.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
public abstract class Hilt_OrderDetailDeliveryFormView extends FrameLayout implements GeneratedComponentManager {
    public ComponentManager componentManager;
    public boolean injected;

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The null check keeps one manager per view, so repeated calls return the same component.
        if (componentManager == null) {
            componentManager = new ComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only passes context and attributes on to FrameLayout, without filling any fields from the
     * component.
     */
    public Hilt_OrderDetailDeliveryFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
