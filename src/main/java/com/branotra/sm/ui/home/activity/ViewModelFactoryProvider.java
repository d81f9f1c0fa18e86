/*
 * Returns the activity's default ViewModel provider factory each time invoke is called, asking the
 * activity again on every call instead of keeping a copy.
 */
package com.branotra.sm.ui.home.activity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
  public final HomeActivity activity;
  public ViewModelFactoryProvider(HomeActivity homeActivity) {
    super();
    this.activity = homeActivity;
  }
  @Override
  public final Object invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
