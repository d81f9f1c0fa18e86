package com.branotra.sm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import injection.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
/**
 * The component manager is created lazily on the first generatedComponent call and reused after
 * that; the constructor fills the view's fields from it once.
 */
public abstract class Hilt_PickUpStoreWithNavView extends FrameLayout implements GeneratedComponentManager {
    public ComponentManager componentManager;
    public boolean injected;

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only forwards context and attributes, so views can be inflated from XML.
     */
    public Hilt_PickUpStoreWithNavView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Skipped in the layout editor preview; the fields are set before the view's own init reads them.
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            app.resources.ScreenDependencies component = (app.resources.ScreenDependencies) this.generatedComponent();
            PickUpStoreWithNavView view = (PickUpStoreWithNavView) this;
            view.companyLanguageHelper = component.screenFactory.createStoreParams();
            view.companyStore = component.appDependencies.companyStoreProvider.get();
            view.checkoutFragmentBackStackManager = component.screenFactory.checkoutFragmentBackStackManagerProvider.get();
        }
    }
}
