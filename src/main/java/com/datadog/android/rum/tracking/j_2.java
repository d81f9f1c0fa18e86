/*
 * Pairs two single-value callbacks, accept and e, on untyped objects.
 */
package com.datadog.android.rum.tracking;

public interface j_2 {
    void accept(Object value);

    void e(Object value);
}
