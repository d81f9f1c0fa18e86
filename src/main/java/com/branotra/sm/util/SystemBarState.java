/*
 * Empty base type that HiddenBars and RevertedBars extend.
 */
package com.branotra.sm.util;

public abstract class SystemBarState {
}
