/*
 * Base layout that fills an InboxView's companyStore and sharedPrefHandler from the app-level
 * dependencies during construction. The component is cast to both ComponentEntryPoint and
 * ScreenDependencies, so the object returned must implement both. Injection is skipped in edit
 * mode, and the injected flag limits it to at most once per instance.
 */
package com.branotra.sm.ui.home.fragment.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.AppDependencies;
import app.resources.ScreenDependencies;

import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;

import injectors.ComponentEntryPoint;

public abstract class Hilt_InboxView extends ConstraintLayout implements GeneratedComponentManager {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_InboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) this.generatedComponent();
            InboxView view = (InboxView) this;
            AppDependencies appDependencies = ((ScreenDependencies) entryPoint).appDependencies;
            view.companyStore = appDependencies.companyStoreProvider.get();
            view.sharedPrefHandler = appDependencies.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built on the first call and then reused, so every later request returns
        // the same manager's component.
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }
}
