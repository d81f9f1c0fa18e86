/*
 * Injection base class for the address-with-location form fragment. Both onAttach overloads first
 * make sure the context wrapper exists through ensureComponentManager, then call inject. The
 * inject step fills the subclass's fields once per instance, using providers from the component's
 * router and session objects. After that, getContext and onGetLayoutInflater hand out that
 * wrapper, so callers and inflated views see the wrapped context rather than the raw one.
 */
package com.branotra.sm.ui.addlocationform;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import app.settings.PreferenceStore;

public abstract class Hilt_AddAddressWithLocationFormFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Set before any field is filled, so a second onAttach call on the same instance skips
     * injection.
     */
    public boolean injected;
    public LayoutInflaterContext componentManager;
    /**
     * Read once, when the wrapper is first built; when true, getContext keeps returning the
     * wrapper even after the base context has become null.
     */
    public boolean disableGetContextFix;

    public Hilt_AddAddressWithLocationFormFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    // Creates the fragment context wrapper on first use.
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new LayoutInflaterContext(context, this);
            // The flag is computed only together with the wrapper; later calls leave both fields
            // untouched.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast through AddressFormComponent to ScreenHost. Its
            // router supplies app-wide providers, and its session supplies the fragment navigator
            // and the store params.
            AddressFormComponent component = (AddressFormComponent) generatedComponent();
            AddAddressWithLocationFormFragment fragment = (AddAddressWithLocationFormFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.addressSelectionManager = singletonComponent.deliveryRecipientHolderProvider.get();
            PreferenceStore preferenceStore = singletonComponent.preferenceStoreProvider.get();
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.mapTypeStore = singletonComponent.mapTypeStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached (base context null) and the fix is not disabled, this
        // returns null instead of a stale wrapper. Otherwise the wrapper is built if needed and
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextBefore = componentManager;
        // Fails if the cached wrapper belongs to a different activity, because the wrapper and the
        // injected fields were made for the first attach.
        dagger.hilt.internal.Preconditions.checkState(contextBefore == null || ComponentManager.findActivity(contextBefore) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapped around this fragment, so views inflated through it
        // resolve against the wrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
