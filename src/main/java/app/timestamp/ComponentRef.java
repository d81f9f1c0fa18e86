/*
 * Immutable holder of one h_2, read by BackgroundListener when notifying.
 */
package app.timestamp;

import app.timestamp.h_2;

public final class ComponentRef {
    public final h_2 component;

    public ComponentRef(h_2 component) {
        this.component = component;
    }
}
