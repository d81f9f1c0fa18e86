/*
 * Base for CmsContainerCardView that fills its dependencies during construction. The constructor
 * asks generatedComponent for the view's component; that method creates a ComponentManager on the
 * first call and reuses it afterwards. The constructor then copies the company store, analytics
 * tracker, fragment navigator, favourite repository and user cache helper from their providers
 * into the subclass fields. The injected flag limits this to one pass, and edit mode skips it so
 * layout previews need no component.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import injection.ComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import app.resources.AppDependencies;
import app.resources.ScreenDependencies;

public abstract class Hilt_CmsContainerCardView extends MaterialCardView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_CmsContainerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode() && !injected) {
            injected = true;

            // Field injection from the view component
            CardComponent component = (CardComponent) generatedComponent();
            // The cast assumes CmsContainerCardView is the only subclass; any other subclass would
            // throw ClassCastException here.
            CmsContainerCardView view = (CmsContainerCardView) this;
            // The same component object also has to be a ScreenDependencies, which supplies both
            // the app-level providers and the screen factory.
            ScreenDependencies screenDependency = (ScreenDependencies) component;

            AppDependencies appDependencies = screenDependency.appDependencies;
            view.companyStore = appDependencies.companyStoreProvider.get();
            view.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            view.fragmentBackStackManager = screenDependency.screenFactory.fragmentNavigatorProvider.get();
            view.favouriteRepository = appDependencies.favouriteRepositoryProvider.get();
            view.userCacheHelper = appDependencies.userCacheHelperProvider.get();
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
