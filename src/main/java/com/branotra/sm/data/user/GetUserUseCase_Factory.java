/*
 * Produces GetUserUseCase instances that combine UserRepository and UserEdgeRepository. create
 * only records the two providers; get resolves both, casts them, and forwards them in that order
 * to newInstance, which constructs a new use case on every call.
 */
package com.branotra.sm.data.user;

import dagger.internal.Provider;

public final class GetUserUseCase_Factory implements Provider {
    private final Provider userRepositoryProvider;

    private final Provider userEdgeRepositoryProvider;

    private GetUserUseCase_Factory(Provider userRepositoryProvider,
                                   Provider userEdgeRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
    }

    public static GetUserUseCase_Factory create(Provider userRepositoryProvider,
                                                Provider userEdgeRepositoryProvider) {
        return new GetUserUseCase_Factory(userRepositoryProvider, userEdgeRepositoryProvider);
    }

    public static GetUserUseCase newInstance(UserRepository userRepository, UserEdgeRepository userEdgeRepository) {
        return new GetUserUseCase(userRepository, userEdgeRepository);
    }

    @Override
    public GetUserUseCase get() {
        // Both providers are asked on each get, so whatever they return for that call is what the
        // new use case receives.
        return newInstance((UserRepository) userRepositoryProvider.get(),
                (UserEdgeRepository) userEdgeRepositoryProvider.get());
    }
}
