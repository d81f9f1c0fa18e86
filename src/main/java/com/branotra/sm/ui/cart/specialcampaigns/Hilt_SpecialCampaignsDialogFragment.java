/*
 * Injection base for the special campaigns fragment. On attach it wraps the fragment context in a
 * LayoutInflaterContext and fills the analytics, company-store and navigation fields once. Unlike
 * the bottom-sheet bases, it holds no component manager or lock, and generatedComponent() is
 * inherited from its supertype. It also leaves the view model factory as inherited. getContext,
 * onAttach and onGetLayoutInflater all go through the single cached wrapper.
 */
package com.branotra.sm.ui.cart.specialcampaigns;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_SpecialCampaignsDialogFragment<VB extends ViewBinding>
        extends BaseBindingFragment<VB> {
  public LayoutInflaterContext componentContext;

  public boolean fragmentContextNeedsFix;

  /**
   * Guards inject so that attaching more than once fills the fields only on the first attach.
   */
  public boolean injected49;

  public Hilt_SpecialCampaignsDialogFragment(int _id) {
    super(_id);
  }

  @Override
  public final Context getContext() {
    // Returns null when detached, unless the fix flag set during the first attach asks for the
    // cached wrapper.
    if (super.getContext() == null && !this .fragmentContextNeedsFix) {
      return null;
    }
    ensureContextWrapper();
    return this .componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final LayoutInflaterContext componentContext = this .componentContext;
    // A retained wrapper must point at the same activity; attaching to another one fails this
    // check.
    Preconditions.checkState(componentContext == null ||
    ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper tied to it.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (this .componentContext == null) {
      final Context fragmentContext = super.getContext();
      this . componentContext = new LayoutInflaterContext(fragmentContext, this);
      // Evaluated once, together with the wrapper, from the unwrapped fragment context.
      this . fragmentContextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!this .injected49) {
      // Set before the lookups, so a provider that throws is not retried.
      this . injected49 = true;
      SpecialCampaignsEntryPoint entryPoint = (SpecialCampaignsEntryPoint)generatedComponent();
      SpecialCampaignsDialogFragment f = (SpecialCampaignsDialogFragment) this;
      ScreenHost daggerSpecialCampaignsDialogFragmentInternalComponent = (ScreenHost) entryPoint;
      // App-level analytics and company store come via router, while the navigator comes from the
      // screen session.
      AppDependencies daggerAppComponent = daggerSpecialCampaignsDialogFragmentInternalComponent.router;
      f.analyticsWorker = daggerAppComponent.analyticsTrackerProvider.get();
      f.companyStore = daggerAppComponent.companyStoreProvider.get();
      f.fragmentBackStackManager = daggerSpecialCampaignsDialogFragmentInternalComponent.session.fragmentNavigatorProvider.get();
    }
  }
}
