package app.resources;

import factory.FactoryProvider;
import injection.SingletonEntryPoint;
import injection.ViewModelEntryPoint;
import provision.ProvidersModuleBase;
import provision.UserCacheRef;
import scope.ActivityScopeMarker;

/**
 * Component holding dependencies meant to be shared. ActivityComponent takes an instance of it in
 * its constructor and passes it on to the handler it builds.
 */
public final class SharedComponent implements SingletonEntryPoint, ViewModelEntryPoint, ActivityScopeMarker {
   public final AppDependencies parent;

   public final SharedComponent self;

   public final ProvidersModuleBase factory;

   public SharedComponent(AppDependencies parent) {
      this.self = this;
      this.parent = parent;
      // Wrapped once at construction, so every reader of factory gets the same instance.
      this.factory = UserCacheRef.wrap(new FactoryProvider());
   }
}
