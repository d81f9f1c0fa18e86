package helpers;

import app.resources.DependencyProvider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds the singleton providers of AppDependencies: the provider for an id creates its object
 * once, through DependencyProvider's singleton group, and hands the same instance to every
 * caller afterwards.
 */
public final class LayoutInflaterHelper {
   private LayoutInflaterHelper() {
   }

   @SuppressWarnings("unchecked")
   public static <T> Provider<T> create(GeneratedComponent component, int id) {
      return (Provider<T>) (Provider<?>) DoubleCheck.provider(new DependencyProvider(component, id, 1));
   }
}
