/*
 * Gives DeliveryPreferencesDialogFragment its dependencies and a wrapped context. On attach, it
 * builds a LayoutInflaterContext around the host context. Then inject casts the component from
 * generatedComponent() to the entry point and to ScreenHost, and copies providers from its router
 * and session into the subclass's fields. The component manager is created lazily under a lock and
 * reused after that. The contextWrapper null check and the injected flag make repeated onAttach
 * calls harmless. getContext and onGetLayoutInflater both hand out contexts wrapped around this
 * fragment.
 */
package com.branotra.sm.ui.saveRegion.deliveryPreferences;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_DeliveryPreferencesDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Read from FragmentGetContextFix when the wrapper is first built. While it is false,
     * getContext returns null once the base context is gone.
     */
    public boolean disableGetContextFix = false;
    public LayoutInflaterContext contextWrapper;
    /**
     * volatile, so a thread that sees a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile ComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before any lookup in inject, so its body runs at most once per instance, even if a cast
     * inside it throws.
     */
    public boolean injected = false;

    public Hilt_DeliveryPreferencesDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two racing threads from each building one.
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
        // Example: after detach, super.getContext() is null. With the flag false, this returns
        // null rather than a wrapper that is still held.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the base default factory to createFactory. Default ViewModel
        // lookups then use the factory it returns.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The fragment library may call both onAttach overloads for one attach. initContextWrapper
        // and inject do nothing on the repeat.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message if a wrapper already exists for a different activity, that is,
        // if the same instance attaches to a second host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh LayoutInflaterContext bound to this fragment, so
        // views inflated through the clone see that context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method.
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component from generatedComponent() must implement both this entry point and ScreenHost, or these
            // casts throw ClassCastException.
            DeliveryPreferencesEntryPoint entryPoint = ((DeliveryPreferencesEntryPoint) (generatedComponent()));
            DeliveryPreferencesDialogFragment fragment = (DeliveryPreferencesDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) (entryPoint);
            // router supplies app-wide providers and session supplies activity-scoped ones. Each
            // get() result is stored in the subclass's field once.
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            ActivityComponent activityDependencies = screenHost.session;
            fragment.fragmentBackStackManager = activityDependencies.fragmentNavigatorProvider.get();
            fragment.companyStore = appDependencies.companyStoreProvider.get();
            fragment.mapTypeStore = appDependencies.mapTypeStoreProvider.get();
            appDependencies.createLocationManager();
            fragment.companyLanguageHelper = activityDependencies.createStoreParams();
        }
    }
}
