/*
 * Base for LocationPermissionInfoBottomSheetDialogFragment that owns its Hilt component, wraps the
 * host context and fills the sheet's dependency fields on attach. generatedComponent creates one
 * ComponentManager on first use with double-checked locking and delegates to it. Both onAttach
 * overloads call ensureContext and then injectIfNeeded, which sets the analytics tracker and
 * bottom-sheet holder from the component's router and the navigator from its session. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out the wrapped context or a
 * HiltViewModelFactories factory instead of the superclass's plain ones.
 */
package com.branotra.sm.ui.map;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import app.viewmodel.HiltViewModelFactories;

/**
 * Base class of LocationPermissionInfoBottomSheetDialogFragment that wraps its context and injects its dependencies.
 */
public abstract class Hilt_LocationPermissionInfoBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext hiltContext;
    public boolean superContextPresent = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Passes the layout resource id unchanged to the superclass.
     */
    public Hilt_LocationPermissionInfoBottomSheetDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller that finds null takes the lock and creates the manager; the inner
        // check stops a second thread that was waiting on the lock from creating another.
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
    public final Context getContext() {
        // Returns null after detach unless the getContext fix is disabled; the flag is only set
        // after hiltContext, so the wrapped context returned below exists.
        if (super.getContext() == null && !superContextPresent) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory that HiltViewModelFactories builds from this fragment and the
        // superclass's default factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new LayoutInflaterContext(context, this);
            // Reads the fix flag from the raw context once, at the same moment the wrapper is
            // built.
            superContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a retained sheet is attached to a different activity than the one its existing
        // wrapped context resolves to.
        Preconditions.checkArgument(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both overloads share injectIfNeeded, so the field assignments live in one place.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookups because super.onAttach(context) can call onAttach(Activity),
            // so this method may be called twice per attach.
            injected = true;
            LocationPermissionEntryPoint entryPoint = (LocationPermissionEntryPoint) generatedComponent();
            // The cast throws ClassCastException unless this object is a
            // LocationPermissionInfoBottomSheetDialogFragment; the fields are then set through the
            // base type.
            BaseBindingBottomSheetDialogFragment fragment = (LocationPermissionInfoBottomSheetDialogFragment) this;
            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies appComponent = component.router;
            fragment.analyticsWorker = appComponent.analyticsTrackerProvider.get();
            // The bottom-sheet holder is app-wide and comes from the router, while the back-stack
            // manager below comes from the session.
            fragment.bottomSheetHolder = appComponent.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }
}
