/*
 * Builds UserRepository objects from a remote and a local user data source, each obtained through
 * its own provider. create records the providers; get resolves remote first, then local, and
 * newInstance constructs a new repository from them on every call.
 */
package com.branotra.sm.data.user;

import com.branotra.sm.data.user.datasource.UserLocalDataSource;
import com.branotra.sm.data.user.datasource.UserRemoteDataSource;

import dagger.internal.Provider;

public final class UserRepository_Factory implements Provider {
    private final Provider userRemoteDataSourceProvider;

    /**
     * UserLocalDataSource_Factory produces the matching type and builds a new UserLocalDataSource
     * on each get, so when it fills this slot each repository built here receives its own local
     * source.
     */
    private final Provider userLocalDataSourceProvider;

    private UserRepository_Factory(Provider userRemoteDataSourceProvider,
                                   Provider userLocalDataSourceProvider) {
        this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    }

    public static UserRepository_Factory create(Provider userRemoteDataSourceProvider,
                                                Provider userLocalDataSourceProvider) {
        return new UserRepository_Factory(userRemoteDataSourceProvider, userLocalDataSourceProvider);
    }

    public static UserRepository newInstance(UserRemoteDataSource userRemoteDataSource,
                                             UserLocalDataSource userLocalDataSource) {
        return new UserRepository(userRemoteDataSource, userLocalDataSource);
    }

    @Override
    public UserRepository get() {
        return newInstance((UserRemoteDataSource) userRemoteDataSourceProvider.get(),
                (UserLocalDataSource) userLocalDataSourceProvider.get());
    }
}
