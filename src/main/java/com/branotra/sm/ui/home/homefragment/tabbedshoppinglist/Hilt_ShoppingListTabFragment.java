/*
 * Fragment base that gives the shopping-list tab fragment a wrapped context and fills its
 * dependency fields. Both onAttach overloads first create the LayoutInflaterContext wrapper
 * through initComponentManager and then call inject. inject casts the object from
 * generatedComponent to ScreenHost and copies an analytics tracker, a company store and a fragment
 * navigator into the subclass. The injected flag limits that copy to one run per instance, and
 * getContext and onGetLayoutInflater hand out wrappers instead of the raw host context.
 */
package com.branotra.sm.ui.home.homefragment.tabbedshoppinglist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;
import injection.ComponentManager;

/**
 * Base for ShoppingListTabFragment. It wraps the fragment's context in a LayoutInflaterContext
 * and fills the subclass's fields once, on first attach.
 */
public abstract class Hilt_ShoppingListTabFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> {
    /**
     * Wrapper around the host context, created lazily by initComponentManager and returned from
     * getContext once it exists.
     */
    public LayoutInflaterContext componentManager;

    /**
     * Result of FragmentGetContextFix for the context seen at wrapper creation; when true,
     * getContext still returns the wrapper after the fragment's own context is gone.
     */
    public boolean hasParentContext;

    /**
     * Set before any field is filled, so a repeated attach does not inject a second time.
     */
    public boolean injected;

    public Hilt_ShoppingListTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentManager;
        // A second attach is accepted only when the existing wrapper resolves to this same
        // activity; a fragment reattached to a different activity fails here with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the flag recorded at wrapper creation says to
        // keep returning the wrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component object serves both as the fragment's injector and as a ScreenHost; its
            // router field carries the app-level providers and its session field the
            // activity-level ones.
            ShoppingListTabFragmentInjector injector = (ShoppingListTabFragmentInjector) generatedComponent();
            ShoppingListTabFragment fragment = (ShoppingListTabFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) injector;
            AppDependencies appComponent = fragmentComponent.router;
            fragment.analyticsWorker = appComponent.analyticsTrackerProvider.get();
            fragment.companyStore = appComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a new wrapper bound to this fragment, so inflated views get
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Runs once: later calls keep the first wrapper and flag, both based on the context
        // present at first attach.
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
