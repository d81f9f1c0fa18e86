/*
 * Type that `Hilt_SaveRegionFragment` casts its generated component to before injection.
 */
package com.branotra.sm.ui.saveRegion;

public interface SaveRegionEntryPoint {
}
