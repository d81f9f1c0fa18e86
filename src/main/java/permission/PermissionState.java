/*
 * Permission outcome whose names are the strings saved in preferences.
 */
package permission;

public enum PermissionState {
    GRANTED,
    DENIED
}
