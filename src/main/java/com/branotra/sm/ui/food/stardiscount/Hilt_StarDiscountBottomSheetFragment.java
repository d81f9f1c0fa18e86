/*
 * Base class for the star-discount bottom sheet that injects its many dependencies on attach.
 * initializeComponentManagerContext wraps the host context once, and injectFragment then casts
 * generatedComponent() to ScreenHost and copies providers from its app-wide router and its session
 * into the fragment. The ComponentManager is created on demand under componentManagerLock, and
 * getDefaultViewModelProviderFactory routes view models through the Hilt factory. getContext() and
 * onGetLayoutInflater return contexts tied to this fragment, and the injected flag limits
 * injection to one run per instance.
 */
package com.branotra.sm.ui.food.stardiscount;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.manager.RestaurantEventLauncher;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_StarDiscountBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Built on the first initialisation and returned by getContext() from then on.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Read from the host context at first initialisation; when true, getContext() returns the
     * wrapper even while detached.
     */
    public boolean disableGetContextFix = false;

    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a partly constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first injectFragment() call so later attaches leave the fields as they are.
     */
    public boolean injected = false;

    public Hilt_StarDiscountBottomSheetFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner one stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the stored flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentManagerContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested through this sheet come from the
        // Hilt factory.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The condition holds on first attach, or when ComponentManager.findActivity of the stored context is this same
     * activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so on a first attach componentContext is still null and the check
        // passes.
        initializeComponentManagerContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may already have reached onAttach(Activity); the null check and
        // injected flag then make these calls no-ops.
        super.onAttach(context);
        initializeComponentManagerContext();
        injectFragment();
    }

    /**
     * Every call builds a fresh LayoutInflaterContext from the base inflater and returns a clone; the base
     * inflater is left unchanged.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void initializeComponentManagerContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // The flag comes from the same host context and is not re-read later.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated components.
    public final void injectFragment() {
        if (!injected) {
            // Set before the providers run, so if one throws, injection is not attempted again.
            injected = true;
            // If nothing has called generatedComponent() yet, this call is what creates the
            // ComponentManager.
            StarDiscountListener entryPoint = (StarDiscountListener) generatedComponent();
            StarDiscountBottomSheetFragment fragment = (StarDiscountBottomSheetFragment) this;
            // generatedComponent() must return the ScreenHost, or this cast throws ClassCastException.
            app.resources.ScreenHost component = (app.resources.ScreenHost) entryPoint;
            // Every field below comes from router's app-wide providers except bottomSheetHolder
            // and fragmentBackStackManager, which come from the session.
            app.resources.AppDependencies singletonComponent = component.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = component.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
            CompanyStore store = singletonComponent.companyStoreProvider.get();
            fragment.addressSelectionManager = singletonComponent.deliveryRecipientHolderProvider.get();
            RestaurantEventLauncher launcher = singletonComponent.restaurantEventLauncherProvider.get();
            fragment.sharedPrefHandler = singletonComponent.preferenceStoreProvider.get();
            fragment.analyticsHelper = singletonComponent.uniqueIdGeneratorProvider.get();
            fragment.starDiscountScreenRestriction = singletonComponent.sheetListsProvider.get();
        }
    }
}
