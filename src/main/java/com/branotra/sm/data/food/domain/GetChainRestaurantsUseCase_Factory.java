/*
 * Supplies GetChainRestaurantsUseCase instances from a FoodRepository and a
 * ChainRestaurantsMapper, the same two collaborator types that GetAllCuisinesUseCase_Factory
 * takes, each fetched from its provider when get runs.
 */
package com.branotra.sm.data.food.domain;

import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.food.mapper.ChainRestaurantsMapper;

import dagger.internal.Provider;

public final class GetChainRestaurantsUseCase_Factory implements Provider<GetChainRestaurantsUseCase> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  private final Provider<ChainRestaurantsMapper> chainRestaurantsMapperProvider;

  private GetChainRestaurantsUseCase_Factory(
      Provider<FoodRepository> foodRepositoryProvider,
      Provider<ChainRestaurantsMapper> chainRestaurantsMapperProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
    this.chainRestaurantsMapperProvider = chainRestaurantsMapperProvider;
  }

  @Override
  public GetChainRestaurantsUseCase get() {
    // The repository provider runs before the mapper provider; each call yields a new use case,
    // and any sharing of the repository or mapper is decided by the providers.
    return newInstance(foodRepositoryProvider.get(), chainRestaurantsMapperProvider.get());
  }

  public static GetChainRestaurantsUseCase_Factory create(
      Provider<FoodRepository> foodRepositoryProvider,
      Provider<ChainRestaurantsMapper> chainRestaurantsMapperProvider) {
    return new GetChainRestaurantsUseCase_Factory(foodRepositoryProvider, chainRestaurantsMapperProvider);
  }

  /**
   * Direct construction from a resolved repository and mapper, in the order the
   * GetChainRestaurantsUseCase constructor expects.
   */
  public static GetChainRestaurantsUseCase newInstance(FoodRepository foodRepository,
      ChainRestaurantsMapper chainRestaurantsMapper) {
    return new GetChainRestaurantsUseCase(foodRepository, chainRestaurantsMapper);
  }
}
