/*
 * Event that carries the clicked showcase item, with value equality: two events are equal exactly
 * when their items are equal, and the hash is the item's hash.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases;

import com.branotra.sm.data.serviceselection.ShowCaseUiModel;

public final class DynamicShowcaseClickedEvent extends DynamicShowcaseEvent {
    public final ShowCaseUiModel item;

    public DynamicShowcaseClickedEvent(ShowCaseUiModel showCaseUiModel) {
        this.item = showCaseUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be this class and hold an
        // equal item. item is dereferenced here, so it has to be non-null.
        if (this != obj) {
            return (obj instanceof DynamicShowcaseClickedEvent) && this.item.equals(((DynamicShowcaseClickedEvent) obj).item);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicShowcaseClicked(item=" + this.item + ")";
    }
}
