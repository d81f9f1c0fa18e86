/*
 * Builds UserCacheHelper objects around a UserRepository. create keeps the repository provider,
 * and each get resolves it and passes it to newInstance for a new helper.
 */
package com.branotra.sm.data.user;

import dagger.internal.Provider;

public final class UserCacheHelper_Factory implements Provider {
    private final Provider userRepositoryProvider;

    private UserCacheHelper_Factory(Provider userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserCacheHelper_Factory create(Provider userRepositoryProvider) {
        return new UserCacheHelper_Factory(userRepositoryProvider);
    }

    public static UserCacheHelper newInstance(UserRepository userRepository) {
        return new UserCacheHelper(userRepository);
    }

    @Override
    public UserCacheHelper get() {
        return newInstance((UserRepository) userRepositoryProvider.get());
    }
}
