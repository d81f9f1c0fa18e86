package com.branotra.sm.ui.search.barcodeSearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.h_2;
import injection.l_2;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.shared.FragmentComponentImpl;
import app.shared.SingletonComponentImpl;

import fragmentnav.FragmentNavigator2;

import io.reactivex.internal.observers.o;

import barcode.BarcodeScannerEntryPoint;

import app.model.b_2;

/**
 * Dependencies are filled in on attach. Every lifecycle override here is final, so a subclass
 * cannot skip injection.
 */
public abstract class Hilt_BarcodeScannerFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public Hilt_BarcodeScannerFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The manager has to exist before inject() runs, because inject() reads the component
        // through d().
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this method. The flag is set before any field is filled, so
        // the providers are read only once.
        if (injected) {
            return;
        }
        injected = true;
        BarcodeScannerEntryPoint entryPoint = (BarcodeScannerEntryPoint) d();
        // Only a BarcodeScannerFragment instance passes this cast; any other subclass throws
        // ClassCastException here.
        BaseBindingFragment fragment = (BarcodeScannerFragment) this;
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) entryPoint;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        fragment.companyStore = (CompanyStore) singletonComponent.companyStoreProvider.get();
        fragment.fragmentNavigator = (FragmentNavigator2) fragmentComponent.activityComponent.fragmentNavigatorProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false. Once
        // contextReady is true, the manager is returned even after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 layoutInflaterContextVar = this.componentManager;
        boolean attachedToSameActivity = false;
        // The first attach passes because no manager exists yet. A later attach passes only when
        // h_2.c of the existing manager is this activity.
        if (layoutInflaterContextVar == null || h_2.c(layoutInflaterContextVar) == activity) {
            attachedToSameActivity = true;
        }
        b_2.b(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new l_2(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // The manager is built only once. Later attaches keep the one made from the first context,
        // and contextReady is computed from that same context.
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.contextReady = o.n(super.getContext());
        }
    }

    public l_2 componentManager;
    public boolean contextReady;
    public boolean injected;
}
