package tracking

/** Marker for device information attached to tracked (RUM) events, such as accessibility settings. */
interface TrackedInfo
