/*
 * Base for the food badge info bottom sheet, which ties Hilt injection to the fragment lifecycle.
 * Either onAttach overload first makes sure a wrapped component context exists, then injects once,
 * filling the analytics worker, the bottom sheet holder and the back stack manager from the
 * fragment's component. The component manager is created lazily under a lock, and getContext and
 * the layout inflater both hand out contexts wrapped around this fragment.
 */
package com.branotra.sm.ui.food.badge;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FoodBadgeInfoDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB>
   implements GeneratedComponentManager {
   public LayoutInflaterContext componentContext;
   /**
    * volatile so the unlocked null check in generatedComponent sees a manager that another thread
    * has fully built.
    */
   public volatile FragmentComponentManager component;
   /**
    * Set once in ensureComponentContext; when true, getContext keeps returning the wrapped context
    * after super.getContext() becomes null.
    */
   public boolean contextInjected = false;
   public final Object componentLock = new Object();
   /**
    * Guards inject so the fields are filled only on the first attach.
    */
   public boolean injected = false;

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component must be a ScreenHost, since it is cast to one on the next
         // step.
         FoodBadgeInfoComponent injector = (FoodBadgeInfoComponent) this.generatedComponent();
         BaseBindingBottomSheetDialogFragment fragment = (FoodBadgeInfoDialogFragment) this;
         ScreenHost fragmentComponent = (ScreenHost) injector;
         AppDependencies singletonComponent = fragmentComponent.router;
         // Analytics comes from the app-wide dependencies, and the sheet holder and navigator come
         // from the per-screen session.
         fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
         fragment.bottomSheetHolder = fragmentComponent.session.bottomSheetManagerProvider.get();
         fragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
      }
   }

   public Hilt_FoodBadgeInfoDialogFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking builds the manager at most once, even if two threads ask for it at
      // the same time.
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
      // Returns null only when the fragment is detached and the context flag was not set; in every
      // other case the wrapped context is made if needed and returned.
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
      // Fails when an earlier attach left a context tied to a different activity; a first attach,
      // with no context yet, always passes.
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
      // Clones the inflater so views inflated here see a context wrapped around this fragment.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
