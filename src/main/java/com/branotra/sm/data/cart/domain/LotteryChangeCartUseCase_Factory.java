/*
 * Builds LotteryChangeCartUseCase objects for dependency injection from eight providers: five cart
 * subjects, the cart repository, an analytics tracker and a unique id generator. create() wraps
 * the providers. Each get() pulls one value from every provider in constructor order, casts it,
 * and passes it to newInstance(), which calls the use case constructor. The factory holds only the
 * providers and builds a new use case on each get().
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.repository.CartRepository;
import dagger.internal.Provider;
import app.navigation.UniqueIdGenerator;

public final class LotteryChangeCartUseCase_Factory implements Provider {
    /**
     * The single BehaviorSubject in this factory; the four other subject providers are cast to
     * PublishSubject.
     */
    private final Provider cartInfoSubjectProvider;

    /**
     * Takes the slot that ChangeCartUseCase_Factory fills with cartInfoPublisherSubjectProvider.
     * This factory has no cartInfoScreenSubjectProvider.
     */
    private final Provider lotteryCartInfoPublisherSubjectProvider;

    private final Provider cartStatusUpdateSubjectProvider;

    private final Provider cartRepositoryProvider;

    /**
     * get() casts this provider's value to AnalyticsTracker.
     */
    private final Provider analyticsWorkerProvider;

    private final Provider cartInfoErrorSubjectProvider;

    private final Provider cartErrorSubjectProvider;

    /**
     * get() casts this provider's value to UniqueIdGenerator.
     */
    private final Provider referrerIdManagerProvider;

    /**
     * Private, so use create(). Because every parameter is a raw Provider, swapping
     * cartInfoErrorSubjectProvider and cartErrorSubjectProvider (both PublishSubjects) would
     * compile and run with the two error streams exchanged.
     */
    private LotteryChangeCartUseCase_Factory(
            Provider cartInfoSubjectProvider,
            Provider lotteryCartInfoPublisherSubjectProvider,
            Provider cartStatusUpdateSubjectProvider,
            Provider cartRepositoryProvider,
            Provider analyticsWorkerProvider,
            Provider cartInfoErrorSubjectProvider,
            Provider cartErrorSubjectProvider,
            Provider referrerIdManagerProvider) {
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
        this.lotteryCartInfoPublisherSubjectProvider = lotteryCartInfoPublisherSubjectProvider;
        this.cartStatusUpdateSubjectProvider = cartStatusUpdateSubjectProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.analyticsWorkerProvider = analyticsWorkerProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
        this.cartErrorSubjectProvider = cartErrorSubjectProvider;
        this.referrerIdManagerProvider = referrerIdManagerProvider;
    }

    /**
     * A provider yielding the wrong type throws ClassCastException at its cast; a null passes
     * through to the constructor unchanged.
     */
    @Override
    public LotteryChangeCartUseCase get() {
        return newInstance((io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) lotteryCartInfoPublisherSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartStatusUpdateSubjectProvider.get(), (CartRepository) cartRepositoryProvider.get(), (AnalyticsTracker) analyticsWorkerProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoErrorSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartErrorSubjectProvider.get(), (UniqueIdGenerator) referrerIdManagerProvider.get());
    }

    public static LotteryChangeCartUseCase_Factory create(
            Provider cartInfoSubjectProvider,
            Provider lotteryCartInfoPublisherSubjectProvider,
            Provider cartStatusUpdateSubjectProvider,
            Provider cartRepositoryProvider,
            Provider analyticsWorkerProvider,
            Provider cartInfoErrorSubjectProvider,
            Provider cartErrorSubjectProvider,
            Provider referrerIdManagerProvider) {
        return new LotteryChangeCartUseCase_Factory(cartInfoSubjectProvider, lotteryCartInfoPublisherSubjectProvider, cartStatusUpdateSubjectProvider, cartRepositoryProvider, analyticsWorkerProvider, cartInfoErrorSubjectProvider, cartErrorSubjectProvider, referrerIdManagerProvider);
    }

    /**
     * Forwards all eight values, in the same order, to the LotteryChangeCartUseCase constructor.
     */
    public static LotteryChangeCartUseCase newInstance(
            io.reactivex.subjects.BehaviorSubject cartInfoSubject,
            io.reactivex.subjects.PublishSubject lotteryCartInfoPublisherSubject,
            io.reactivex.subjects.PublishSubject cartStatusUpdateSubject,
            CartRepository cartRepository, AnalyticsTracker analyticsWorker,
            io.reactivex.subjects.PublishSubject cartInfoErrorSubject,
            io.reactivex.subjects.PublishSubject cartErrorSubject, UniqueIdGenerator referrerIdManager) {
        return new LotteryChangeCartUseCase(cartInfoSubject, lotteryCartInfoPublisherSubject, cartStatusUpdateSubject, cartRepository, analyticsWorker, cartInfoErrorSubject, cartErrorSubject, referrerIdManager);
    }
}
