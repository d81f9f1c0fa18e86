package com.branotra.sm.ui.account.cards.cardnotlinked;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;


/**
 * Fills the injected fields of CardNotLinkedFragment. Unlike the other bases here, it creates its
 * own componentManager in generatedComponent().
 */
public abstract class Hilt_CardNotLinkedFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix7;

    /**
     * volatile so that the unlocked read in generatedComponent() sees a fully built instance set by another thread.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected6;

    public Hilt_CardNotLinkedFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        disableGetContextFix7 = false;
        injected6 = false;
    }

    /**
     * Double-checked locking: only the first caller creates componentManager under componentLock,
     * and later calls skip the lock. Every call still returns componentManager.generatedComponent() afresh.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Built once and reused by later attaches. disableGetContextFix7 is set only together with
        // componentContext.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix7 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (injected6) {
            return;
        }
        // The flag is set before the lookup, so a lookup that throws is not retried.
        injected6 = true;

        CardNotLinkedEntryPoint entryPoint = (CardNotLinkedEntryPoint) generatedComponent();
        CardNotLinkedFragment cardNotLinkedFragment = (CardNotLinkedFragment) this;
        ScreenHost component = (ScreenHost) entryPoint;
        AppDependencies singletonComponent = component.router;
        cardNotLinkedFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        cardNotLinkedFragment.bottomSheetHolder = singletonComponent.bottomSheetManagerProvider.get();
        cardNotLinkedFragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, a context is only returned when the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix7) {
            return null;
        }
        initializeComponentContext();
        // This always returns the componentContext, never the bare context.
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through HiltViewModelFactories.createFactory together with this fragment instead of
        // being returned directly.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrappedContext = componentContext;
        // This fails when componentContext belongs to a different activity, meaning the instance
        // was kept across activities.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new LayoutInflaterContext; nothing is cached.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
