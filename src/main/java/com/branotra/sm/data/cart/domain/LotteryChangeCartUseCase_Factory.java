package com.branotra.sm.data.cart.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.repository.CartRepository;
import dr.c;
import app.navigation.UniqueIdGenerator;

/**
 * Takes lotteryCartInfoPublisherSubjectProvider in the slot where ChangeCartUseCase_Factory takes
 * cartInfoPublisherSubjectProvider; the other sources follow the same relative order.
 */
public final class LotteryChangeCartUseCase_Factory implements c {
    private final c cartInfoSubjectProvider;

    private final c lotteryCartInfoPublisherSubjectProvider;

    private final c cartStatusUpdateSubjectProvider;

    private final c cartRepositoryProvider;

    private final c analyticsWorkerProvider;

    private final c cartInfoErrorSubjectProvider;

    private final c cartErrorSubjectProvider;

    private final c referrerIdManagerProvider;

    /**
     * Sources are stored as given; nothing is checked until get() runs.
     */
    private LotteryChangeCartUseCase_Factory(
            c cartInfoSubjectProvider,
            c lotteryCartInfoPublisherSubjectProvider,
            c cartStatusUpdateSubjectProvider,
            c cartRepositoryProvider,
            c analyticsWorkerProvider,
            c cartInfoErrorSubjectProvider,
            c cartErrorSubjectProvider,
            c referrerIdManagerProvider) {
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
        this.lotteryCartInfoPublisherSubjectProvider = lotteryCartInfoPublisherSubjectProvider;
        this.cartStatusUpdateSubjectProvider = cartStatusUpdateSubjectProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.analyticsWorkerProvider = analyticsWorkerProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
        this.cartErrorSubjectProvider = cartErrorSubjectProvider;
        this.referrerIdManagerProvider = referrerIdManagerProvider;
    }

    @Override
    public LotteryChangeCartUseCase get() {
        // The lottery publisher, status update, info error and cart error sources are all cast to
        // the same subject type. Their order must match newInstance, since a swap is caught
        // neither by the compiler nor by the casts.
        return newInstance((io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) lotteryCartInfoPublisherSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartStatusUpdateSubjectProvider.get(), (CartRepository) cartRepositoryProvider.get(), (AnalyticsTracker) analyticsWorkerProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoErrorSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartErrorSubjectProvider.get(), (UniqueIdGenerator) referrerIdManagerProvider.get());
    }

    public static LotteryChangeCartUseCase_Factory create(
            c cartInfoSubjectProvider,
            c lotteryCartInfoPublisherSubjectProvider,
            c cartStatusUpdateSubjectProvider,
            c cartRepositoryProvider,
            c analyticsWorkerProvider,
            c cartInfoErrorSubjectProvider,
            c cartErrorSubjectProvider,
            c referrerIdManagerProvider) {
        return new LotteryChangeCartUseCase_Factory(cartInfoSubjectProvider, lotteryCartInfoPublisherSubjectProvider, cartStatusUpdateSubjectProvider, cartRepositoryProvider, analyticsWorkerProvider, cartInfoErrorSubjectProvider, cartErrorSubjectProvider, referrerIdManagerProvider);
    }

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
