/*
 * Enum routes use their constant name as the path, and any other Route gets an empty string.
 */
@file:JvmName("RouteKt")

package com.welrorex.mpfoundation.navigation.model

val Route.path: String
    get() {
        return if (this is Enum<*>) {
            name
        } else {
            ""
        }
    }
