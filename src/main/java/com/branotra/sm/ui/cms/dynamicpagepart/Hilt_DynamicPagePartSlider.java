/*
 * Base for DynamicPagePartSlider that injects its analytics tracker during construction. The
 * injection happens only outside edit mode and only once, guarded by the injected flag. It gets
 * the view component through generatedComponent, which creates a ComponentManager on first use and
 * caches it, and then takes the tracker from the app dependencies' provider.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import injection.ComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import app.resources.ScreenDependencies;

public abstract class Hilt_DynamicPagePartSlider extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_DynamicPagePartSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode() && !injected) {
            injected = true;

            // Field injection from the view component
            SliderComponent component = (SliderComponent) generatedComponent();
            DynamicPagePartSlider view = (DynamicPagePartSlider) this;
            // The component must also be a ScreenDependencies, because the app dependencies are
            // reached through it.
            ScreenDependencies screenDependency = (ScreenDependencies) component;

            view.analyticsWorker = screenDependency.appDependencies.analyticsTrackerProvider.get();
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
