package status;

/**
 * Result status of a checkout payment step. StatusEnumSwitchMap gives a case only to the first
 * declared constant.
 */
public enum StatusType {
    SUCCESS,
    FAILURE
}
