/*
 * Base for the minimum order amount dialog, which links Hilt injection to the attach step.
 * Attaching makes sure a component context wrapped around this fragment exists, then inject sets
 * the back stack manager once from the fragment's component. The component manager is created
 * lazily under a lock, and the default view model factory and the layout inflater are wrapped as
 * well.
 */
package com.branotra.sm.ui.food.cart;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FoodMinimumOrderAmountDialog<VB extends ViewBinding> extends BaseDialogFragment<VB>
   implements GeneratedComponentManager {
   public LayoutInflaterContext componentContext;
   public volatile FragmentComponentManager component;
   public boolean contextInjected = false;
   public final Object componentLock = new Object();
   /**
    * Flips to true on the first inject, so the back stack manager is set only once.
    */
   public boolean injected = false;

   /**
    * Unlike the bottom sheet bases, this inject fills only the back stack manager, taken from the
    * screen session.
    */
   public final void inject() {
      if (!this.injected) {
         // The flag is set before the lookup, so an exception thrown by a cast does not make a
         // later attach retry injection.
         this.injected = true;
         // The component must also be a ScreenHost for the cast on the next line.
         FoodCartNavigator injector = (FoodCartNavigator) this.generatedComponent();
         ((FoodMinimumOrderAmountDialog) this).fragmentBackStackManager =
            ((ScreenHost) injector).session.fragmentNavigatorProvider.get();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first check skips the lock once the manager exists; the second, under componentLock,
      // keeps two racing threads from each creating one.
      if (this.component == null) {
         synchronized (this.componentLock) {
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no host context and the flag unset, this matches an unattached fragment and yields
      // null.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContext context = this.componentContext;
      boolean checkHiltContext;
      // Fails only when a context from an earlier attach belongs to another activity; the message
      // points to a retained fragment as the cause.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         checkHiltContext = false;
      } else {
         checkHiltContext = true;
      }

      Preconditions.checkState(
         checkHiltContext,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      // The wrapper is made before inject, in the same order as in onAttach(Context).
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
      // Built only once; later calls keep the first wrapper and the first flag value.
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
