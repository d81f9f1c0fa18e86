package app.analytics2;

/**
 * Internal constants representing the operational types reported to Huawei Analytics.
 */
public enum HiAnalyticsType {
    /**
     * getType returns the declared int, not the ordinal: DIFF is 3, not 2.
     */
    HIANALYTICS_OPERATION(0),
    HIANALYTICS_MAINTENANCE(1),
    HIANALYTICS_DIFF(3);

    HiAnalyticsType(int i) {
        this.type = i;
    }

    private final int type;

    public final int getType() {
        return this.type;
    }
}
