/*
 * Base for DeepLinkActivity that creates its dependency component lazily and copies dependencies
 * into the activity's fields. The constructor ties inject to the context-available callback, so
 * the fields are filled once during creation. componentManager builds the ActivityComponentManager
 * at most once under componentLock, and onCreate then tells the manager that the activity exists.
 * getDefaultViewModelProviderFactory wraps the platform default factory with the component's
 * ViewModel classes, and onDestroy clears the stored creation extras.
 */
package com.branotra.sm.ui.deeplink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ActivityComponent;
import dagger.hilt.EntryPoints;
import app.viewmodel.ComponentPair;
import app.viewmodel.DelegatingViewModelFactory;
import viewmodel.ViewModelComponent;


import dagger.hilt.internal.GeneratedComponentManager;
import injection.ActivityComponentManager;
import injection.CreationExtrasHolder;

import java.util.Objects;

public abstract class Hilt_DeepLinkActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DeepLinkActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Injects the activity's fields once from the activity and app components. */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both DeepLinkCallback and ActivityComponent, or these
            // casts throw ClassCastException.
            ActivityComponent activityComponent = (ActivityComponent) (DeepLinkCallback) generatedComponent();
            app.resources.AppDependencies singletonComponent = activityComponent.appDependencies;
            // Succeeds only when this object is a DeepLinkActivity.
            com.branotra.sm.ui.deeplink.DeepLinkActivity activity = (com.branotra.sm.ui.deeplink.DeepLinkActivity) this;
            activity.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            activity.sharedPrefHandler = singletonComponent.preferenceStoreProvider.get();
            activity.deepLinkActivityIntentResolver = singletonComponent.deepLinkHandlerProvider.get();
            // Only the bottom sheet manager comes from the activity component; the other four come
            // from the app-wide dependencies.
            activity.bottomSheetHolder = activityComponent.bottomSheetManagerProvider.get();
            activity.activityLifecycleObserver = singletonComponent.currentActivityTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check under the lock stops two threads from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passed to DelegatingViewModelFactory together with the ViewModel classes and component
        // from createViewModelFactory; requireNonNull fails at once if it is null.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelComponent entryPoint = EntryPoints.get(this, ViewModelComponent.class);
        ComponentPair componentPair = ((ActivityComponent) entryPoint).createViewModelFactory();

        return new DelegatingViewModelFactory(
                componentPair.viewModelClasses,
                Objects.requireNonNull(factory),
                componentPair.component
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder viewModelComponentBuilder = componentManager().creationExtras;
        if (viewModelComponentBuilder != null) {
            viewModelComponentBuilder.extras = null;
        }
    }
}
