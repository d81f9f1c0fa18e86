/*
 * Base class for the special-offer detail bottom sheet that ties dependency injection into the
 * fragment lifecycle. On attach, initializeComponentManagerContext wraps the host context in a
 * LayoutInflaterContext once, then injectFragment gets the component from generatedComponent(),
 * casts it to ScreenHost and fills the fragment's analytics, bottom-sheet and navigation fields.
 * The component manager is built lazily and may be reached from several threads, so creation is
 * guarded by componentManagerLock. getContext() and onGetLayoutInflater hand out the wrapped
 * context, and the injected flag turns any later injection call into a no-op.
 */
package com.branotra.sm.ui.food.specialoffers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_SpecialOfferDetailFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Wrapper around the host context, made once on first attach and returned by getContext() from
     * then on.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Read from the host context when the wrapper is first built; when true, getContext() keeps
     * returning the wrapper even while the host context is null.
     */
    public boolean disableGetContextFix = false;

    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a partly constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SpecialOfferDetailFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and this returns null unless the flag is set,
        // in which case the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentManagerContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The condition holds on first attach, while componentContext is still null, or when ComponentManager.findActivity
     * of the stored context is this same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so on a first attach componentContext is still null and the check
        // passes without calling findActivity.
        initializeComponentManagerContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may itself call onAttach(Activity), which already initialises
        // and injects; the null check and injected flag make these repeats no-ops.
        super.onAttach(context);
        initializeComponentManagerContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh LayoutInflaterContext around the base inflater, so views
        // inflated through it see this fragment's wrapper as their context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void initializeComponentManagerContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated components.
    public final void injectFragment() {
        // The flag is set before any provider is called, so if a lookup throws, a later attach
        // will not try injection again.
        if (!injected) {
            injected = true;
            SpecialOfferDetailEntryPoint entryPoint = (SpecialOfferDetailEntryPoint) generatedComponent();
            BaseBindingBottomSheetDialogFragment fragment = (SpecialOfferDetailFragment) this;
            // generatedComponent() must return a kh.h_2; any other type fails here with ClassCastException.
            // The component is a ScreenHost of the hand-written graph (app/resources), as for the other sheets.
            app.resources.ScreenHost screenHost = (app.resources.ScreenHost) entryPoint;
            // App-wide providers are read from router, while the sheet manager and fragment
            // navigator come from the session on the same ScreenHost.
            app.resources.AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
