package com.branotra.sm.ui.home.homefragment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import components.ComponentProvider;

import injection.ComponentManager;

public abstract class Hilt_AppbarTextInputLayout extends LinearLayout implements ComponentProvider {
    public ComponentManager componentManager;

    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Created lazily on the first request and reused afterwards, so every caller gets the same
        // component.
        if (componentManager == null) {
            componentManager = new ComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    public Hilt_AppbarTextInputLayout(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
    }
}
