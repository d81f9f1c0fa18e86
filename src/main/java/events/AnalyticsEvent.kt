package events

/**
 * The student-money (Unimoney) events: AnalyticsEventTask3 sends each to Mixpanel under its
 * display name; BANNER_VIEWED and BANNER_CLICKED carry the banner as well.
 */
enum class AnalyticsEvent {
    OPEN,
    SIGNUP_VIEWED,
    SIGNUP_TRIGGERED,
    SIGNUP_COMPLETED,
    SIGNUP_FAILED,
    SHARED,
    BANNER_VIEWED,
    BANNER_CLICKED,
}
