/*
 * Builds UpdateCartInfoScreenUseCase objects for dependency injection from six providers: the CRM
 * service policy, the cart repository, three publish subjects and the cart info behavior subject.
 * create() stores the providers, and each get() reads every one once, casts it and constructs a
 * new use case through newInstance(). The parameter order starts with the policy and repository
 * and ends with the behavior subject, unlike GetCartUseCase_Factory, which starts with
 * cartInfoSubjectProvider.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.repository.CartRepository;
import app.fragment.CrmServicePolicy;
import dagger.internal.Provider;

public final class UpdateCartInfoScreenUseCase_Factory implements Provider {
    private final Provider crmServicePolicyProvider;

    private final Provider cartRepositoryProvider;

    private final Provider cartInfoPublisherSubjectProvider;

    private final Provider cartInfoScreenSubjectProvider;

    private final Provider cartInfoErrorSubjectProvider;

    /**
     * The last parameter here and the only provider cast to BehaviorSubject; swapping it with any
     * of the three PublishSubject providers throws ClassCastException on the first get().
     */
    private final Provider cartInfoSubjectProvider;

    /**
     * Reordering cartInfoPublisherSubjectProvider, cartInfoScreenSubjectProvider and
     * cartInfoErrorSubjectProvider among themselves compiles and runs, since all three are cast to
     * PublishSubject, but hands the use case the wrong streams.
     */
    private UpdateCartInfoScreenUseCase_Factory(Provider crmServicePolicyProvider,
             Provider cartRepositoryProvider,
             Provider cartInfoPublisherSubjectProvider,
             Provider cartInfoScreenSubjectProvider,
             Provider cartInfoErrorSubjectProvider,
             Provider cartInfoSubjectProvider) {
        this.crmServicePolicyProvider = crmServicePolicyProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartInfoPublisherSubjectProvider = cartInfoPublisherSubjectProvider;
        this.cartInfoScreenSubjectProvider = cartInfoScreenSubjectProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    }

    @Override
    public UpdateCartInfoScreenUseCase get() {
        return newInstance((CrmServicePolicy) crmServicePolicyProvider.get(), (CartRepository) cartRepositoryProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoPublisherSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoScreenSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoErrorSubjectProvider.get(), (io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get());
    }

    public static UpdateCartInfoScreenUseCase_Factory create(
            Provider crmServicePolicyProvider,
            Provider cartRepositoryProvider,
            Provider cartInfoPublisherSubjectProvider,
            Provider cartInfoScreenSubjectProvider,
            Provider cartInfoErrorSubjectProvider,
            Provider cartInfoSubjectProvider) {
        return new UpdateCartInfoScreenUseCase_Factory(crmServicePolicyProvider, cartRepositoryProvider, cartInfoPublisherSubjectProvider, cartInfoScreenSubjectProvider, cartInfoErrorSubjectProvider, cartInfoSubjectProvider);
    }

    /**
     * Argument order matches get() and the constructor call below, not the subject-first order of
     * the other cart info factories, so callers porting code between them must reorder.
     */
    public static UpdateCartInfoScreenUseCase newInstance(CrmServicePolicy crmServicePolicy,
            CartRepository cartRepository,
            io.reactivex.subjects.PublishSubject cartInfoPublisherSubject,
            io.reactivex.subjects.PublishSubject cartInfoScreenSubject,
            io.reactivex.subjects.PublishSubject cartInfoErrorSubject,
            io.reactivex.subjects.BehaviorSubject cartInfoSubject) {
        return new UpdateCartInfoScreenUseCase(crmServicePolicy, cartRepository, cartInfoPublisherSubject, cartInfoScreenSubject, cartInfoErrorSubject, cartInfoSubject);
    }
}
