/*
 * Gives PulpoARBottomSheetFragment its Hilt wiring and owns its component. generatedComponent
 * builds an injection.ComponentManager for this fragment on first use and asks it for the
 * component. Both onAttach overloads attach through the superclass first, then build the
 * LayoutInflaterContext wrapper once and inject once. Because of this order, the component exists
 * before any field is read from it. Injection fills the analytics tracker, bottom sheet manager,
 * navigator and company store. The default view-model factory is routed through
 * HiltViewModelFactories.
 */
package com.branotra.sm.ui.pulpo_ar;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PulpoARBottomSheetFragment<VB extends ViewBinding> extends com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public injection.LayoutInflaterContext componentManager;
    public boolean disableGetContext = false;
    /**
     * Volatile, so a thread that sees it non-null also sees the fully built manager.
     */
    public volatile injection.ComponentManager generatedComponent;
    /**
     * Lock for the one-time creation of generatedComponent.
     */
    public final java.lang.Object componentLock = new java.lang.Object();
    public boolean injected = false;

    public Hilt_PulpoARBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * @return The component managed by this.
     */
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked creation. The unlocked test skips locking once the manager exists. The
        // second test inside the lock stops two threads that both saw null from each building a
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new injection.ComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = new injection.LayoutInflaterContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, only once.
    public final void inject() {
        if (!injected) {
            injected = true;
            PulpoARBottomSheetEntryPoint entryPoint = (PulpoARBottomSheetEntryPoint) generatedComponent();
            PulpoARBottomSheetFragment fragment = (PulpoARBottomSheetFragment) this;
            app.resources.ScreenHost fragmentDependencies = (app.resources.ScreenHost) entryPoint;
            app.resources.AppDependencies appDependencies = fragmentDependencies.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = appDependencies.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = fragmentDependencies.session.fragmentNavigatorProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
        }
    }

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
        boolean z2;
        if (componentManager != null && injection.ComponentManager.findActivity(componentManager) != activity) {
            z2 = false;
        } else {
            z2 = true;
        }

        if (!z2) {
            z = false;
        }

        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        createComponentManager();
        inject();
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context built from this inflater and this fragment rather than
        // the bare host context.
        return layoutInflater.cloneInContext(new injection.LayoutInflaterContext(layoutInflater, this));
    }

}
