package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.repository.CartRepository;
import app.fragment.CrmServicePolicy;
import dr.c;

/**
 * Argument order differs from GetCartUseCase_Factory: the policy and repository come first and the
 * info subject last. A call copied from that factory will not line up.
 */
public final class UpdateCartInfoScreenUseCase_Factory implements c {
    private final c crmServicePolicyProvider;

    private final c cartRepositoryProvider;

    private final c cartInfoPublisherSubjectProvider;

    private final c cartInfoScreenSubjectProvider;

    private final c cartInfoErrorSubjectProvider;

    private final c cartInfoSubjectProvider;

    private UpdateCartInfoScreenUseCase_Factory(c crmServicePolicyProvider,
             c cartRepositoryProvider,
             c cartInfoPublisherSubjectProvider,
             c cartInfoScreenSubjectProvider,
             c cartInfoErrorSubjectProvider,
             c cartInfoSubjectProvider) {
        this.crmServicePolicyProvider = crmServicePolicyProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartInfoPublisherSubjectProvider = cartInfoPublisherSubjectProvider;
        this.cartInfoScreenSubjectProvider = cartInfoScreenSubjectProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    }

    @Override
    public UpdateCartInfoScreenUseCase get() {
        // The publisher, screen and error sources share one subject cast type, and only the last
        // cast differs. A swap among those three is caught neither at compile time nor at run
        // time.
        return newInstance((CrmServicePolicy) crmServicePolicyProvider.get(), (CartRepository) cartRepositoryProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoPublisherSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoScreenSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoErrorSubjectProvider.get(), (io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get());
    }

    public static UpdateCartInfoScreenUseCase_Factory create(
            c crmServicePolicyProvider,
            c cartRepositoryProvider,
            c cartInfoPublisherSubjectProvider,
            c cartInfoScreenSubjectProvider,
            c cartInfoErrorSubjectProvider,
            c cartInfoSubjectProvider) {
        return new UpdateCartInfoScreenUseCase_Factory(crmServicePolicyProvider, cartRepositoryProvider, cartInfoPublisherSubjectProvider, cartInfoScreenSubjectProvider, cartInfoErrorSubjectProvider, cartInfoSubjectProvider);
    }

    public static UpdateCartInfoScreenUseCase newInstance(CrmServicePolicy crmServicePolicy,
            CartRepository cartRepository,
            io.reactivex.subjects.PublishSubject cartInfoPublisherSubject,
            io.reactivex.subjects.PublishSubject cartInfoScreenSubject,
            io.reactivex.subjects.PublishSubject cartInfoErrorSubject,
            io.reactivex.subjects.BehaviorSubject cartInfoSubject) {
        return new UpdateCartInfoScreenUseCase(crmServicePolicy, cartRepository, cartInfoPublisherSubject, cartInfoScreenSubject, cartInfoErrorSubject, cartInfoSubject);
    }
}
