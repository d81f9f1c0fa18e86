/*
 * Wires UserEdgeRepository from four collaborators: a UserEdgeService, a remote and a local user
 * data source, and a VerifyResetPasswordEmailErrorHandler. create stores the four providers
 * without resolving any. get resolves each in the order service, remote source, local source,
 * error handler, casts it, and forwards all four to newInstance, which calls the constructor
 * directly, so every get returns a new repository. The argument order of create, the constructor
 * and newInstance must stay aligned, because all four slots are untyped Provider references and a
 * swap would only surface as a ClassCastException inside get.
 */
package com.branotra.sm.data.user;

import com.branotra.sm.data.user.datasource.UserLocalDataSource;
import com.branotra.sm.data.user.datasource.UserRemoteDataSource;

import dagger.internal.Provider;

public final class UserEdgeRepository_Factory implements Provider {
    private final Provider userEdgeServiceProvider;

    private final Provider userRemoteDataSourceProvider;

    private final Provider userLocalDataSourceProvider;

    /**
     * Supplies the reset-password error handler. VerifyResetPasswordEmailErrorHandler_Factory
     * produces this type, handing out new handlers from its shared instance.
     */
    private final Provider verifyResetPasswordEmailErrorHandlerProvider;

    private UserEdgeRepository_Factory(Provider userEdgeServiceProvider,
                                       Provider userRemoteDataSourceProvider,
                                       Provider userLocalDataSourceProvider,
                                       Provider verifyResetPasswordEmailErrorHandlerProvider) {
        this.userEdgeServiceProvider = userEdgeServiceProvider;
        this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
        this.verifyResetPasswordEmailErrorHandlerProvider = verifyResetPasswordEmailErrorHandlerProvider;
    }

    public static UserEdgeRepository_Factory create(Provider userEdgeServiceProvider,
                                                    Provider userRemoteDataSourceProvider,
                                                    Provider userLocalDataSourceProvider,
                                                    Provider verifyResetPasswordEmailErrorHandlerProvider) {
        return new UserEdgeRepository_Factory(userEdgeServiceProvider,
                userRemoteDataSourceProvider, userLocalDataSourceProvider,
                verifyResetPasswordEmailErrorHandlerProvider);
    }

    public static UserEdgeRepository newInstance(UserEdgeService userEdgeService,
                                                 UserRemoteDataSource userRemoteDataSource,
                                                 UserLocalDataSource userLocalDataSource,
                                                 VerifyResetPasswordEmailErrorHandler verifyResetPasswordEmailError) {
        return new UserEdgeRepository(userEdgeService, userRemoteDataSource, userLocalDataSource,
                verifyResetPasswordEmailError);
    }

    @Override
    public UserEdgeRepository get() {
        return newInstance((UserEdgeService) userEdgeServiceProvider.get(),
                (UserRemoteDataSource) userRemoteDataSourceProvider.get(),
                (UserLocalDataSource) userLocalDataSourceProvider.get(),
                (VerifyResetPasswordEmailErrorHandler) verifyResetPasswordEmailErrorHandlerProvider.get());
    }
}
