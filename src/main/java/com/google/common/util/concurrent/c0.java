package com.google.common.util.concurrent;

/**
 * A callback for the result of a {@link java.util.concurrent.Future} computation.
 */
public interface c0 {
  /**
   * Invoked with the result of the computation when it is successful.
   *
   * <p>Failures of this method are not passed to onFailure.
   */
  void onSuccess(Object result);

  /**
   * Invoked when the computation fails or is canceled.
   */
  void onFailure(Throwable t);
}
