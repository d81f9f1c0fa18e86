/*
 * Holds the parent AppDependencies and a lazily created CloseableRegistry. ActivityComponent
 * receives an instance and passes it to FavoriteFoodCartHandler.
 */
package app.resources;

import dagger.hilt.internal.GeneratedComponent;
import factory.FactoryProvider;
import injection.SingletonEntryPoint;
import injection.ViewModelEntryPoint;
import app.viewmodel.CloseableRegistry;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import scope.ActivityScopeMarker;

public final class SharedComponent implements SingletonEntryPoint, ViewModelEntryPoint, ActivityScopeMarker, GeneratedComponent {
   public final AppDependencies parent;

   public final SharedComponent self;

   public final Provider<CloseableRegistry> factory;

   public SharedComponent(AppDependencies parent) {
      this.self = this;
      this.parent = parent;
      // DoubleCheck builds the registry on first get() and returns that same one afterwards.
      this.factory = DoubleCheck.provider(new FactoryProvider());
   }
}
