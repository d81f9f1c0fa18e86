/*
 * Wires dependency injection into the favourite dynamic pages fragment. On the first onAttach, of
 * either overload, it wraps the host context in a LayoutInflaterContext and injects four fields
 * into FavoriteDynamicPageFragment from providers reached through ScreenHost. Later getContext
 * calls, and every layout inflater it hands out, use that wrapper. The injected flag and the
 * cached wrapper make repeated attaches reuse the first setup.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;

import injection.LayoutInflaterContext;
import injection.ComponentManager;

import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

public abstract class Hilt_FavoriteDynamicPageFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_FavoriteDynamicPageFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper and reads the getContext fix flag only once; later calls leave both
     * unchanged.
     */
    public final void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Guarded because both onAttach overloads call inject().
        if (!injected) {
            injected = true;
            FavoriteDynamicPageEntryPoint favoriteDynamicPageEntryPoint = (FavoriteDynamicPageEntryPoint) generatedComponent();

            FavoriteDynamicPageFragment fragmentFactoryImpl = (FavoriteDynamicPageFragment) this;
            ScreenHost sip = (ScreenHost) favoriteDynamicPageEntryPoint;

            fragmentFactoryImpl.analyticsWorker = sip.router.analyticsTrackerProvider.get();

            fragmentFactoryImpl.companyStore = sip.router.companyStoreProvider.get();
            fragmentFactoryImpl.fragmentBackStackManager = sip.session.fragmentNavigatorProvider.get();

            // deepLinkDispatcher is the one field set here beyond the three the enlightenment
            // fragment also gets.
            fragmentFactoryImpl.deepLinkDispatcher = sip.router.deepLinkDispatcherProvider.get();
        }
    }


    @Override
    public final Context getContext() {
        // A detached fragment with the flag off gets null; otherwise the cached wrapper is
        // returned, built now if it is absent.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureContextWrapper();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentManager;
        // Throws when this fragment already holds a wrapper whose activity differs from the one
        // attaching now.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views against a LayoutInflaterContext built from the parent inflater
        // and this fragment, instead of the plain context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }


}
