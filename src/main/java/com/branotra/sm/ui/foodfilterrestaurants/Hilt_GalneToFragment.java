/*
 * Dialog fragment base that builds its dependency component lazily and injects the fragment's
 * fields once attached. Both onAttach overloads create the context wrapper first and then inject,
 * and getContext and the layout inflater hand out that wrapper in place of the raw context. The
 * component is created on first request under a lock, and an injected flag limits injection to a
 * single run.
 */
package com.branotra.sm.ui.foodfilterrestaurants;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ScreenHost;

/**
 * Base for GalneToFragment that sets up its component and injects fields on attach.
 */
public abstract class Hilt_GalneToFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentHolder;

    public LayoutInflaterContext componentManager;

    public boolean contextSet;

    public boolean injected;

    public final Object lock;

    public Hilt_GalneToFragment() {
        this.contextSet = false;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment rather
        // than the bare one.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first calls create
        // exactly one ComponentManager.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both as they
        // are.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when no base context exists and contextSet is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFields() {
        // Runs once per instance even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            // These casts assume this is a GalneToFragment and the component is a
            // ScreenHost; anything else throws ClassCastException.
            GalneToComponent component = (GalneToComponent) generatedComponent();
            GalneToFragment fragment = (GalneToFragment) this;
            ScreenHost screenHost = (ScreenHost) component;
            // requireActivity throws if the fragment has no activity, and that activity must be an
            // AppCompatActivity for this cast.
            fragment.viewModelFactory = new injection.ViewModelFactory((androidx.appcompat.app.AppCompatActivity) fragment.requireActivity());
            fragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
        }
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext hiltFragmentContextWrapper = this.componentManager;
        // A second attach to a different activity fails this check with the message shown; a first
        // attach, or the same activity again, passes.
        dagger.hilt.internal.Preconditions.checkState(hiltFragmentContextWrapper == null || ComponentManager.findActivity(hiltFragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFields();
    }
}
