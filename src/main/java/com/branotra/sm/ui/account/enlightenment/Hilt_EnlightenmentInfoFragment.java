/*
 * Injection base for the enlightenment info fragment that hooks dependency injection into the
 * fragment lifecycle. Either onAttach overload builds a LayoutInflaterContext around the host
 * context once, then injects three fields of the fragment from providers reached through
 * ScreenHost. getContext and onGetLayoutInflater then hand out that wrapper instead of the raw
 * context. The componentManager, disableGetContext and injected fields are shared state set on the
 * first attach and reused on later ones.
 */
package com.branotra.sm.ui.account.enlightenment;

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
import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_EnlightenmentInfoFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_EnlightenmentInfoFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Creates the wrapper only on the first call, so repeated attaches keep the same one; the fix
     * flag is read from the same base context at that moment.
     */
    public final void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps the providers from being read a
        // second time.
        if (!injected) {
            injected = true;
            EnlightenmentInfoEntryPoint entryPoint = (EnlightenmentInfoEntryPoint) generatedComponent();

            BaseBindingFragment fragmentFactoryImpl = (EnlightenmentInfoFragment) this;
            ScreenHost sip = (ScreenHost) entryPoint;

            fragmentFactoryImpl.analyticsWorker = sip.router.analyticsTrackerProvider.get();

            fragmentFactoryImpl.companyStore = sip.router.companyStoreProvider.get();

            fragmentFactoryImpl.fragmentBackStackManager = sip.session.fragmentNavigatorProvider.get();
        }
    }


    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and the flag is off; with the
        // flag on, the wrapper is returned even then.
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
        // Fails when a wrapper already exists whose activity differs from the one attaching now.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

}
