/*
 * Attaches the NPS survey thanks bottom sheet to its dependency component and supplies a wrapped
 * Context and LayoutInflater. Attaching runs initComponentContext, which builds a single
 * LayoutInflaterContext over the host context. It then runs inject(), which obtains the component
 * from generatedComponent() and assigns four fields of the
 * NpsSurveyThanksBottomSheetDialogFragment subclass from the ScreenHost router and session
 * providers. ViewModels made through the default factory go through HiltViewModelFactories,
 * wrapping the superclass factory. Since inject() casts this, every instance must be an
 * NpsSurveyThanksBottomSheetDialogFragment.
 */
package com.branotra.sm.ui.nps;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_NpsSurveyThanksBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created lazily and kept for the fragment's lifetime; initComponentContext never replaces it
     * once it is set.
     */
    public LayoutInflaterContext componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    /**
     * Keeps field assignment in inject to at most one run per instance, whichever onAttach
     * overload calls it.
     */
    public boolean injected = false;

    /**
     * The int is passed unchanged to BaseBindingBottomSheetDialogFragment.
     */
    public Hilt_NpsSurveyThanksBottomSheetDialogFragment(int i) {
        super(i);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null before attach unless contextAvailable is true; once the wrapper exists and
        // the flag is set, the wrapper is returned even without a host context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Each call builds a new factory around the superclass default rather than caching one.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // A fresh LayoutInflaterContext wraps each inflater, separate from componentContext.
        return cloneInContext.cloneInContext(new LayoutInflaterContext(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the re-check inside the lock means concurrent callers share one
        // ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // When a wrapper already exists, the activity it resolves to must match the new activity;
        // reattaching elsewhere fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            // Because the flag is set first, a provider that throws leaves the fields unassigned,
            // and later attaches do not retry.
            this.injected = true;
            NpsSurveyThanksComponent npsSurveyThanksComponent = (NpsSurveyThanksComponent) generatedComponent();
            NpsSurveyThanksBottomSheetDialogFragment npsSurveyThanksBottomSheetDialogFragment = (NpsSurveyThanksBottomSheetDialogFragment) this;
            // The result of generatedComponent() must implement both NpsSurveyThanksComponent and ScreenHost, or
            // these casts fail.
            ScreenHost screenHost = (ScreenHost) npsSurveyThanksComponent;
            npsSurveyThanksBottomSheetDialogFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            npsSurveyThanksBottomSheetDialogFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            npsSurveyThanksBottomSheetDialogFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            npsSurveyThanksBottomSheetDialogFragment.companyStore = screenHost.router.companyStoreProvider.get();
        }
    }
}
