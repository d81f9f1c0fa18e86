/*
 * Empty marker type; the fragment's component is cast to it before injection.
 */
package com.branotra.sm.ui.notificationpermission;

public interface PermissionFragmentComponent {}
