package com.branotra.sm.data.user;

import dr.c;

public final class GetUserUseCase_Factory implements c {
    private final c userRepositoryProvider;

    private final c userEdgeRepositoryProvider;

    /**
     * Both providers are kept as given, and create() is the only way in.
     */
    private GetUserUseCase_Factory(c userRepositoryProvider,
                                   c userEdgeRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
    }

    public static GetUserUseCase_Factory create(c userRepositoryProvider,
                                                c userEdgeRepositoryProvider) {
        return new GetUserUseCase_Factory(userRepositoryProvider, userEdgeRepositoryProvider);
    }

    public static GetUserUseCase newInstance(UserRepository userRepository, UserEdgeRepository userEdgeRepository) {
        return new GetUserUseCase(userRepository, userEdgeRepository);
    }

    @Override
    public GetUserUseCase get() {
        // Order mirrors newInstance, UserRepository then UserEdgeRepository; each get() builds a
        // new use case.
        return newInstance((UserRepository) userRepositoryProvider.get(),
                (UserEdgeRepository) userEdgeRepositoryProvider.get());
    }
}
