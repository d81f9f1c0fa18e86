/*
 * Builds CategoryRepository objects over a CategoryService. create() only stores the provider.
 * Each get() fetches the service, casts the Object result to CategoryService and passes it to
 * newInstance(), which constructs a new repository.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.CategoryService;

import dagger.internal.Provider;

public final class CategoryRepository_Factory implements Provider {
  private final Provider categoryServiceProvider;

  private CategoryRepository_Factory(
          Provider categoryServiceProvider) {
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public CategoryRepository get() {
    return newInstance((CategoryService) categoryServiceProvider.get());
  }

  public static CategoryRepository_Factory create(
          Provider categoryServiceProvider) {
    return new CategoryRepository_Factory(categoryServiceProvider);
  }

  public static CategoryRepository newInstance(CategoryService categoryService) {
    return new CategoryRepository(categoryService);
  }
}
