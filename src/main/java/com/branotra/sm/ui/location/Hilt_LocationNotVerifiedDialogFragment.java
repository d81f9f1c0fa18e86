/*
 * Connects the location-not-verified bottom sheet to dependency injection and, unlike the live
 * chat fragments, owns its component manager. On attach it wraps the context in a
 * LayoutInflaterContext and fills the fragment's analytics, bottom sheet, navigation, map type and
 * location fields once. generatedComponent creates the ComponentManager on first use.
 * getDefaultViewModelProviderFactory routes view model creation through HiltViewModelFactories and
 * passes the inherited factory along.
 */
package com.branotra.sm.ui.location;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_LocationNotVerifiedDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public LayoutInflaterContext contextWrapper;
    /**
     * volatile lets the unlocked check in generatedComponent see a manager only after another
     * thread has fully built it.
     */
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    /**
     * Guards creation of componentManager; it is final, so every thread locks the same object.
     */
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public Hilt_LocationNotVerifiedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check stops two threads that both passed the first check
                    // from building two managers.
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            // Until ensureContextWrapper has run, disableGetContextFix is false, so a
            // never-attached fragment returns null here.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = contextWrapper;
        // Fails with IllegalStateException if an existing wrapper belongs to a different activity
        // than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContext(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the injected fields from the fragment component, only once.
    public final void inject() {
        if (!componentInjected) {
            // Set first, so a later onAttach with the same activity does not query the providers
            // again.
            componentInjected = true;
            LocationNotVerifiedEntryPoint entryPoint = (LocationNotVerifiedEntryPoint) generatedComponent();
            LocationNotVerifiedDialogFragment fragment = (LocationNotVerifiedDialogFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            // The bottom sheet, back stack and location objects come from session; analytics and
            // map type come from router.
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.mapTypeStore = singletonComponent.mapTypeStoreProvider.get();
            fragment.locationService = activityComponent.checkoutFragmentBackStackManagerProvider.get();
        }
    }
}
