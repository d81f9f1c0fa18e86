package com.branotra.sm.ui.home.fragment.banners;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.viewmodel.HiltViewModelFactories;
import com.branotra.sm.ui.map.BaseMapFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

/**
 * Base map fragment that owns a lazily created component manager and wraps its context for
 * injection. generatedComponent creates the manager on first use. Both onAttach overloads build
 * the context wrapper and then perform injection once, guarded by the injected flag. Here
 * injection only casts the component to the fragment's interface and touches it, so a component of
 * the wrong type fails at attach. getContext and layout inflaters hand out component-bound
 * wrappers, and ViewModels come from a factory built over this fragment.
 */
public abstract class Hilt_BannerGoogleMapFragment<VB extends ViewBinding> extends BaseMapFragment<VB> implements GeneratedComponentManager {
    /**
     * Written once under componentLock; volatile makes the stored manager visible to threads that
     * read it without the lock.
     */
    public volatile ComponentManager componentHolder;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public LayoutInflaterContext hiltContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    public final Context getContext() {
        // Null only when the host context is gone and the context-fix flag is false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.ensureContext();
            return this.hiltContext;
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        // No field is assigned; the cast checks the component type, and getClass throws if the
        // component is null.
        if (!this.injected) {
            this.injected = true;
            BannerGoogleMapFragmentComponent component = (BannerGoogleMapFragmentComponent) this.generatedComponent();
            BannerGoogleMapFragment fragment = (BannerGoogleMapFragment) this;
            component.getClass();
        }
    }

    public final void ensureContext() {
        // Created on first need and kept for the fragment's life, so later host context changes do
        // not replace it.
        if (this.hiltContext == null) {
            this.hiltContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext hiltActivityContext = this.hiltContext;
        // A reattach must come from the same activity as the existing wrapper; the first attach
        // skips this check.
        Preconditions.checkState(hiltActivityContext == null || ComponentManager.findActivity(hiltActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            BannerGoogleMapFragmentComponent component = (BannerGoogleMapFragmentComponent) this.generatedComponent();
            BannerGoogleMapFragment fragment = (BannerGoogleMapFragment) this;
            component.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Built on each call from this fragment and the superclass's default factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
