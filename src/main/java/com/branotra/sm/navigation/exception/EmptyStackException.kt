/*
 * Declares a single shared IllegalArgumentException object that has no message or cause.
 */
package com.branotra.sm.navigation.exception

object EmptyStackException : IllegalArgumentException()
