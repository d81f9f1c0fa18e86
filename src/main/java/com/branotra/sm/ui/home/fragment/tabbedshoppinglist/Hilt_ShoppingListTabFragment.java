/*
 * Base fragment that wraps its context in a component context on attach, then fills
 * ShoppingListTabFragment's dependencies once from the generated component. Each onAttach overload
 * creates the wrapper if it is missing and then injects. Both getContext and the layout inflater
 * hand out the wrapper instead of the plain host context, so the wrapper must exist before
 * injection reads the component.
 */
package com.branotra.sm.ui.home.fragment.tabbedshoppinglist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;


public abstract class Hilt_ShoppingListTabFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public LayoutInflaterContext componentContext;

    public boolean contextAttached;

    public boolean injected = false;

    public Hilt_ShoppingListTabFragment(int i) {
        super(i);
    }

    /**
     * Builds the wrapper only once. The flag records whether the get-context fix is disabled;
     * getContext reads it to decide whether to keep returning the wrapper after the base context
     * is gone.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // A wrapper left from an earlier attach must resolve to the same activity; otherwise
        // checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this method, so the flag keeps injection to one run per
        // instance, and a later attach never refreshes the fields.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require this object to be a ShoppingListTabFragment and the component to
        // implement both ShoppingListTabEntryPoint and ScreenHost; anything else throws
        // ClassCastException.
        ShoppingListTabFragment shoppingListTabFragment = (ShoppingListTabFragment) this;
        ShoppingListTabEntryPoint shoppingListTabEntryPoint = (ShoppingListTabEntryPoint) generatedComponent();
        ScreenHost screenHost = (ScreenHost) shoppingListTabEntryPoint;
        AppDependencies router = screenHost.router;
        shoppingListTabFragment.analyticsWorker = router.analyticsTrackerProvider.get();
        shoppingListTabFragment.companyStore = router.companyStoreProvider.get();
        shoppingListTabFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
