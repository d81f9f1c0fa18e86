/*
 * Bus event for a clicked dynamic page part, held in a public mutable field that is set after
 * construction.
 */
package com.branotra.sm.bus;

import com.branotra.sm.data.cms.ClickedDynamicPagePart;

public final class DynamicPagePartClickedEvent extends BusEvent9 {
    public ClickedDynamicPagePart part;

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // part must be set before the event is compared or hashed, as both call its methods.
            return object instanceof DynamicPagePartClickedEvent && part.equals(((DynamicPagePartClickedEvent)object).part);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return part.hashCode();
    }

    @Override
    public String toString() {
        ClickedDynamicPagePart part = this.part;
        return "DynamicPagePartClicked(part=" + part + ")";
    }
}
