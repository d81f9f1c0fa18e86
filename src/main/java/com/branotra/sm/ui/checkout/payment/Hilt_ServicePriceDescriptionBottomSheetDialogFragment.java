/*
 * Hilt base class for ServicePriceDescriptionBottomSheetDialogFragment that builds its dependency
 * component on demand and injects fields once the fragment attaches. Both onAttach overloads wrap
 * the host context in a LayoutInflaterContext and call inject, and the injected flag limits
 * injection to the first call. getContext and onGetLayoutInflater hand out that wrapper, so code
 * that asks the fragment for a context or inflater gets the component-aware context.
 */
package com.branotra.sm.ui.checkout.payment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ServicePriceDescriptionBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;
    public LayoutInflaterContext componentContext;

    public Hilt_ServicePriceDescriptionBottomSheetDialogFragment(int layoutId) {
        super(layoutId);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the manager at most once. The unsynchronized null check avoids locking after
     * creation, and the second check under componentLock stops two threads from both building one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment has no host context and the fix is not disabled, this returns null as
        // a detached fragment would; otherwise it returns the wrapper built by initContextWrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models created for this fragment
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A second attach to a different activity than the one the existing wrapper points to
        // fails the check with IllegalStateException.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper means views inflated through this inflater see the fragment's
        // component context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper and the flag read along with it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to be a ScreenHost.
            // fragmentNavigator comes from the activity component; the other three fields come
            // from the singleton component.
            ServicePriceComponent component = (ServicePriceComponent) this.generatedComponent();
            ServicePriceDescriptionBottomSheetDialogFragment fragment = (ServicePriceDescriptionBottomSheetDialogFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            fragment.customTextsRepository = singletonComponent.customTextsRepositoryProvider.get();
        }

    }
}
