/*
 * Adds dependency injection to a bottom-sheet dialog fragment that uses a view binding. A
 * ComponentManager is built lazily under a lock and yields the component that injectOnce casts to
 * the entry point and ScreenHost to fill the subclass's fields. Both onAttach overloads create the
 * LayoutInflaterContext wrapper first and then inject, so the wrapper exists before injection
 * runs. getContext and onGetLayoutInflater hand out that wrapper instead of the host context. View
 * models come from HiltViewModelFactories layered over the base class's default factory.
 */
package com.branotra.sm.ui.food.loginorregister;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_LoginOrRegisterDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    public LayoutInflaterContext contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * written by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_LoginOrRegisterDialogFragment(int i) {
        super(i);
        this.disableGetContext = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null; unless the context fix is switched off, this
        // returns null instead of creating or returning a wrapper around no context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.contextWrapper;
        // A second attach is allowed only to the activity the existing wrapper was built from; a
        // different one makes checkState throw with this message.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper means views inflated for this fragment get the
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // The flag is read once, together with the first wrapper, and from then on decides how
            // getContext behaves when detached.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Set before the injection work so any later onAttach call, from either overload,
            // skips it.
            this.injected = true;
            // These casts throw ClassCastException unless the component implements the entry point
            // and ScreenHost and this object is a LoginOrRegisterDialogFragment.
            LoginOrRegisterEntryPoint entryPoint = (LoginOrRegisterEntryPoint) generatedComponent();
            LoginOrRegisterDialogFragment loginOrRegisterDialogFragment = (LoginOrRegisterDialogFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            loginOrRegisterDialogFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            loginOrRegisterDialogFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            ActivityComponent bottomSheetVariant = screenHost.session;
            loginOrRegisterDialogFragment.fragmentBackStackManager = bottomSheetVariant.fragmentNavigatorProvider.get();
            loginOrRegisterDialogFragment.mapStore = appDependencies.mapTypeStoreProvider.get();
            bottomSheetVariant.ensureInitialized();
            loginOrRegisterDialogFragment.companyStore = appDependencies.companyStoreProvider.get();
        }
    }
}
