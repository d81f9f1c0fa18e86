/*
 * Marker annotation for classes and functions, kept in binaries, invisible to reflection.
 */
package com.branotra.sm.data.user

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class UserServiceRestriction
