/*
 * Empty abstract base shared by permission states such as LocationDeniedPermission, so they can be
 * handled through one type.
 */
package com.branotra.sm.ui.food;

public abstract class PermissionStatus {
}
