/*
 * Supplies GetStarDiscountStoreProgressUseCase instances wired with a FoodRepository. create
 * captures the repository provider, and get resolves it and hands the result to newInstance, which
 * constructs a new use case per call.
 */
package com.branotra.sm.data.stardiscount.domain;

import com.branotra.sm.data.food.FoodRepository;

import dagger.internal.Provider;

public final class GetStarDiscountStoreProgressUseCase_Factory implements Provider {
    private final Provider foodRepositoryProvider;

    private GetStarDiscountStoreProgressUseCase_Factory(Provider foodRepositoryProvider) {
        this.foodRepositoryProvider = foodRepositoryProvider;
    }

    public static GetStarDiscountStoreProgressUseCase_Factory create(Provider foodRepositoryProvider) {
        return new GetStarDiscountStoreProgressUseCase_Factory(foodRepositoryProvider);
    }

    public static GetStarDiscountStoreProgressUseCase newInstance(FoodRepository foodRepository) {
        return new GetStarDiscountStoreProgressUseCase(foodRepository);
    }

    @Override
    public GetStarDiscountStoreProgressUseCase get() {
        // The raw Provider returns Object, so this cast ties the factory to FoodRepository, and a
        // provider of another type throws ClassCastException here.
        return newInstance((FoodRepository) foodRepositoryProvider.get());
    }
}
