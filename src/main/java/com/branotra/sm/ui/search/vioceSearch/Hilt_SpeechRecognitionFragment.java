/*
 * Injects dependencies into the speech recognition fragment when it attaches, and gives the
 * fragment a wrapped context and layout inflater. Attaching through either overload first ensures
 * the LayoutInflaterContext wrapper exists, then runs inject once. inject casts
 * generatedComponent() to the speech entry point and to ScreenHost, and copies the analytics
 * tracker, company store and fragment navigator from its providers into fields of the fragment.
 * The contextReady flag, captured when the wrapper is created, decides whether getContext keeps
 * returning the wrapper once the base context is gone.
 */
package com.branotra.sm.ui.search.vioceSearch;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.ScreenHost;
import app.resources.AppDependencies;


import dagger.hilt.internal.Preconditions;

import ui.speech.SpeechRecognitionEntryPoint;

public abstract class Hilt_SpeechRecognitionFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public Hilt_SpeechRecognitionFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // Set before the provider calls, so a second onAttach overload in the same attach cycle
        // returns here immediately.
        if (injected) {
            return;
        }
        injected = true;
        // Throws ClassCastException unless the component implements both
        // SpeechRecognitionEntryPoint and ScreenHost.
        SpeechRecognitionEntryPoint entryPoint = (SpeechRecognitionEntryPoint) generatedComponent();
        BaseBindingFragment fragment = (SpeechRecognitionFragment) this;
        ScreenHost fragmentComponent = (ScreenHost) entryPoint;
        // Analytics and company store come from router, and the back-stack manager comes from
        // session.
        AppDependencies singletonComponent = fragmentComponent.router;
        fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
        fragment.companyStore = singletonComponent.companyStoreProvider.get();
        fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextReady is still false, so
        // this returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContextVar = this.componentManager;
        boolean attachedToSameActivity = false;
        // The first attach passes because no manager exists yet. A later attach passes only when
        // ComponentManager.findActivity of the existing manager is this activity.
        if (layoutInflaterContextVar == null || ComponentManager.findActivity(layoutInflaterContextVar) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a new LayoutInflaterContext tied to this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper. contextReady is fixed at that moment from the
        // flag read off the base context.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public LayoutInflaterContext componentManager;
    public boolean contextReady;
    /**
     * Guards inject against repeated calls from the two onAttach overloads.
     */
    public boolean injected;
}
