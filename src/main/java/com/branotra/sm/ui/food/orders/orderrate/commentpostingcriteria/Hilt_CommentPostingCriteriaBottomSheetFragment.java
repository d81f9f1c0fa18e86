/*
 * Base class for the comment-posting-criteria bottom sheet that wires dependency injection into
 * the fragment lifecycle. Both onAttach overloads first build a LayoutInflaterContext wrapper
 * once, then call inject(). inject() pulls the analytics tracker, bottom-sheet manager and
 * navigator out of the generated component and sets them on the fragment, at most once per
 * instance. The component comes from a lazily created ComponentManager that is guarded by
 * componentLock. getContext() and onGetLayoutInflater() hand out the wrapper rather than the raw
 * host context, so that views and callers reach the fragment's component.
 */
package com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;


public abstract class Hilt_CommentPostingCriteriaBottomSheetFragment<VB extends ViewBinding>
		extends BaseBindingBottomSheetDialogFragment<VB>
		implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Wrapper around the host context. It is created by the first initComponentManager call and
	 * reused afterwards, and it stays null until the fragment first attaches or asks for a
	 * context.
	 */
	public LayoutInflaterContext componentContext;
	public volatile ComponentManager generatedComponentManager;
	/**
	 * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host context;
	 * when true, getContext() keeps returning the wrapper even after super.getContext() becomes
	 * null.
	 */
	public boolean hasBaseContext = false;
	public final Object componentLock = new Object();
	/**
	 * Set before any field is assigned, so the second onAttach overload and any later reattach
	 * skip injection.
	 */
	public boolean injected = false;

	public Hilt_CommentPostingCriteriaBottomSheetFragment(int layoutId) {
		super(layoutId);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();
		inject();
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on a volatile field means only one ComponentManager is ever built, even when
		// several threads call generatedComponent() at once.
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new ComponentManager(this);
				}
			}
		}

		return generatedComponentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Before the first attach, hasBaseContext is still false and super.getContext() is null,
		// so this returns null instead of building a wrapper around a null context.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		} else {
			initComponentManager();
			return componentContext;
		}
	}

	public final void initComponentManager() {
		// Only the first call builds the wrapper; later attaches keep it, which is why
		// onAttach(Activity) checks that the activity has not changed.
		if (componentContext == null) {
			componentContext =
					new LayoutInflaterContext(super.getContext(), this);
			hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	// Field injection from the fragment's generated component, done once.
	public final void inject() {
		if (!injected) {
			injected = true;
			CommentPostingCriteriaComponent component = (CommentPostingCriteriaComponent) generatedComponent();
			// The cast to the concrete subclass throws ClassCastException if this base is extended
			// by any other fragment class.
			BaseBindingBottomSheetDialogFragment fragment = (CommentPostingCriteriaBottomSheetFragment) this;
			ScreenHost fragmentComponent = (ScreenHost) component;
			// The analytics tracker comes from the app-wide dependencies; the bottom-sheet manager
			// and navigator come from the session holder on the component.
			AppDependencies singletonComponent = fragmentComponent.router;
			fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
			fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
			fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands the superclass's default factory to HiltViewModelFactories.createFactory together
		// with this fragment, and returns whatever factory that call builds.
		return app.viewmodel.HiltViewModelFactories.createFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Reads the wrapper before initComponentManager runs, so the check sees the state left by
		// an earlier attach.
		LayoutInflaterContext componentContext = this.componentContext;
		// Fails when the fragment is attached to a different activity than the one ComponentManager.findActivity reports
		// for the existing wrapper. The first attach always passes because componentContext is
		// still null.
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
