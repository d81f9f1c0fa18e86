package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AuthenticationService;
import com.branotra.sm.data.user.RegisterErrorHandler;
import com.branotra.sm.data.user.datasource.UserLocalDataSource;

import dr.c;

/**
 * Builds an AuthenticationRepository from the service, the register error handler and the user
 * local data source, creating a new one per get().
 */
public final class AuthenticationRepository_Factory implements c {
  private final c authenticationServiceProvider;

  private final c registerErrorHandlerProvider;

  private final c userLocalDataSourceProvider;

  private AuthenticationRepository_Factory(
          c authenticationServiceProvider,
          c registerErrorHandlerProvider,
          c userLocalDataSourceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.registerErrorHandlerProvider = registerErrorHandlerProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The sources are queried in this order. A wrong type from any of them throws
    // ClassCastException before the repository is built.
    return newInstance((AuthenticationService) authenticationServiceProvider.get(),
            (RegisterErrorHandler) registerErrorHandlerProvider.get(),
            (UserLocalDataSource) userLocalDataSourceProvider.get());
  }

  public static AuthenticationRepository_Factory create(
          c authenticationServiceProvider,
          c registerErrorHandlerProvider,
          c userLocalDataSourceProvider) {
    // All parameters are c, so argument order alone ties each one to its role.
    return new AuthenticationRepository_Factory(authenticationServiceProvider, registerErrorHandlerProvider, userLocalDataSourceProvider);
  }

  public static AuthenticationRepository newInstance(AuthenticationService authenticationService,
                                                     RegisterErrorHandler registerErrorHandler, UserLocalDataSource userLocalDataSource) {
    return new AuthenticationRepository(authenticationService, registerErrorHandler, userLocalDataSource);
  }
}
