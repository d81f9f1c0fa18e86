/*
 * Forwards a Throwable to handleError on the bound HomeViewModel2, together with the key fixed at
 * construction, then returns Unit.
 */
package com.branotra.sm.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeErrorHandler implements Function1 {
  public final int kind;
  public final HomeViewModel2 viewModel;
  public final String key;
  public HomeErrorHandler(HomeViewModel2 homeViewModel, String key, int kind) {
    super();
    this.kind = kind;
    this.viewModel = homeViewModel;
    this.key = key;
  }
  @Override
  public final Object invoke(Object value) {
    // Kind 0 and every other kind do the same thing, so kind has no effect on the outcome; a value
    // that is not a Throwable throws a ClassCastException.
    switch (this.kind) {
      case 0: {
        Throwable throwable = (Throwable)value;
        this.viewModel.handleError(this.key, throwable);
        break;
      }
      default: {
        Throwable throwable2 = (Throwable)value;
        this.viewModel.handleError(this.key, throwable2);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
