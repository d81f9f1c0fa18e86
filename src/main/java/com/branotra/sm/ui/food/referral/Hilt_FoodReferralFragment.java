/*
 * Base class for the referral fragment that injects dependencies when the fragment attaches. Each
 * onAttach overload builds the LayoutInflaterContext wrapper once, then calls inject(). inject()
 * reads the analytics tracker, company store and back-stack navigator from the generated component
 * and assigns them to fragment fields, at most once per instance. getContext() returns the wrapper
 * instead of the host context, and onGetLayoutInflater clones the inflater around a fresh wrapper
 * so that inflated views share the same component.
 */
package com.branotra.sm.ui.food.referral;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_FoodReferralFragment<VB extends ViewBinding>
		extends BaseBindingActionBarFragment<VB> {
	public LayoutInflaterContext componentContext;
	/**
	 * Result of the FragmentGetContextFix flag for the first host context; when true, getContext()
	 * returns the wrapper even after detach.
	 */
	public boolean hasBaseContext;
	/**
	 * Stays true after the first injection, so the two onAttach overloads and any reattach inject
	 * only once.
	 */
	public boolean injected;

	public Hilt_FoodReferralFragment(int layoutId) {
		super(layoutId);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();
		inject();
	}

	@Override
	public final Context getContext() {
		// Returns null before the first attach, because no wrapper exists yet and the flag has not
		// been read.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		} else {
			initComponentManager();
			return componentContext;
		}
	}

	public final void initComponentManager() {
		// The wrapper is built around the first host context only; later calls return early.
		if (componentContext == null) {
			componentContext =
					new LayoutInflaterContext(super.getContext(), this);
			hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	// Field injection from the fragment's generated component, done once.
	@Override
	public final void inject() {
		if (!injected) {
			injected = true;
			FoodReferralComponent component = (FoodReferralComponent) generatedComponent();
			// The cast requires the runtime class to be FoodReferralFragment; any other subclass
			// throws here.
			BaseBindingFragment fragment = (FoodReferralFragment) this;
			ScreenHost fragmentComponent = (ScreenHost) component;
			AppDependencies singletonComponent = fragmentComponent.router;
			fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
			fragment.companyStore = singletonComponent.companyStoreProvider.get();
			fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		LayoutInflaterContext componentContext = this.componentContext;
		// A second attach must find the same activity behind the stored wrapper; the first attach
		// passes because the wrapper is still null.
		dagger.hilt.internal.Preconditions.checkState(componentContext == null
						|| ComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initComponentManager();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
		// Wrap the inflater's context so that inflated views can reach
		// the fragment's component.
		return superInflater.cloneInContext(
				new LayoutInflaterContext(superInflater, this));
	}
}
