/*
 * Declares one no-argument refresh callback for implementers to supply.
 */
package com.branotra.sm.util;

public interface Refreshable {
    void refresh();
}
