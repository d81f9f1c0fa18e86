/*
 * Wires dependencies into an onboarding fragment. On attach it lazily wraps the host context in a
 * LayoutInflaterContext, then copies four provider values into the concrete fragment's fields. The
 * same stored wrapper backs getContext, and each layout inflater is cloned with a fresh wrapper. A
 * flag keeps injection to one run per instance.
 */
package com.branotra.sm.ui.onboarding.company;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import en.CompanyOnBoardingFragmentInjector;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CompanyOnBoardingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
   public LayoutInflaterContext componentContext;
   public boolean disableGetContextFix;
   public boolean injected;

   public Hilt_CompanyOnBoardingFragment(int layoutResId) {
      super(layoutResId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContext currentContext = this.componentContext;
      // A null stored context means first attach; otherwise the activity behind the stored wrapper
      // must match, or a reattach to another activity fails here.
      Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }

   // Fills the fragment's dependencies from the component once.
   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         CompanyOnBoardingFragmentInjector entryPoint = (CompanyOnBoardingFragmentInjector) this.generatedComponent();
         // Throws ClassCastException unless this instance is a CompanyOnBoardingFragment.
         CompanyOnBoardingFragment fragment = (CompanyOnBoardingFragment) this;
         ScreenHost component = (ScreenHost) entryPoint;
         // Three values come from the app-wide holder reached through router; the navigator comes
         // from the session holder.
         AppDependencies appComponent = component.router;
         fragment.analyticsWorker = appComponent.analyticsTrackerProvider.get();
         fragment.companyStore = appComponent.companyStoreProvider.get();
         fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
         fragment.sharedPrefHandler = appComponent.preferenceStoreProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null while the base fragment has no context, unless the fix-disabled flag is set,
      // in which case the wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentContext;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning makes views inflated by this fragment see the wrapper as their context.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public final void ensureComponentManager() {
      if (this.componentContext == null) {
         // Calls super.getContext to avoid recursing into the override above.
         Context context = super.getContext();
         this.componentContext = new LayoutInflaterContext(context, this);
         // Read only once, with the wrapper, so it stays fixed after the first call.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
