/*
 * Supplies FoodChangeCartUseCase instances wired to six collaborators: the food and cart
 * repositories, a BehaviorSubject and a PublishSubject, the star discount progress use case and an
 * analytics tracker. Each is taken from its own provider only when get runs, then passed to the
 * constructor in the order the fields are declared. The two subjects are passed in from outside
 * rather than created here, so whether several use cases share one subject depends on how their
 * providers are bound.
 */
package com.branotra.sm.data.food.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.food.FoodCartRepository;
import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase;

import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class FoodChangeCartUseCase_Factory implements Provider<FoodChangeCartUseCase> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  private final Provider<FoodCartRepository> foodCartRepositoryProvider;

  /**
   * Raw-typed provider of an RxJava BehaviorSubject, which replays its most recent value to each
   * new subscriber; the element type is not fixed by this factory.
   */
  private final Provider<BehaviorSubject> foodCartInfoSubjectProvider;

  /**
   * Raw-typed provider of an RxJava PublishSubject, which delivers only items emitted after a
   * subscriber joins; it goes to the constructor as the fourth argument, right after the
   * BehaviorSubject.
   */
  private final Provider<PublishSubject> foodCartInfoPublisherSubjectProvider;

  /**
   * Provider of another use case injected as a collaborator; it is resolved on every get call just
   * like the repositories.
   */
  private final Provider<GetStarDiscountStoreProgressUseCase> getStarDiscountStoreProgressUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  /**
   * Private, so create is the only way to obtain the factory; it stores the six providers and
   * calls none of them.
   */
  private FoodChangeCartUseCase_Factory(
      Provider<FoodRepository> foodRepositoryProvider,
      Provider<FoodCartRepository> foodCartRepositoryProvider,
      Provider<BehaviorSubject> foodCartInfoSubjectProvider,
      Provider<PublishSubject> foodCartInfoPublisherSubjectProvider,
      Provider<GetStarDiscountStoreProgressUseCase> getStarDiscountStoreProgressUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
    this.foodCartRepositoryProvider = foodCartRepositoryProvider;
    this.foodCartInfoSubjectProvider = foodCartInfoSubjectProvider;
    this.foodCartInfoPublisherSubjectProvider = foodCartInfoPublisherSubjectProvider;
    this.getStarDiscountStoreProgressUseCaseProvider = getStarDiscountStoreProgressUseCaseProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
  }

  @Override
  public FoodChangeCartUseCase get() {
    // Providers resolve left to right: food repository, cart repository, BehaviorSubject,
    // PublishSubject, star discount use case, then tracker. If one throws, the providers after it
    // are not called and no use case is built; each successful call returns a new
    // FoodChangeCartUseCase.
    return newInstance(foodRepositoryProvider.get(), foodCartRepositoryProvider.get(), foodCartInfoSubjectProvider.get(), foodCartInfoPublisherSubjectProvider.get(), getStarDiscountStoreProgressUseCaseProvider.get(), analyticsWorkerProvider.get());
  }

  public static FoodChangeCartUseCase_Factory create(
      Provider<FoodRepository> foodRepositoryProvider,
      Provider<FoodCartRepository> foodCartRepositoryProvider,
      Provider<BehaviorSubject> foodCartInfoSubjectProvider,
      Provider<PublishSubject> foodCartInfoPublisherSubjectProvider,
      Provider<GetStarDiscountStoreProgressUseCase> getStarDiscountStoreProgressUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    return new FoodChangeCartUseCase_Factory(foodRepositoryProvider, foodCartRepositoryProvider, foodCartInfoSubjectProvider, foodCartInfoPublisherSubjectProvider, getStarDiscountStoreProgressUseCaseProvider, analyticsWorkerProvider);
  }

  /**
   * Direct construction from resolved collaborators; the parameter order must match the
   * FoodChangeCartUseCase constructor, and get relies on this method for every instance.
   */
  public static FoodChangeCartUseCase newInstance(FoodRepository foodRepository,
      FoodCartRepository foodCartRepository, BehaviorSubject foodCartInfoSubject,
      PublishSubject foodCartInfoPublisherSubject,
      GetStarDiscountStoreProgressUseCase getStarDiscountStoreProgressUseCase,
      AnalyticsTracker analyticsWorker) {
    return new FoodChangeCartUseCase(foodRepository, foodCartRepository, foodCartInfoSubject, foodCartInfoPublisherSubject, getStarDiscountStoreProgressUseCase, analyticsWorker);
  }
}
