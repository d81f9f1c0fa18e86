/*
 * Base class for the favourite-foods fragment that wires in its dependencies and wraps its context
 * for injection. Either attach callback builds a LayoutInflaterContext once and then runs inject.
 * inject takes app-wide services from the component's router and the navigator from its session.
 * getContext and onGetLayoutInflater hand out that wrapper in place of the raw host context.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FavoriteFoodsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  public LayoutInflaterContext componentManager;

  public boolean disableGetContextFix;

  public boolean injected;

  public Hilt_FavoriteFoodsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  @Override
  public final void inject() {
    // The Context overload's super call can reach the Activity overload, so both may run during
    // one attach; this flag makes the second pass a no-op.
    if (!injected) {
      injected = true;
      FavoriteFoodsEntryPoint entryPoint = (FavoriteFoodsEntryPoint) generatedComponent();
      FavoriteFoodsFragment favoriteFoodsFragment = (FavoriteFoodsFragment) this;
      ScreenHost fragmentComponent = (ScreenHost) entryPoint;
      AppDependencies singletonComponent = fragmentComponent.router;
      // Field and provider names differ, e.g. favoriteRestaurantManager comes from
      // restaurantEventLauncherProvider and cartManager from deliveryRecipientHolderProvider.
      favoriteFoodsFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
      favoriteFoodsFragment.companyStore = singletonComponent.companyStoreProvider.get();
      favoriteFoodsFragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
      favoriteFoodsFragment.referrerIdManager = singletonComponent.uniqueIdGeneratorProvider.get();
      favoriteFoodsFragment.favoriteRestaurantManager = singletonComponent.restaurantEventLauncherProvider.get();
      favoriteFoodsFragment.cartManager = singletonComponent.deliveryRecipientHolderProvider.get();
    }
  }

  public final void createComponentManager() {
    // The wrapper and the fix flag are set together, once, from whatever base context exists at
    // that moment.
    if (componentManager == null) {
      componentManager = new LayoutInflaterContext(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix enabled, detachment shows as null instead of a stale
    // wrapper; with the fix disabled the wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext componentManager = this.componentManager;
    // Fails if a wrapper already exists for a different activity, which rejects a retained
    // fragment that is re-attached elsewhere.
    Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
  }
}
