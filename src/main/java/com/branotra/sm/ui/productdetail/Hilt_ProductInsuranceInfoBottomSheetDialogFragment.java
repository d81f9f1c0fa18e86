/*
 * Prepares the product insurance info bottom sheet for injection. A lazily built component backs a
 * context wrapper returned from getContext and from cloned inflaters. On attach the sheet's
 * analytics tracker comes from the router, and its bottom sheet manager and navigator come from
 * the session. A flag lets injection happen only once, whichever onAttach overload arrives first.
 */
package com.branotra.sm.ui.productdetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_ProductInsuranceInfoBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public LayoutInflaterContext componentContext;

    public boolean contextReady = false;
    /**
     * volatile pairs with the lock below so a thread that sees the manager non-null also sees it
     * fully constructed.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ProductInsuranceInfoBottomSheetDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // When FragmentGetContextFix is disabled, contextReady is true and getContext keeps
            // handing out the wrapper after the host context is cleared.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the first caller through the lock creates the manager; others reuse it without
            // locking again.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only while the host context is null and contextReady is false, as before
        // the first attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this sheet are created through the Hilt factory, which wraps the default
        // factory from the superclass.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentContext;
        // Passes when no wrapper exists yet or the existing one belongs to this same activity;
        // otherwise it throws.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectProductInsuranceFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectProductInsuranceFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the sheet get a context wrapper tied to this fragment rather than the
        // bare inflater context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectProductInsuranceFields() {
        // A second call, for example from the other onAttach overload during the same attach,
        // returns without touching the fields.
        if (!injected) {
            injected = true;
            // The object from generatedComponent() must also be a ScreenHost, or the cast below fails.
            ProductDetailDelegate delegate = (ProductDetailDelegate) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (ProductInsuranceInfoBottomSheetDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) delegate;
            AppDependencies dependencies = screenHost.router;
            fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
