/*
 * Base application class that builds the dependency component on first request and injects its
 * providers into the concrete application once, before the framework's onCreate runs. The
 * component manager calls the supplied factory lazily, so generatedComponent and onCreate read the
 * same component. onCreate casts this to BaseApplication, so any other subclass would fail that
 * cast.
 */
package com.branotra.sm;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.resources.AppDependencies;
import app.resources.ApplicationContextModule;
import app.resources.BannerSheetKt;

public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManager<Object> {
    // The component is built on first use, from this application's context.
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppDependencies(new ApplicationContextModule(this)));
    /**
     * Guards against injecting twice if onCreate runs again; it is set before any field is
     * assigned.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!injected) {
            injected = true;
            BaseApplication baseApplication = (BaseApplication) this;
            // The component is cast to BannerSheetKt and then to AppDependencies for each read;
            // each field gets whatever its provider's get() returns.
            BannerSheetKt bannerSheetKt = (BannerSheetKt) this.componentManager.generatedComponent();
            baseApplication.analyticsTracker = ((AppDependencies) bannerSheetKt).analyticsTrackerProvider.get();
            baseApplication.sharedPrefHandler = ((AppDependencies) bannerSheetKt).preferenceStoreProvider.get();
            baseApplication.marketingCloudManager = ((AppDependencies) bannerSheetKt).marketingCloudManagerProvider.get();
            baseApplication.deepLinkDispatcher = ((AppDependencies) bannerSheetKt).deepLinkDispatcherProvider.get();
            baseApplication.currentActivityTracker = ((AppDependencies) bannerSheetKt).currentActivityTrackerProvider.get();
            baseApplication.mixpanelTracker = ((AppDependencies) bannerSheetKt).mixpanelTrackerProvider.get();
            baseApplication.mapTypeStore = ((AppDependencies) bannerSheetKt).mapTypeStoreProvider.get();
            baseApplication.appSessionObserver = ((AppDependencies) bannerSheetKt).appSessionObserverProvider.get();
        }
        // Injection finishes before Application.onCreate is reached.
        super.onCreate();
    }
}
