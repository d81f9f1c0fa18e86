/*
 * Base activity that injects its dependencies once its context becomes available and routes
 * view-model creation through the dependency graph. One ActivityComponentManager, created lazily
 * under componentLock, supplies the component that both inject() and generatedComponent() use.
 * onCreate tells the manager the activity was created, and onDestroy clears the creation extras
 * the manager holds. getDefaultViewModelProviderFactory passes the platform default factory, along
 * with the class set and component from the view-model entry point, to a
 * DelegatingViewModelFactory.
 */
package com.branotra.sm.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;

import entrypoints.BaseActivityEntryPoint;

import injection.ActivityComponentManager;
import injection.CreationExtrasHolder;

import java.util.Objects;

import dagger.hilt.EntryPoints;

import app.viewmodel.ComponentPair;
import app.viewmodel.DelegatingViewModelFactory;
import viewmodel.ViewModelComponent;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built instance
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject() so the body runs at most once per activity instance.
     */
    public boolean injected = false;

    public Hilt_BaseActivity() {
        // The cast requires every concrete subclass to be a BaseActivity, otherwise a
        // ClassCastException is thrown when the context first becomes available.
        addOnContextAvailableListener(context -> ((BaseActivity) this).inject());
    }

    /**
     * Returns the generated component used to inject classes.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ComponentPair viewModelFactory = ((ActivityComponent) EntryPoints.get(this, ViewModelComponent.class)).createViewModelFactory();
        // requireNonNull throws NullPointerException if the platform default factory is null,
        // before any delegating factory is built.
        return new DelegatingViewModelFactory(viewModelFactory.viewModelClasses, Objects.requireNonNull(defaultViewModelProviderFactory), viewModelFactory.component);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder saveStateHolder = componentManager().creationExtras;
        // The null check covers a manager that never stored any extras; clearing the field stops
        // the extras being reachable through this activity after destroy.
        if (saveStateHolder != null) saveStateHolder.extras = null;
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the lookups, so a repeated call from the listener or a
            // subclass returns immediately.
            injected = true;
            BaseActivityEntryPoint entryPoint = (BaseActivityEntryPoint) generatedComponent();
            BaseActivity activity = (BaseActivity) this;
            AppDependencies dependencies = ((ActivityComponent) entryPoint).appDependencies;
            activity.companyStore = dependencies.companyStoreProvider.get();
            activity.deepLinkDispatcher = dependencies.deepLinkDispatcherProvider.get();
            activity.masterpassHelper = dependencies.masterPassManagerProvider.get();
        }
    }
}
