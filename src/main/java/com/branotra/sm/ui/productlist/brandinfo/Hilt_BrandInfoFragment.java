/*
 * Gives BrandInfoFragment its Hilt wiring. Both onAttach overloads attach through the superclass
 * first, then build the context wrapper, then inject, in that order. The wrapper is a
 * LayoutInflaterContext around the host context that is built once and also backs getContext.
 * Injection copies the analytics tracker, company store and fragment navigator from the
 * entry-point component into fields of the fragment.
 */
package com.branotra.sm.ui.productlist.brandinfo;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_BrandInfoFragment<VB extends ViewBinding> extends com.branotra.sm.ui.base.BaseBindingActionBarFragment<VB> {
    /**
     * Built lazily by createComponentManager and null until the first attach.
     */
    public injection.LayoutInflaterContext componentManager = null;
    /**
     * Read once from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the fragment has lost its host context.
     */
    public boolean disableGetContext = false;
    public boolean injected = false;

    public Hilt_BrandInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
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
    @java.lang.Override
    public final void inject() {
        if (!injected) {
            injected = true;
            BrandInfoEntryPoint entryPoint = (BrandInfoEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (BrandInfoFragment) this;
            app.resources.ScreenHost fragmentDependencies = (app.resources.ScreenHost) entryPoint;
            app.resources.AppDependencies appDependencies = fragmentDependencies.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.fragmentBackStackManager = fragmentDependencies.session.fragmentNavigatorProvider.get();
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // This returns null once there is no host context, unless the flag is true. With the flag
        // true, the wrapper is returned, or built, even then.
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

        // checkState throws IllegalStateException when a wrapper already exists for a different
        // activity than the one now attaching, as happens when a retained fragment is moved to a
        // new activity.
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
