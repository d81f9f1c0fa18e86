/*
 * Holds the paused state of BusEventFilterCollector.emit: saved locals, the resume label and the
 * resumed result. invokeSuspend re-enters emit using this object.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  Object L$0;

  Object L$1;

  Object L$2;

  int I$0;

  int label;

  Object L$3;

  Object result;

  public EmitContinuation(final BusEventFilterCollector collector, final Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks the label so the re-entered emit can tell a resumption from a fresh call.
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }

  final BusEventFilterCollector collector;

}
