/*
 * The static block sets DEFAULT_FLAG and builds one empty, case-sensitive StringValuesImpl, which
 * is not kept.
 */
package app.attributes;

import kotlin.collections.MapsKt;


public abstract class StringValuesDefaults {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new StringValuesImpl(MapsKt.emptyMap(), false);
    }
}
