/*
 * Builds ChangeCartUseCase objects for dependency injection from fifteen providers: seven cart
 * subjects, the cart repository, analytics, address and policy services, an id generator, an order
 * state holder and the company store. create() wraps the providers in a factory. Each get() pulls
 * one value from every provider in constructor order, casts it to the declared type and passes it
 * to newInstance(), which calls the use case constructor. newInstance() also lets callers pass
 * ready objects directly. The factory holds nothing but the providers and caches no use case.
 */
package com.branotra.sm.data.cart.domain;

import app.order.state.OrderStateHolder;
import app.address.AddressSelectionManager;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.repository.CartRepository;
import app.fragment.CrmServicePolicy;
import dagger.internal.Provider;
import app.navigation.UniqueIdGenerator;

public final class ChangeCartUseCase_Factory implements Provider {
    /**
     * Cast to an RxJava BehaviorSubject, the only such cast in this factory; a BehaviorSubject
     * replays its latest item to each new subscriber, while the other six subjects are
     * PublishSubjects that deliver only later items.
     */
    private final Provider cartInfoSubjectProvider;

    private final Provider cartInfoPublisherSubjectProvider;

    private final Provider cartStatusUpdateSubjectProvider;

    private final Provider cartInfoScreenSubjectProvider;

    private final Provider cartRepositoryProvider;

    /**
     * get() casts this provider's value to AnalyticsTracker.
     */
    private final Provider analyticsWorkerProvider;

    private final Provider cartInfoErrorSubjectProvider;

    private final Provider cartErrorSubjectProvider;

    /**
     * Cast to PublishSubject, like the cartInfoError and cartError providers above.
     */
    private final Provider showServiceAreaSelectionSubjectProvider;

    private final Provider addressSelectionManagerProvider;

    private final Provider crmServicePolicyProvider;

    /**
     * get() casts this provider's value to UniqueIdGenerator.
     */
    private final Provider referrerIdManagerProvider;

    private final Provider getSelectedAddressUseCaseProvider;

    /**
     * get() casts this provider's value to OrderStateHolder.
     */
    private final Provider additionManagerProvider;

    private final Provider companyStoreProvider;

    /**
     * Private, so instances come only from create(). Every parameter has the raw Provider type, so
     * the compiler cannot catch swapped arguments. For example, exchanging
     * cartErrorSubjectProvider and cartInfoErrorSubjectProvider, both PublishSubjects, would route
     * the wrong subjects into the use case without any exception.
     */
    private ChangeCartUseCase_Factory(Provider cartInfoSubjectProvider,
             Provider cartInfoPublisherSubjectProvider,
             Provider cartStatusUpdateSubjectProvider,
             Provider cartInfoScreenSubjectProvider,
             Provider cartRepositoryProvider,
             Provider analyticsWorkerProvider,
             Provider cartInfoErrorSubjectProvider,
             Provider cartErrorSubjectProvider,
             Provider showServiceAreaSelectionSubjectProvider,
             Provider addressSelectionManagerProvider,
             Provider crmServicePolicyProvider,
             Provider referrerIdManagerProvider,
             Provider getSelectedAddressUseCaseProvider,
             Provider additionManagerProvider,
             Provider companyStoreProvider) {
        this.cartInfoSubjectProvider = cartInfoSubjectProvider;
        this.cartInfoPublisherSubjectProvider = cartInfoPublisherSubjectProvider;
        this.cartStatusUpdateSubjectProvider = cartStatusUpdateSubjectProvider;
        this.cartInfoScreenSubjectProvider = cartInfoScreenSubjectProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.analyticsWorkerProvider = analyticsWorkerProvider;
        this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
        this.cartErrorSubjectProvider = cartErrorSubjectProvider;
        this.showServiceAreaSelectionSubjectProvider = showServiceAreaSelectionSubjectProvider;
        this.addressSelectionManagerProvider = addressSelectionManagerProvider;
        this.crmServicePolicyProvider = crmServicePolicyProvider;
        this.referrerIdManagerProvider = referrerIdManagerProvider;
        this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
        this.additionManagerProvider = additionManagerProvider;
        this.companyStoreProvider = companyStoreProvider;
    }

    /**
     * Each call asks every provider once, in parameter order, and builds a new use case. A
     * provider of the wrong type fails with ClassCastException at its cast, while a null passes
     * the cast and reaches the constructor as null.
     */
    @Override
    public ChangeCartUseCase get() {
        return newInstance((io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoPublisherSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartStatusUpdateSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoScreenSubjectProvider.get(), (CartRepository) cartRepositoryProvider.get(), (AnalyticsTracker) analyticsWorkerProvider.get(), (io.reactivex.subjects.PublishSubject) cartInfoErrorSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) cartErrorSubjectProvider.get(), (io.reactivex.subjects.PublishSubject) showServiceAreaSelectionSubjectProvider.get(), (AddressSelectionManager) addressSelectionManagerProvider.get(), (CrmServicePolicy) crmServicePolicyProvider.get(), (UniqueIdGenerator) referrerIdManagerProvider.get(), (GetSelectedAddressUseCase) getSelectedAddressUseCaseProvider.get(), (OrderStateHolder) additionManagerProvider.get(), (CompanyStore) companyStoreProvider.get());
    }

    /**
     * Arguments are passed straight through by position, so their order must match the private
     * constructor.
     */
    public static ChangeCartUseCase_Factory create(
            Provider cartInfoSubjectProvider,
            Provider cartInfoPublisherSubjectProvider,
            Provider cartStatusUpdateSubjectProvider,
            Provider cartInfoScreenSubjectProvider,
            Provider cartRepositoryProvider,
            Provider analyticsWorkerProvider,
            Provider cartInfoErrorSubjectProvider,
            Provider cartErrorSubjectProvider,
            Provider showServiceAreaSelectionSubjectProvider,
            Provider addressSelectionManagerProvider,
            Provider crmServicePolicyProvider,
            Provider referrerIdManagerProvider,
            Provider getSelectedAddressUseCaseProvider,
            Provider additionManagerProvider,
            Provider companyStoreProvider) {
        return new ChangeCartUseCase_Factory(cartInfoSubjectProvider, cartInfoPublisherSubjectProvider, cartStatusUpdateSubjectProvider, cartInfoScreenSubjectProvider, cartRepositoryProvider, analyticsWorkerProvider, cartInfoErrorSubjectProvider, cartErrorSubjectProvider, showServiceAreaSelectionSubjectProvider, addressSelectionManagerProvider, crmServicePolicyProvider, referrerIdManagerProvider, getSelectedAddressUseCaseProvider, additionManagerProvider, companyStoreProvider);
    }

    /**
     * Typed counterpart of get() for callers that already hold the dependencies; it forwards all
     * fifteen arguments unchanged, in the same order, to the ChangeCartUseCase constructor.
     */
    public static ChangeCartUseCase newInstance(
            io.reactivex.subjects.BehaviorSubject cartInfoSubject,
            io.reactivex.subjects.PublishSubject cartInfoPublisherSubject,
            io.reactivex.subjects.PublishSubject cartStatusUpdateSubject,
            io.reactivex.subjects.PublishSubject cartInfoScreenSubject, CartRepository cartRepository,
            AnalyticsTracker analyticsWorker, io.reactivex.subjects.PublishSubject cartInfoErrorSubject,
            io.reactivex.subjects.PublishSubject cartErrorSubject,
            io.reactivex.subjects.PublishSubject showServiceAreaSelectionSubject,
            AddressSelectionManager addressSelectionManager, CrmServicePolicy crmServicePolicy,
            UniqueIdGenerator referrerIdManager, GetSelectedAddressUseCase getSelectedAddressUseCase,
            OrderStateHolder additionManager, CompanyStore companyStore) {
        return new ChangeCartUseCase(cartInfoSubject, cartInfoPublisherSubject, cartStatusUpdateSubject, cartInfoScreenSubject, cartRepository, analyticsWorker, cartInfoErrorSubject, cartErrorSubject, showServiceAreaSelectionSubject, addressSelectionManager, crmServicePolicy, referrerIdManager, getSelectedAddressUseCase, additionManager, companyStore);
    }
}
