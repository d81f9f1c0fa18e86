/*
 * Base layout that injects its AppbarTextInputLayout subclass once, during construction. Unless
 * the view is in edit mode, it fetches its component, casts it to ScreenDependencies and fills
 * companyStore from the app-level provider. The component manager is created on the first request
 * and reused after that.
 */
package com.branotra.sm.ui.home.fragment.views;

import app.resources.ScreenDependencies;
import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;

public abstract class Hilt_AppbarTextInputLayout extends ConstraintLayout implements GeneratedComponentManager {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_AppbarTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In edit mode, such as a layout preview, injection is skipped and companyStore stays
        // unset.
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            ScreenDependencies component = (ScreenDependencies) this.generatedComponent();
            ((AppbarTextInputLayout) this).companyStore = component.appDependencies.companyStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }

}
