/*
 * Receives the chosen Unit and a boxed quantity. MultiClickListener mode 0 calls it.
 */
package com.branotra.sm.util;

import com.branotra.sm.data.model.Unit;

public interface UnitSelectionListener {
    void onUnitSelected(Unit unit, Integer quantity);
}
