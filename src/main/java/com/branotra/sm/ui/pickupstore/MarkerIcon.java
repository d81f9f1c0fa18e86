/*
 * Common base for the Google and Huawei marker icon wrappers. It declares no members.
 */
package com.branotra.sm.ui.pickupstore;

public abstract class MarkerIcon {
}
