/*
 * Wires Hilt injection into StudentAddDocumentFragment. On attach it builds a context wrapper once
 * and then fills the subclass's analytics, company store and back-stack fields from the generated
 * component. getContext and onGetLayoutInflater both hand out LayoutInflaterContext wrappers tied
 * to this fragment, and the Activity overload of onAttach rejects reattachment to a different
 * activity. Only StudentAddDocumentFragment may extend it, because inject casts this to that type.
 */
package com.branotra.sm.ui.account.student.adddocument;


import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
public abstract class Hilt_StudentAddDocumentFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext contextWrapper;
    public boolean hasBaseContext;
    /**
     * Set to true before the fields are filled, so repeated onAttach calls through either overload
     * inject only once.
     */
    public boolean injected = false;

    @Override // com.branotra.sm.ui.base.BaseBindingFragment
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AddDocumentEntryPoint addDocumentEntryPoint = (AddDocumentEntryPoint) generatedComponent();
            StudentAddDocumentFragment studentAddDocumentFragment = (StudentAddDocumentFragment) this;
            // Every dependency is taken from a provider on the component cast to ScreenHost:
            // analyticsWorker and companyStore come from router, and fragmentBackStackManager
            // comes from session.
            studentAddDocumentFragment.analyticsWorker = ((ScreenHost) addDocumentEntryPoint).router.analyticsTrackerProvider.get();
            studentAddDocumentFragment.companyStore = ((ScreenHost) addDocumentEntryPoint).router.companyStoreProvider.get();
            studentAddDocumentFragment.fragmentBackStackManager = ((ScreenHost) addDocumentEntryPoint).session.fragmentNavigatorProvider.get();
        }
    }

    public Hilt_StudentAddDocumentFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment has no context and hasBaseContext is false;
        // otherwise the wrapper is created lazily and returned in place of the plain context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        LayoutInflaterContext wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; a different
        // activity fails checkState with IllegalStateException before injection runs.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a LayoutInflaterContext so that views inflated for this
        // fragment see the fragment-bound context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built only once: later calls keep the first wrapper and flag, even if super.getContext()
        // has changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
