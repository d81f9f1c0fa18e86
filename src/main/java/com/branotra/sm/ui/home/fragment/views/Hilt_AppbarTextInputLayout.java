package com.branotra.sm.ui.home.fragment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;

/**
 * Base view that exposes a component through a lazily created ComponentManager.
 */
public abstract class Hilt_AppbarTextInputLayout extends LinearLayout implements GeneratedComponentManager {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_AppbarTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final Object generatedComponent() {
        // Created on first request and reused after that, so every call goes through the same
        // manager.
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }

}
