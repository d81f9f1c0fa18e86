package factory;

import app.viewmodel.CloseableRegistry;
import dagger.internal.Provider;

/**
 * Creates the registry of closeables that lives as long as the retained (shared) component.
 */
public final class FactoryProvider implements Provider<CloseableRegistry> {
   @Override
   public CloseableRegistry get() {
      return new CloseableRegistry();
   }
}
