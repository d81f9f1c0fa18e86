package com.branotra.sm.data.location.domain;

import com.branotra.sm.data.repository.CartRepository;
import com.branotra.sm.data.repository.LocationRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserRepository;

import dr.c;

import io.reactivex.subjects.b_2;
import io.reactivex.subjects.d;

/**
 * All seven providers share type c, so the compiler cannot catch a swap. Argument order must match
 * newInstance exactly.
 */
public final class SelectLocationPreferenceUseCase_Factory implements c {
    private final c cartInfoSubjectProvider;

    private final c cartInfoPublisherSubjectProvider;

    private final c locationRepositoryProvider;

    private final c cartRepositoryProvider;

    private final c cartInfoErrorSubjectProvider;

    private final c userRepositoryProvider;

    private final c getUserUseCaseProvider;

    private SelectLocationPreferenceUseCase_Factory(
            c cartInfoSubjectProvider,
            c cartInfoPublisherSubjectProvider,
            c locationRepositoryProvider,
            c cartRepositoryProvider,
            c cartInfoErrorSubjectProvider,
            c userRepositoryProvider,
            c getUserUseCaseProvider) {
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
        this.cartInfoPublisherSubjectProvider = cartInfoPublisherSubjectProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    @Override
    public SelectLocationPreferenceUseCase get() {
        // Each provider is read once per call, in parameter order, and its result is cast. A
        // provider yielding the wrong type throws ClassCastException here.
        return newInstance((b_2) cartInfoSubjectProvider.get(), (d) cartInfoPublisherSubjectProvider.get(), (LocationRepository) locationRepositoryProvider.get(), (CartRepository) cartRepositoryProvider.get(), (d) cartInfoErrorSubjectProvider.get(), (UserRepository) userRepositoryProvider.get(), (GetUserUseCase) getUserUseCaseProvider.get());
    }

    /**
     * Nothing is resolved yet. The providers are only stored, so a null one surfaces at get().
     */
    public static SelectLocationPreferenceUseCase_Factory create(
            c cartInfoSubjectProvider,
            c cartInfoPublisherSubjectProvider,
            c locationRepositoryProvider,
            c cartRepositoryProvider,
            c cartInfoErrorSubjectProvider,
            c userRepositoryProvider,
            c getUserUseCaseProvider) {
        return new SelectLocationPreferenceUseCase_Factory(cartInfoSubjectProvider, cartInfoPublisherSubjectProvider, locationRepositoryProvider, cartRepositoryProvider, cartInfoErrorSubjectProvider, userRepositoryProvider, getUserUseCaseProvider);
    }

    /**
     * cartInfoPublisherSubject and cartInfoErrorSubject are both of type d. Exchanging them still
     * compiles but puts each subject into the other's slot.
     */
    public static SelectLocationPreferenceUseCase newInstance(b_2 cartInfoSubject,
                                                              d cartInfoPublisherSubject, LocationRepository locationRepository,
                                                              CartRepository cartRepository, d cartInfoErrorSubject,
                                                              UserRepository userRepository, GetUserUseCase getUserUseCase) {
        return new SelectLocationPreferenceUseCase(cartInfoSubject, cartInfoPublisherSubject, locationRepository, cartRepository, cartInfoErrorSubject, userRepository, getUserUseCase);
    }
}
