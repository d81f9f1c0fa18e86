/*
 * Supplies an activity's shared component, creating it on the first request and then caching it.
 * The component comes from a CleanupViewModel in the activity's view-model store, so it is the
 * same one the view model keeps.
 */
package injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.resources.SharedComponent;

import dagger.hilt.internal.GeneratedComponentManager;
public final class LazyViewModelProvider implements GeneratedComponentManager {
    public final AppCompatActivity activity;
    public volatile SharedComponent component;
    public final AppCompatActivity owner;
    /**
     * Guards the first creation. Because component is volatile, the unsynchronized first check
     * sees a fully set value.
     */
    public final Object lock = new Object();

    public LazyViewModelProvider(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
        this.owner = appCompatActivity;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // This second check, inside the lock, stops two threads from both creating the
                // component.
                if (this.component == null) {
                    AppCompatActivity storeOwner = this.activity;
                    AppCompatActivity factoryActivity = this.owner;
                    // ViewModelProvider returns the existing CleanupViewModel for this store if
                    // there is one; otherwise the factory makes one.
                    this.component = new ViewModelProvider(storeOwner, new ViewModelFactory(factoryActivity)).get(CleanupViewModel.class).holder;
                }
            }
        }
        return this.component;
    }
}
