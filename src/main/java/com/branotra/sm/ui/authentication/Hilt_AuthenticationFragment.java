package com.branotra.sm.ui.authentication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.deeplink.DeepLinkDispatcher;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.shared.FragmentComponentImpl;
import app.shared.SingletonComponentImpl;
import navigation.FragmentNavigator;

/**
 * Subclasses must be AuthenticationFragment, because inject() casts this to that type and assigns
 * its fields.
 */
public abstract class Hilt_AuthenticationFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public boolean injected;
    public ar.l_2 componentManager;
    public boolean disableGetContextFix;

    public Hilt_AuthenticationFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this method. The flag keeps the fields from being assigned
        // twice.
        if (!injected) {
            injected = true;
            AuthenticationFragmentComponent component = (AuthenticationFragmentComponent) generatedComponent();
            AuthenticationFragment fragment = (AuthenticationFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = (CompanyStore) singletonComponent.companyStoreProvider.get();
            fragment.navigator = (FragmentNavigator) fragmentComponent.activityComponent.navigatorProvider.get();
            fragment.deepLinkDispatcher = (DeepLinkDispatcher) singletonComponent.deepLinkDispatcherProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless disableGetContextFix was set when
        // componentManager was first built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ar.l_2 contextBefore = componentManager;
        // The check runs before ensureComponentManager, so it compares against an earlier attach.
        // A first attach always passes because componentManager is still null.
        os.b_2.b(contextBefore == null || ar.h_2.c(contextBefore) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new object wraps the inflater on every call.
        return inflater.cloneInContext(new ar.l_2(inflater, this));
    }

    // Creates the fragment context wrapper on first use.
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ar.l_2(context, this);
            // The flag is set only alongside the first componentManager and is never refreshed
            // afterwards.
            disableGetContextFix = io.reactivex.internal.observers.o.n(super.getContext());
        }
    }
}
