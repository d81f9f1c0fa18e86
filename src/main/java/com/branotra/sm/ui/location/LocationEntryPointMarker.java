/*
 * Empty marker interface in the location package that declares no methods.
 */
package com.branotra.sm.ui.location;

public interface LocationEntryPointMarker {}
