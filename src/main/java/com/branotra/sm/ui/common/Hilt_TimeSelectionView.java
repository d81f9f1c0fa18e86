/*
 * Injects TimeSelectionView's dependencies during construction, except in edit mode. It takes the
 * screen component, pulls the fragment back-stack manager from its provider and creates a fresh
 * time-slot adapter. The injected flag makes this happen at most once per instance.
 */
package com.branotra.sm.ui.common;

import app.resources.ScreenDependencies;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentManager;

/**
 * Supplies the generated component for this view through generatedComponent(). The manager is created on the first
 * call and reused after that, with no locking.
 */
public abstract class Hilt_TimeSelectionView extends FrameLayout implements GeneratedComponentManager<Object> {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_TimeSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            // The component must be a ScreenDependencies and this view a TimeSelectionView;
            // otherwise either cast throws ClassCastException.
            ScreenDependencies component = (ScreenDependencies) this.generatedComponent();
            ((TimeSelectionView) this).fragmentBackStackManager = component.screenFactory.checkoutFragmentBackStackManagerProvider.get();
            ((TimeSelectionView) this).checkoutTimeSlotDayAdapter = new com.branotra.sm.ui.checkout.timeselection.TimeSlotAdapter();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
