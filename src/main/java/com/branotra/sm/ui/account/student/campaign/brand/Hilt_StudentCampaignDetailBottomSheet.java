/*
 * Hilt base for StudentCampaignDetailBottomSheet. It lazily owns a ComponentManager, injects the
 * sheet's back-stack and bottom-sheet holder fields once on attach, and supplies a Hilt view-model
 * factory. Context and inflater requests are answered with LayoutInflaterContext wrappers bound to
 * this fragment, and attaching again to a different activity fails a precondition. inject casts
 * this to StudentCampaignDetailBottomSheet, so only that class may extend it.
 */
package com.branotra.sm.ui.account.student.campaign.brand;


import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import injection.ComponentManager;
public abstract class Hilt_StudentCampaignDetailBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Marked volatile so that a manager created under componentLock is seen fully built by threads
     * that read it without taking the lock.
     */
    public volatile ComponentManager componentManager;
    /**
     * Lock object used only by generatedComponent when it creates componentManager.
     */
    public final Object componentLock = new Object();

    public boolean hasBaseContext = false;
    public LayoutInflaterContext contextWrapper;
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures only one ComponentManager is
        // created, even when several threads call this method at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Every call delegates to the one manager stored in componentManager.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            StudentCampaignDetailBottomSheet studentCampaignDetailBottomSheet = (StudentCampaignDetailBottomSheet) this;
            // The component is cast straight to ScreenHost, and both fields come from session
            // providers.
            ScreenHost screenHost = (ScreenHost) generatedComponent();
            studentCampaignDetailBottomSheet.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            studentCampaignDetailBottomSheet.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
        }
    }

    public Hilt_StudentCampaignDetailBottomSheet(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in along with this sheet rather than being
        // discarded.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no context and hasBaseContext is false; hasBaseContext
        // starts false and is set only when the wrapper is first built.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = this.contextWrapper;
        // A wrapper from a previous attach must resolve to this same activity; otherwise
        // checkState throws and injection is skipped.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh LayoutInflaterContext around the parent inflater, unlike
        // getContext, which reuses one cached wrapper.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
