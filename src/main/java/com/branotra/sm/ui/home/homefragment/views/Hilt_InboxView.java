/*
 * Base view for the inbox view that fetches its dependencies while it is being constructed. It
 * casts the component to ScreenHost, reads the app-level providers from its router field, and sets
 * companyStore and sharedPrefHandler on the subclass.
 */
package com.branotra.sm.ui.home.homefragment.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import components.ComponentProvider;

import inboxinjection.InboxViewInjector;

import injection.ComponentManager;

public abstract class Hilt_InboxView extends ConstraintLayout implements ComponentProvider {
    public ComponentManager componentManager;

    public boolean injected;

    public Hilt_InboxView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection is skipped in layout-editor previews and runs at most once, guarded by the
        // flag that is set before any provider is called.
        if (!isInEditMode() && !injected) {
            injected = true;
            InboxViewInjector injector = (InboxViewInjector) generatedComponent();
            InboxView view = (InboxView) this;
            AppDependencies appComponent = ((ScreenHost) injector).router;
            appComponent.eventSubjectProvider.get();
            view.companyStore = appComponent.companyStoreProvider.get();
            view.sharedPrefHandler = appComponent.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on first use, so the constructor can reach it while injecting; later calls reuse
        // the same manager.
        if (componentManager == null) {
            componentManager = new ComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
