package com.branotra.sm.util;

/**
 * Text that is either a string resource ID or a plain string value.
 */
public abstract class UiResult {
}
