/*
 * Keeps creation extras that may be null and records at construction whether any were given.
 */
package injection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHolder {
    /**
     * Fixed at construction, so later changes to extras do not update it.
     */
    public final boolean hasExtras;
    public CreationExtras extras;

    public CreationExtrasHolder(CreationExtras creationExtras) {
        this.hasExtras = creationExtras != null;
        this.extras = creationExtras;
    }
}
