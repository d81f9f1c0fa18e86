/*
 * Builds AuthenticationRepository objects from three providers: the authentication service, a
 * RegisterErrorHandler and a UserLocalDataSource. create() stores them in that order without
 * calling any of them. get() queries each in turn, casts the results and passes them to
 * newInstance(), which constructs a new repository on each call. A wrong type from any provider
 * surfaces as a ClassCastException at its cast, before later providers are queried.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AuthenticationService;
import com.branotra.sm.data.user.RegisterErrorHandler;
import com.branotra.sm.data.user.datasource.UserLocalDataSource;

import dagger.internal.Provider;

public final class AuthenticationRepository_Factory implements Provider {
  private final Provider authenticationServiceProvider;

  /**
   * Supplies the RegisterErrorHandler that the repository receives alongside the service.
   */
  private final Provider registerErrorHandlerProvider;

  /**
   * Supplies the local user data source, which is the third constructor argument.
   */
  private final Provider userLocalDataSourceProvider;

  private AuthenticationRepository_Factory(
          Provider authenticationServiceProvider,
          Provider registerErrorHandlerProvider,
          Provider userLocalDataSourceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.registerErrorHandlerProvider = registerErrorHandlerProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return newInstance((AuthenticationService) authenticationServiceProvider.get(),
            (RegisterErrorHandler) registerErrorHandlerProvider.get(),
            (UserLocalDataSource) userLocalDataSourceProvider.get());
  }

  public static AuthenticationRepository_Factory create(
          Provider authenticationServiceProvider,
          Provider registerErrorHandlerProvider,
          Provider userLocalDataSourceProvider) {
    // All parameters are Provider, so argument order alone ties each one to its role.
    return new AuthenticationRepository_Factory(authenticationServiceProvider, registerErrorHandlerProvider, userLocalDataSourceProvider);
  }

  public static AuthenticationRepository newInstance(AuthenticationService authenticationService,
                                                     RegisterErrorHandler registerErrorHandler, UserLocalDataSource userLocalDataSource) {
    return new AuthenticationRepository(authenticationService, registerErrorHandler, userLocalDataSource);
  }
}
