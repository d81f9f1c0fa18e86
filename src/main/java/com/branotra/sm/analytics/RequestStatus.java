/*
 * Three states of a request: still waiting, succeeded or failed.
 */
package com.branotra.sm.analytics;

public enum RequestStatus {
    WAITING,
    SUCCESS,
    FAIL
}
