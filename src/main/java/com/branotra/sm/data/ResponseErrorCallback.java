/*
 * Single-method callback that receives a Throwable reported as an error.
 */
package com.branotra.sm.data;

public interface ResponseErrorCallback {
     void errorReceived(Throwable throwable);
}
