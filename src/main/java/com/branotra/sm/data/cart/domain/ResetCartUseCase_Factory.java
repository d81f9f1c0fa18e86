/*
 * Builds ResetCartUseCase objects from four providers: the cart info behavior subject, the
 * publisher and error publish subjects, and the cart repository. Each get() reads the providers
 * once in constructor order, casts the values and constructs a new use case through newInstance().
 * Nothing is cached.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.repository.CartRepository;
import dagger.internal.Provider;

public final class ResetCartUseCase_Factory implements Provider {
    private final Provider cartInfoSubjectProvider;

    private final Provider cartInfoPublisherSubjectProvider;

    private final Provider cartRepositoryProvider;

    private final Provider cartInfoErrorSubjectProvider;

    /**
     * Arguments are positional and untyped. Exchanging cartInfoPublisherSubjectProvider and
     * cartInfoErrorSubjectProvider compiles and raises no error, but puts each subject in the
     * other's slot.
     */
    private ResetCartUseCase_Factory(Provider cartInfoSubjectProvider,
             Provider cartInfoPublisherSubjectProvider,
             Provider cartRepositoryProvider,
             Provider cartInfoErrorSubjectProvider) {
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
        this.cartInfoPublisherSubjectProvider = cartInfoPublisherSubjectProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
    }

    /**
     * cartInfoSubjectProvider must yield a BehaviorSubject and the two other subject providers a
     * PublishSubject, or the matching cast throws ClassCastException.
     */
    @Override
    public ResetCartUseCase get() {
        return newInstance((io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoPublisherSubjectProvider.get(), (CartRepository) cartRepositoryProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoErrorSubjectProvider.get());
    }

    public static ResetCartUseCase_Factory create(
            Provider cartInfoSubjectProvider,
            Provider cartInfoPublisherSubjectProvider,
            Provider cartRepositoryProvider,
            Provider cartInfoErrorSubjectProvider) {
        return new ResetCartUseCase_Factory(cartInfoSubjectProvider, cartInfoPublisherSubjectProvider, cartRepositoryProvider, cartInfoErrorSubjectProvider);
    }

    /**
     * Same order as get(); the four arguments go unchanged to the ResetCartUseCase constructor.
     */
    public static ResetCartUseCase newInstance(io.reactivex.subjects.BehaviorSubject cartInfoSubject,
            io.reactivex.subjects.PublishSubject cartInfoPublisherSubject,
            CartRepository cartRepository, io.reactivex.subjects.PublishSubject cartInfoErrorSubject) {
        return new ResetCartUseCase(cartInfoSubject, cartInfoPublisherSubject, cartRepository, cartInfoErrorSubject);
    }
}
