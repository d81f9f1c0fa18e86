/*
 * Empty type the permission fragment's generated component is cast to during injection.
 */
package com.branotra.sm.ui.location;

public interface LocationPermissionEntryPoint {}
