/*
 * Supplies SelectLocationPreferenceUseCase objects from seven dependency providers: two cart info
 * subjects and an error subject from RxJava, the location and cart repositories, the user
 * repository and the get-user use case. create() only stores the providers, and nothing is fetched
 * until get(). get() pulls one value from each provider in field order, casts it and passes all
 * seven to newInstance. newInstance can also be called directly with dependencies that are already
 * built, without the providers. Each get() constructs a new use case.
 */
package com.branotra.sm.data.location.domain;

import com.branotra.sm.data.repository.CartRepository;
import com.branotra.sm.data.repository.LocationRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserRepository;

import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * All seven providers share type Provider, so the compiler cannot catch a swap. Argument order must match
 * newInstance exactly.
 */
public final class SelectLocationPreferenceUseCase_Factory implements Provider {
    /**
     * Must yield a BehaviorSubject, which replays its latest item to each new subscriber.
     */
    private final Provider cartInfoSubjectProvider;

    /**
     * This provider and cartInfoErrorSubjectProvider are both cast to PublishSubject, so swapping
     * them passes every cast; the mix-up would show only in behavior, not as an exception.
     */
    private final Provider cartInfoPublisherSubjectProvider;

    private final Provider locationRepositoryProvider;

    private final Provider cartRepositoryProvider;

    private final Provider cartInfoErrorSubjectProvider;

    private final Provider userRepositoryProvider;

    private final Provider getUserUseCaseProvider;

    private SelectLocationPreferenceUseCase_Factory(
            Provider cartInfoSubjectProvider,
            Provider cartInfoPublisherSubjectProvider,
            Provider locationRepositoryProvider,
            Provider cartRepositoryProvider,
            Provider cartInfoErrorSubjectProvider,
            Provider userRepositoryProvider,
            Provider getUserUseCaseProvider) {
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
        // The raw subject casts carry no element type, so what the subjects emit is not checked
        // here.
        return newInstance((BehaviorSubject) cartInfoSubjectProvider.get(), (PublishSubject) cartInfoPublisherSubjectProvider.get(), (LocationRepository) locationRepositoryProvider.get(), (CartRepository) cartRepositoryProvider.get(), (PublishSubject) cartInfoErrorSubjectProvider.get(), (UserRepository) userRepositoryProvider.get(), (GetUserUseCase) getUserUseCaseProvider.get());
    }

    public static SelectLocationPreferenceUseCase_Factory create(
            Provider cartInfoSubjectProvider,
            Provider cartInfoPublisherSubjectProvider,
            Provider locationRepositoryProvider,
            Provider cartRepositoryProvider,
            Provider cartInfoErrorSubjectProvider,
            Provider userRepositoryProvider,
            Provider getUserUseCaseProvider) {
        return new SelectLocationPreferenceUseCase_Factory(cartInfoSubjectProvider, cartInfoPublisherSubjectProvider, locationRepositoryProvider, cartRepositoryProvider, cartInfoErrorSubjectProvider, userRepositoryProvider, getUserUseCaseProvider);
    }

    /**
     * Parameters follow the provider order of create(): the publisher subject is second and the
     * error subject fifth.
     */
    public static SelectLocationPreferenceUseCase newInstance(BehaviorSubject cartInfoSubject,
                                                              PublishSubject cartInfoPublisherSubject, LocationRepository locationRepository,
                                                              CartRepository cartRepository, PublishSubject cartInfoErrorSubject,
                                                              UserRepository userRepository, GetUserUseCase getUserUseCase) {
        return new SelectLocationPreferenceUseCase(cartInfoSubject, cartInfoPublisherSubject, locationRepository, cartRepository, cartInfoErrorSubject, userRepository, getUserUseCase);
    }
}
