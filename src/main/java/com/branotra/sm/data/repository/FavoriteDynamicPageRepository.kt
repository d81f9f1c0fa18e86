/*
 * Adds or removes a dynamic page from favorites by forwarding the same DynamicPageIdRequest to
 * FavoriteDynamicPageService, and returns the service result unchanged.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.FavoriteDynamicPageService
import com.branotra.sm.data.model.request.DynamicPageIdRequest

class FavoriteDynamicPageRepository(private val dynamicPageService: FavoriteDynamicPageService) {
    suspend fun favoriteDynamicPage(request: DynamicPageIdRequest) = dynamicPageService.favoriteDynamicPage(request)
    suspend fun removeFavoriteDynamicPage(request: DynamicPageIdRequest) = dynamicPageService.removeFavoriteDynamicPage(request)
}
