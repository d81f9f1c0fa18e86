/*
 * One shared exception instance with no message; its stack trace reflects first creation.
 */
package com.branotra.sm.data.location.exception

object SaveRegionSuccessfulButCartNotExist : Exception()
