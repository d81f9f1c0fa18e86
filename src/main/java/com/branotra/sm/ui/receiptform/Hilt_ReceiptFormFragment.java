/*
 * Base class for the receipt form screen that injects analytics, company-store and navigation
 * objects when it attaches to a host. Either onAttach overload creates the context wrapper once
 * and calls inject. inject takes the component from the inherited generatedComponent and writes
 * the objects onto fields declared on BaseBindingFragment. getContext returns the wrapper while
 * attached, and the inflater is cloned into a LayoutInflaterContext built from this fragment.
 */
package com.branotra.sm.ui.receiptform;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;


import injectors.ReceiptFormFragmentComponent;

public abstract class Hilt_ReceiptFormFragment<VB extends ViewBinding>
        extends BaseBindingActionBarFragment<VB> {
    
    public LayoutInflaterContext contextWrapper;
    
    public boolean disableGetContext;
    
    /**
     * Defaults to false and is set true on the first inject, so the fields are written only once.
     */
    public boolean injected;
    
    public Hilt_ReceiptFormFragment(int layoutRes) {
        super(layoutRes);
        disableGetContext = false;
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = contextWrapper;
        // Rejects re-attachment to an activity other than the one the existing wrapper resolves
        // to, throwing IllegalStateException; an attach with no wrapper yet always passes.
        Preconditions.checkState(((currentContext == null) || (ComponentManager.findActivity(currentContext) ==
                activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
        return;
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
        return;
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
    
    public final void initContextWrapper() {
        LayoutInflaterContext wrapper;
        if(contextWrapper == null) {
            // Built on super.getContext so this does not loop back through the overridden
            // getContext.
            wrapper = new LayoutInflaterContext(super.getContext(), this);
            contextWrapper = wrapper;
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    // Fills the fragment's fields from the generated component, only once
    @Override
    public final void inject() {
        if(!injected) {
            // Set ahead of the casts and provider calls, so a second attach cannot inject again.
            injected = true;
            ReceiptFormFragmentComponent receiptFormFragmentComponent = (ReceiptFormFragmentComponent) generatedComponent();
            // The cast to ReceiptFormFragment throws ClassCastException for any other subclass;
            // the fields are then reached through the BaseBindingFragment type.
            BaseBindingFragment receiptFormFragment = (ReceiptFormFragment) this;
            ScreenHost screenHost = (ScreenHost) receiptFormFragmentComponent;
            AppDependencies appDependencies = screenHost.router;
            receiptFormFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            receiptFormFragment.companyStore = appDependencies.companyStoreProvider.get();
            // The navigator comes from session, an ActivityComponent, while the other two come
            // from router.
            receiptFormFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
    
    @Override
    public final Context getContext() {
        // A detached fragment reports null here unless the fix flag read when the wrapper was made
        // says otherwise.
        if((super.getContext() == null) && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
