/*
 * Holds an int resource ID as the resource form of UiResult. equals, hashCode and toString depend
 * only on resourceId, so two Resource objects with the same ID are interchangeable in equality
 * checks and as map keys.
 */
package com.branotra.sm.util;

public final class Resource extends UiResult {
    public final int resourceId;

    public Resource(int i) {
        this.resourceId = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) other;

        return this.resourceId==(resource.resourceId);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.Outlines.wrap(this.resourceId, "Resource(resourceId=", ")");
    }
}
