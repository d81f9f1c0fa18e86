package cr;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A holder of a generated component (Hilt's GeneratedComponentManager under its short name):
 * d() returns the component that injects the holder.
 */
public interface c extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
