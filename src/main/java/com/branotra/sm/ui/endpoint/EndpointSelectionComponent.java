/*
 * Empty marker type; the endpoint fragment casts its generated component to it before reading
 * dependencies.
 */
package com.branotra.sm.ui.endpoint;

public interface EndpointSelectionComponent {}
