package com.branotra.sm.data.student.domain;

import com.branotra.sm.data.home.mapper.UserGoalMapper;
import com.branotra.sm.data.user.UserRepository;

import dr.c;

public final class GetStudentUserGoalUseCase_Factory implements c {
    private final c userRepositoryProvider;

    private final c userGoalMapperProvider;

    /**
     * Only create() reaches this; both providers are stored unchecked, so a null one shows up as
     * NullPointerException in get().
     */
    private GetStudentUserGoalUseCase_Factory(c userRepositoryProvider,
                                              c userGoalMapperProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.userGoalMapperProvider = userGoalMapperProvider;
    }

    public static GetStudentUserGoalUseCase_Factory create(c userRepositoryProvider,
                                                           c userGoalMapperProvider) {
        return new GetStudentUserGoalUseCase_Factory(userRepositoryProvider, userGoalMapperProvider);
    }

    public static GetStudentUserGoalUseCase newInstance(UserRepository userRepository, UserGoalMapper userGoalMapper) {
        return new GetStudentUserGoalUseCase(userRepository, userGoalMapper);
    }

    @Override
    public GetStudentUserGoalUseCase get() {
        // Argument order must match newInstance, repository first and mapper second; a swap fails
        // the casts at runtime.
        return newInstance((UserRepository) userRepositoryProvider.get(),
                (UserGoalMapper) userGoalMapperProvider.get());
    }
}
