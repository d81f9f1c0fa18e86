/*
 * Builds FoodGetCartUseCase objects for dependency injection from six providers: the food and food
 * cart repositories, the CRM service policy, two food cart subjects and a star discount progress
 * use case. get() reads each provider once and passes the cast values to newInstance(), which
 * calls the constructor. No instance is cached, so each get() yields a new use case.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.food.FoodCartRepository;
import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase;
import app.fragment.CrmServicePolicy;
import dagger.internal.Provider;

public final class FoodGetCartUseCase_Factory implements Provider {
    private final Provider foodRepositoryProvider;

    private final Provider foodCartRepositoryProvider;

    private final Provider crmServicePolicyProvider;

    /**
     * Cast to PublishSubject in get(), while foodCartInfoSubjectProvider is cast to
     * BehaviorSubject. Exchanging the two therefore compiles but throws ClassCastException at the
     * first get().
     */
    private final Provider foodCartInfoPublisherSubjectProvider;

    private final Provider foodCartInfoSubjectProvider;

    private final Provider getStarDiscountStoreProgressUseCaseProvider;

    /**
     * Reachable only through create(); the six providers are stored as given and are not called
     * until get().
     */
    private FoodGetCartUseCase_Factory(Provider foodRepositoryProvider,
             Provider foodCartRepositoryProvider,
             Provider crmServicePolicyProvider,
             Provider foodCartInfoPublisherSubjectProvider,
             Provider foodCartInfoSubjectProvider,
             Provider getStarDiscountStoreProgressUseCaseProvider) {
        this.foodRepositoryProvider = foodRepositoryProvider;
        this.foodCartRepositoryProvider = foodCartRepositoryProvider;
        this.crmServicePolicyProvider = crmServicePolicyProvider;
        this.foodCartInfoPublisherSubjectProvider = foodCartInfoPublisherSubjectProvider;
        this.foodCartInfoSubjectProvider = foodCartInfoSubjectProvider;
        this.getStarDiscountStoreProgressUseCaseProvider = getStarDiscountStoreProgressUseCaseProvider;
    }

    /**
     * A null from any provider survives its cast and reaches the FoodGetCartUseCase constructor as
     * null.
     */
    @Override
    public FoodGetCartUseCase get() {
        return newInstance((FoodRepository) foodRepositoryProvider.get(), (FoodCartRepository) foodCartRepositoryProvider.get(), (CrmServicePolicy) crmServicePolicyProvider.get(), (io.reactivex.subjects.PublishSubject) foodCartInfoPublisherSubjectProvider.get(), (io.reactivex.subjects.BehaviorSubject) foodCartInfoSubjectProvider.get(), (GetStarDiscountStoreProgressUseCase) getStarDiscountStoreProgressUseCaseProvider.get());
    }

    public static FoodGetCartUseCase_Factory create(
            Provider foodRepositoryProvider,
            Provider foodCartRepositoryProvider,
            Provider crmServicePolicyProvider,
            Provider foodCartInfoPublisherSubjectProvider,
            Provider foodCartInfoSubjectProvider,
            Provider getStarDiscountStoreProgressUseCaseProvider) {
        return new FoodGetCartUseCase_Factory(foodRepositoryProvider, foodCartRepositoryProvider, crmServicePolicyProvider, foodCartInfoPublisherSubjectProvider, foodCartInfoSubjectProvider, getStarDiscountStoreProgressUseCaseProvider);
    }

    /**
     * Takes the subjects as concrete RxJava types, so the compiler checks here what get() can only
     * check by cast at run time.
     */
    public static FoodGetCartUseCase newInstance(FoodRepository foodRepository,
            FoodCartRepository foodCartRepository, CrmServicePolicy crmServicePolicy,
            io.reactivex.subjects.PublishSubject foodCartInfoPublisherSubject,
            io.reactivex.subjects.BehaviorSubject foodCartInfoSubject,
            GetStarDiscountStoreProgressUseCase getStarDiscountStoreProgressUseCase) {
        return new FoodGetCartUseCase(foodRepository, foodCartRepository, crmServicePolicy, foodCartInfoPublisherSubject, foodCartInfoSubject, getStarDiscountStoreProgressUseCase);
    }
}
