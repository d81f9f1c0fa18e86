/*
 * Builds a static lookup table once, when the class loads, that turns a ProductAnalysisType
 * ordinal into a switch case number from 1 to 19.
 */
package app.product.detail2;

import com.branotra.sm.data.product.model.ProductAnalysisType;

// maps ProductAnalysisType ordinals to the case numbers of a switch over that enum
public abstract class AnalysisTypeSwitchMap {
    public static final int[] ANALYSIS_TYPE_SWITCH_MAP;

    static {
        int[] map = new int[ProductAnalysisType.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        map[3] = 4;
        map[4] = 5;
        // Ordinals 5 and 8 break the running order: 6 maps to 6, 7 to 7, 5 to 8, 9 to 9 and 8 to
        // 10.
        map[6] = 6;
        map[7] = 7;
        map[5] = 8;
        map[9] = 9;
        map[8] = 10;
        map[10] = 11;
        map[11] = 12;
        map[12] = 13;
        map[13] = 14;
        map[14] = 15;
        map[15] = 16;
        map[16] = 17;
        map[17] = 18;
        map[18] = 19;
        ANALYSIS_TYPE_SWITCH_MAP = map;
    }
}
