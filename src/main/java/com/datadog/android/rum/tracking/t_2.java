/*
 * Extends r without adding members, reusing its two context callbacks.
 */
package com.datadog.android.rum.tracking;

public interface t_2 extends r {
}
