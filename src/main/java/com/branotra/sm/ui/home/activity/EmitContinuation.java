/*
 * Holds the state that lets CampaignsViewModel.emit suspend and later continue. Its invokeSuspend
 * stores the value it resumes with and re-enters emit with a null first argument and this object.
 */
package com.branotra.sm.ui.home.activity;

import com.branotra.sm.ui.productdetail.CampaignsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  Object result;
  int savedInt;
  Object savedObject0;
  Object savedObject1;
  Object savedObject2;
  Object savedObject3;
  final CampaignsViewModel viewModel;
  int label;
  public EmitContinuation(CampaignsViewModel campaignsViewModel, Continuation continuation) {
    super(continuation);
    this.viewModel = campaignsViewModel;
  }
  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // OR-ing in the sign bit keeps the low bits of label, so label 2 becomes -2147483646.
    this.label |=-2147483648;
    return this.viewModel.emit(null, this);
  }
}
