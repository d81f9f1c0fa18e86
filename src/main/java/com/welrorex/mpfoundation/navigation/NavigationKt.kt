/*
 * Reads payloads from a back stack entry: the string argument, or the object from Navigation.map,
 * which is removed on first read.
 */
@file:JvmName("NavigationKt")

package com.welrorex.mpfoundation.navigation

import androidx.navigation.NavBackStackEntry

val NavBackStackEntry.customArguments: String?
    get() {
        return this.arguments?.getString("arguments")
    }

val NavBackStackEntry.data: Any?
    get() {
        return Navigation.map[dataKey]
            .also { Navigation.map.remove(dataKey) }
    }

val NavBackStackEntry.dataKey: String?
    get() {
        return this.arguments?.getString("dataKey")
    }
