/*
 * Gives FilterProductsFragment its Hilt wiring on top of BaseBindingFragment. Either onAttach
 * overload calls the superclass first so that a host context exists, then builds the context
 * wrapper and injects. createComponentManager builds the LayoutInflaterContext only when none
 * exists yet. getContext hands that wrapper out, and onGetLayoutInflater hands out a fresh one, in
 * place of the bare host context. Injection fills three fields from the entry-point component.
 */
package com.branotra.sm.ui.productlist.filter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_FilterProductsFragment<VB extends ViewBinding> extends com.branotra.sm.ui.base.BaseBindingFragment<VB> {
    /**
     * Null until the first attach, after which it is kept, since nothing here resets it.
     */
    public injection.LayoutInflaterContext componentManager = null;
    public boolean disableGetContext = false;
    /**
     * Guards inject so the fields are filled once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_FilterProductsFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    // Fills the fragment's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            FilterProductsEntryPoint entryPoint = (FilterProductsEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (FilterProductsFragment) this;
            app.resources.ScreenHost fragmentDependencies = (app.resources.ScreenHost) entryPoint;
            app.resources.AppDependencies appDependencies = fragmentDependencies.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentDependencies.session.fragmentNavigatorProvider.get();
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // This returns null once there is no host context, unless disableGetContext is true. With
        // the flag true, the wrapper is returned, or built, even then.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        if (componentManager != null && injection.ComponentManager.findActivity(componentManager) != activity) {
            z = false;
        }

        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new injection.LayoutInflaterContext(layoutInflater, this));
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = new injection.LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
