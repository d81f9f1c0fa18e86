/*
 * Base class for the company tutorial fragment that hooks dependency injection into attach and
 * context lookups. On attach it first builds one wrapped context and then copies four dependencies
 * from the component's ScreenHost providers into fields of the subclass. The `injected` flag stops
 * a second attach callback from injecting again. getContext and onGetLayoutInflater hand out
 * contexts wrapped in LayoutInflaterContext bound to this fragment. The class casts itself to
 * CompanyTutorialFragment, so that must be the concrete subclass.
 */
package com.branotra.sm.ui.introduction.tutorial.company;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.company.tutorial.CompanyTutorialEntryPoint;
import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_CompanyTutorialFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    /**
     * Built once by ensureComponentContext and returned by getContext afterwards; it stays null
     * until the first attach or context lookup.
     */
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    /**
     * AndroidX calls both onAttach overloads during one attach, so both reach inject; this flag
     * makes the second call do nothing.
     */
    public boolean injected;

    public Hilt_CompanyTutorialFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the provider calls, so a failing provider still leaves the
            // fragment marked as injected.
            injected = true;
            CompanyTutorialFragment companyTutorialFragment = (CompanyTutorialFragment) this;
            CompanyTutorialEntryPoint companyTutorialEntryPoint = (CompanyTutorialEntryPoint) generatedComponent();
            ScreenHost screenHost = (ScreenHost) companyTutorialEntryPoint;
            companyTutorialFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            companyTutorialFragment.companyStore = screenHost.router.companyStoreProvider.get();
            companyTutorialFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            companyTutorialFragment.sharedPrefHandler = screenHost.router.preferenceStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag read in ensureComponentContext
        // is set; in that case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = componentContext;
        // Fails only if a wrapper already exists for a different activity, as when a retained
        // instance reattaches to a new host; a first attach passes.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through this clone gives views a context tied to this fragment rather than the
        // bare host.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Both values are taken once from the host context at that moment and are kept for the
            // life of the instance.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
