package com.branotra.sm.manager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The favourite pick-up store jobs FavouritePickUpStoreManager starts, each launched in the
 * manager's own scope (the manager is Java and cannot call the jobs' suspend invoke itself).
 */

fun FavouritePickUpStoreManager.launchGetFavouriteStores(): Job =
    coroutineScope.launch { GetFavouriteStoresCoroutine(this@launchGetFavouriteStores)() }

fun FavouritePickUpStoreManager.launchAddFavouriteStore(storeId: Long): Job =
    coroutineScope.launch { addFavouriteStoreCoroutine(storeId) }

fun FavouritePickUpStoreManager.launchRemoveFavouriteStore(storeId: Long): Job =
    coroutineScope.launch { RemoveFavouriteStoreCoroutine(storeId, this@launchRemoveFavouriteStore)() }

fun FavouritePickUpStoreManager.launchAddFavouriteStoreToAll(storeId: Long, companyId: Int): Job =
    coroutineScope.launch { AddFavouriteStoreToAllCoroutine(storeId, companyId, this@launchAddFavouriteStoreToAll)() }

fun FavouritePickUpStoreManager.launchRemoveFavouriteStoreFromAll(storeId: Long, companyId: Int): Job =
    coroutineScope.launch { RemoveFavouriteStoreFromAllCoroutine(storeId, companyId, this@launchRemoveFavouriteStoreFromAll)() }
