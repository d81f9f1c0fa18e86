/*
 * Holds the state that lets HomeViewModel2.checkAddressExists suspend and later continue. On
 * resume it stores the value it receives, sets the sign bit of label and calls checkAddressExists
 * again with itself.
 */
package com.branotra.sm.ui.home.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  Object result;
  Object savedObject;
  final HomeViewModel2 viewModel;
  int label;
  public LoadContinuation(HomeViewModel2 homeViewModel, ContinuationImpl continuation) {
    super(continuation);
    this.viewModel = homeViewModel;
  }
  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |=-2147483648;
    return this.viewModel.checkAddressExists(this);
  }
}
