/*
 * Delegates to the view model's use case and returns its result unchanged.
 */
package com.branotra.sm.ui.home.fragment.ui

private suspend fun HomeViewModel.setNearestLocation() = setNearestLocationUseCase.setNearestLocation()
