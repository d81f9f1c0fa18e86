package permission

/**
 * The runtime permissions whose state PermissionStore keeps under [key]. Declaration order is
 * the ordinal PermissionManager maps to its event codes (camera, microphone, location).
 */
enum class PermissionType(val key: String) {
    CAMERA("KEY_PERMISSION_STATE_CAMERA"),
    MICROPHONE("KEY_PERMISSION_STATE_MICROPHONE"),
    LOCATION("KEY_PERMISSION_STATE_LOCATION"),
}
