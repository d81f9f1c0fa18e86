/*
 * Builds GetCartUseCase objects for dependency injection from six providers: four cart subjects,
 * the cart repository and the CRM service policy. create() stores the providers. Each get() reads
 * every provider once, casts its value to the declared RxJava subject or service type and hands
 * the results to newInstance(), which calls the constructor. Nothing is cached, so every get()
 * gives a new use case.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.repository.CartRepository;
import app.fragment.CrmServicePolicy;
import dagger.internal.Provider;

public final class GetCartUseCase_Factory implements Provider {
    /**
     * Cast to BehaviorSubject, which replays its latest item to each new subscriber; the other
     * three subject providers are cast to PublishSubject.
     */
    private final Provider cartInfoSubjectProvider;

    private final Provider cartInfoPublisherSubjectProvider;

    private final Provider cartInfoScreenSubjectProvider;

    private final Provider cartRepositoryProvider;

    private final Provider cartInfoErrorSubjectProvider;

    private final Provider crmServicePolicyProvider;

    /**
     * All six parameters share the raw Provider type. Swapping two of the PublishSubject
     * providers, such as cartInfoScreenSubjectProvider and cartInfoErrorSubjectProvider, compiles
     * and runs but feeds the use case the wrong subjects.
     */
    private GetCartUseCase_Factory(Provider cartInfoSubjectProvider,
             Provider cartInfoPublisherSubjectProvider,
             Provider cartInfoScreenSubjectProvider,
             Provider cartRepositoryProvider,
             Provider cartInfoErrorSubjectProvider,
             Provider crmServicePolicyProvider) {
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
        this.cartInfoPublisherSubjectProvider = cartInfoPublisherSubjectProvider;
        this.cartInfoScreenSubjectProvider = cartInfoScreenSubjectProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
        this.crmServicePolicyProvider = crmServicePolicyProvider;
    }

    @Override
    public GetCartUseCase get() {
        return newInstance((io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoPublisherSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoScreenSubjectProvider.get(), (CartRepository) cartRepositoryProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoErrorSubjectProvider.get(), (CrmServicePolicy) crmServicePolicyProvider.get());
    }

    public static GetCartUseCase_Factory create(
            Provider cartInfoSubjectProvider,
            Provider cartInfoPublisherSubjectProvider,
            Provider cartInfoScreenSubjectProvider,
            Provider cartRepositoryProvider,
            Provider cartInfoErrorSubjectProvider,
            Provider crmServicePolicyProvider) {
        return new GetCartUseCase_Factory(cartInfoSubjectProvider, cartInfoPublisherSubjectProvider, cartInfoScreenSubjectProvider, cartRepositoryProvider, cartInfoErrorSubjectProvider, crmServicePolicyProvider);
    }

    /**
     * Argument order matches get() and the GetCartUseCase constructor, and all six values are
     * forwarded unchanged.
     */
    public static GetCartUseCase newInstance(
            io.reactivex.subjects.BehaviorSubject cartInfoSubject,
            io.reactivex.subjects.PublishSubject cartInfoPublisherSubject,
            io.reactivex.subjects.PublishSubject cartInfoScreenSubject,
            CartRepository cartRepository, io.reactivex.subjects.PublishSubject cartInfoErrorSubject,
            CrmServicePolicy crmServicePolicy) {
        return new GetCartUseCase(cartInfoSubject, cartInfoPublisherSubject, cartInfoScreenSubject, cartRepository, cartInfoErrorSubject, crmServicePolicy);
    }
}
