package com.branotra.sm.data.user;

import dr.c;

public final class UserCacheHelper_Factory implements c {
    private final c userRepositoryProvider;

    /**
     * Only create() constructs this; a null provider is stored and fails only when get() runs.
     */
    private UserCacheHelper_Factory(c userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserCacheHelper_Factory create(c userRepositoryProvider) {
        return new UserCacheHelper_Factory(userRepositoryProvider);
    }

    public static UserCacheHelper newInstance(UserRepository userRepository) {
        return new UserCacheHelper(userRepository);
    }

    @Override
    public UserCacheHelper get() {
        // Each call builds a new helper.
        return newInstance((UserRepository) userRepositoryProvider.get());
    }
}
