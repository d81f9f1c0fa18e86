/*
 * Assembles GetStudentUserGoalUseCase from two dependencies, a user repository and a user goal
 * mapper, each taken from its own provider. create stores both providers without calling them. get
 * resolves them in repository-then-mapper order and passes the pair to newInstance, which builds a
 * new use case every time.
 */
package com.branotra.sm.data.student.domain;

import com.branotra.sm.data.home.mapper.UserGoalMapper;
import com.branotra.sm.data.user.UserRepository;

import dagger.internal.Provider;

public final class GetStudentUserGoalUseCase_Factory implements Provider {
    private final Provider userRepositoryProvider;

    private final Provider userGoalMapperProvider;

    private GetStudentUserGoalUseCase_Factory(Provider userRepositoryProvider,
                                              Provider userGoalMapperProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.userGoalMapperProvider = userGoalMapperProvider;
    }

    public static GetStudentUserGoalUseCase_Factory create(Provider userRepositoryProvider,
                                                           Provider userGoalMapperProvider) {
        return new GetStudentUserGoalUseCase_Factory(userRepositoryProvider, userGoalMapperProvider);
    }

    /**
     * Bypasses the providers entirely, so a caller holding ready objects can build the use case
     * with the same argument order that get uses.
     */
    public static GetStudentUserGoalUseCase newInstance(UserRepository userRepository, UserGoalMapper userGoalMapper) {
        return new GetStudentUserGoalUseCase(userRepository, userGoalMapper);
    }

    @Override
    public GetStudentUserGoalUseCase get() {
        return newInstance((UserRepository) userRepositoryProvider.get(),
                (UserGoalMapper) userGoalMapperProvider.get());
    }
}
