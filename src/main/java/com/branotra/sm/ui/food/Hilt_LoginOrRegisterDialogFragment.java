/*
 * Base for LoginOrRegisterDialogFragment, a bottom sheet tied to the
 * fragment_bottom_sheet_login_or_register layout. It creates its own ComponentManager lazily and
 * draws its fields from it. On attach it wraps the host context in a LayoutInflaterContext and
 * then runs injectFragment, which casts generatedComponent() to ScreenHost and assigns four
 * fields. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return wrapped
 * versions of the base context, inflater and ViewModel factory.
 */
package com.branotra.sm.ui.food;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branotra.sm.R;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.util.BottomSheetManager;

import app.resources.ScreenHost;

import fragmentnav.FragmentNavigator2;

import injection.ComponentManager;

import app.viewmodel.HiltViewModelFactories;

import injection.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginOrRegisterDialogFragment<VB extends ViewDataBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    public LayoutInflaterContext contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled for the context present when the wrapper was built.
     * When true, getContext returns the wrapper even with a null base context.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * instance.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set at the start of injectFragment, so the four fields are assigned once even if both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_LoginOrRegisterDialogFragment() {
        super(R.layout.fragment_bottom_sheet_login_or_register);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet. Otherwise the activity found from the wrapper must
        // equal the activity passed in, or IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || injection.ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every call wraps the base inflater in a new LayoutInflaterContext, separate from the
        // contextWrapper field.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the base factory to HiltViewModelFactories.createFactory and
        // returns the factory it builds.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast directly to ScreenHost. analyticsWorker and mapTypeStore come
            // from its router, while bottomSheetHolder and fragmentBackStackManager come from its
            // session.
            ScreenHost fragmentComponentManager = (ScreenHost) this.generatedComponent();
            LoginOrRegisterDialogFragment loginOrRegisterDialogFragment = ((LoginOrRegisterDialogFragment) this);

            loginOrRegisterDialogFragment.analyticsWorker = (AnalyticsTracker) ((ScreenHost) fragmentComponentManager).router.analyticsTrackerProvider.get();
            loginOrRegisterDialogFragment.bottomSheetHolder = (BottomSheetManager) ((ScreenHost) fragmentComponentManager).session.bottomSheetManagerProvider.get();
            loginOrRegisterDialogFragment.fragmentBackStackManager = (FragmentNavigator2) ((ScreenHost) fragmentComponentManager).session.fragmentNavigatorProvider.get();
            loginOrRegisterDialogFragment.mapTypeStore = (MapTypeStore) ((ScreenHost) fragmentComponentManager).router.mapTypeStoreProvider.get();

        }
    }
}
