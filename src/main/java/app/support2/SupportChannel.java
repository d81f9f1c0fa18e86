package app.support2;

/**
 * Defines communication channels available for user support interaction
 */
public enum SupportChannel {
    /**
     * Declaration order sets ordinal(), so reordering changes any ordinal-based value.
     */
    MIGASSISTAN,
    SSS,
    CUSTOMER_SUPPORT,
    WHATSAPP
}
