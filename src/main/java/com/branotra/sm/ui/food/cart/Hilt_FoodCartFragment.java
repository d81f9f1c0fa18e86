/*
 * Base for the food cart fragment, which ties Hilt injection to attach. Both onAttach overloads
 * make sure the wrapped component context exists and then call inject, which on its first run
 * fills analytics, the company store and the back stack manager from the fragment's component.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment.
 */
package com.branotra.sm.ui.food.cart;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.manager.RestaurantEventLauncher;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FoodCartFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
   public LayoutInflaterContext componentContext;
   /**
    * Recorded when the component context is first made; when set, getContext keeps returning that
    * context after detach.
    */
   public boolean contextInjected;
   /**
    * Once true, later attaches leave the injected fields as they are.
    */
   public boolean injected;

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // generatedComponent must return a FoodCartContract that is also a ScreenHost,
         // or these casts fail.
         FoodCartContract injector = (FoodCartContract) this.generatedComponent();
         BaseBindingFragment fragment = (FoodCartFragment) this;
         ScreenHost fragmentComponent = (ScreenHost) injector;
         AppDependencies singletonComponent = fragmentComponent.router;
         // Analytics and the company store come from the app-wide dependencies, and the back stack
         // manager comes from the screen session.
         fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
         fragment.companyStore = singletonComponent.companyStoreProvider.get();
         fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
         // The provider is resolved here but its instance is not stored.
         RestaurantEventLauncher restaurantEventLauncher = singletonComponent.restaurantEventLauncherProvider.get();
      }
   }

   public Hilt_FoodCartFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Context getContext() {
      // A detached fragment without the context flag gives null, as a plain fragment would; any
      // other case builds the wrapper if it is missing.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContext context = this.componentContext;
      boolean checkHiltContext;
      // Only a context already made for another activity fails the check; with no context yet, the
      // check passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         checkHiltContext = false;
      } else {
         checkHiltContext = true;
      }

      Preconditions.checkState(
         checkHiltContext,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public final void ensureComponentContext() {
      // The wrapper is built once and reused, so contextInjected reflects the first call only.
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
