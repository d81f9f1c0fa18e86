/*
 * Marks the type that inject casts the generated component to before reading dependencies.
 */
package com.branotra.sm.ui.serviceselection;

public interface ServiceSelectionEntryPoint {}
