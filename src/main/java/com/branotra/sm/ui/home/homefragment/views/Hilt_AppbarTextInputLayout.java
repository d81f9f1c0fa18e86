/*
 * Base view for the app-bar text input layout that sets its companyStore field from the component
 * while it is being constructed, except in layout-editor previews.
 */
package com.branotra.sm.ui.home.homefragment.views;

import app.resources.ScreenDependencies;
import com.branotra.sm.data.CompanyStore;
import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import components.ComponentProvider;

import injection.ComponentManager;

public abstract class Hilt_AppbarTextInputLayout extends ConstraintLayout implements ComponentProvider {
    public ComponentManager componentManager;

    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The ComponentManager is built on the first request and reused for every later call.
        if (componentManager == null) {
            componentManager = new ComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    public Hilt_AppbarTextInputLayout(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        // isInEditMode skips injection in layout previews, and the injected flag limits it to one
        // run per instance.
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            ScreenDependencies component = (ScreenDependencies) this.generatedComponent();
            ((AppbarTextInputLayout) this).companyStore = (CompanyStore) component.appDependencies.companyStoreProvider.get();
        }
    }
}
