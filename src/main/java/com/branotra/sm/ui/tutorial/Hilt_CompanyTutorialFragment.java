/*
 * Injects dependencies into a company tutorial fragment once it attaches, and replaces the context
 * and layout inflater the fragment hands out. Both onAttach overloads call ensureComponentManager,
 * which creates componentManager from the base context the first time, and then inject, which
 * takes repositories, a store and a view model from the app-level and activity-level components
 * and sets them on the CompanyTutorialFragment subclass. getContext returns componentManager
 * rather than the base context.
 */
package com.branotra.sm.ui.tutorial;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import injectors.CompanyTutorialFragment_GeneratedInjector;

import cb.f_2;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.util.EventBus;

import company.CompanyViewModel;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

import config.RemoteConfigRepository;

import hj.l_2;

import share.ShareDataRepository;

import ya.a_2;

public abstract class Hilt_CompanyTutorialFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> {

    public l_2 componentManager;

    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context (fragment detached) and the flag false, null is returned rather
        // than building componentManager on a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads can run for one attach, so this flag keeps the second call from
        // resolving every provider again and overwriting the fields.
        if (injected) {
            return;
        }
        injected = true;
        CompanyTutorialFragment_GeneratedInjector injector = ((CompanyTutorialFragment_GeneratedInjector) this.generatedComponent());
        // Only CompanyTutorialFragment may extend this class; any other subclass fails here with a
        // ClassCastException.
        CompanyTutorialFragment fragment = (CompanyTutorialFragment) this;
        ScreenHost fragmentComponentBuilderEntryPoint = (ScreenHost) injector;
        AppDependencies appComponent = fragmentComponentBuilderEntryPoint.router;
        fragment.remoteConfigRepository = (RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get();
        fragment.companyStore = (CompanyStore) appComponent.companyStoreProvider.get();
        ActivityComponent activityComponent = fragmentComponentBuilderEntryPoint.session;
        fragment.shareDataRepository = (ShareDataRepository) activityComponent.shareDataRepositoryProvider.get();
        fragment.companyViewModel = (CompanyViewModel) appComponent.companyViewModelProvider.get();
        // The event bus is resolved from its provider but not assigned to the fragment.
        EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
        fragment.companyRepository = activityComponent.companyRepository();
    }

    public Hilt_CompanyTutorialFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater handed out is a clone built around a new l_2 made from the parent
        // inflater and this fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void ensureComponentManager() {
        // Runs only on first use, so disableGetContextFix is also computed only once.
        if (componentManager == null) {
            componentManager =
                    new l_2(super.getContext(), this);
            disableGetContextFix = f_2.d(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final l_2 componentManager = this.componentManager;
        // If a component manager already exists, its activity must be the one now attaching;
        // otherwise a_2.a receives false with this message.
        a_2.a(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
