package app.imaging;

/**
 * Values rise from 1 to 4 in declaration order, and getMax compares these values rather than
 * ordinals.
 */
public enum RequestLevel {
    FULL_FETCH(1),

    DISK_CACHE(2),

    ENCODED_MEMORY_CACHE(3),

    BITMAP_MEMORY_CACHE(4);

    private int mValue;

    private RequestLevel(int value) {
        mValue = value;
    }

    /**
     * Returns the level with the higher value; the second one when both are equal.
     */
    public static RequestLevel getMax(RequestLevel requestLevel1, RequestLevel requestLevel2) {
        return requestLevel1.getValue() > requestLevel2.getValue() ? requestLevel1 : requestLevel2;
    }

    /** Get the integer value of this request level */
    public final int getValue() {
        return mValue;
    }
}
