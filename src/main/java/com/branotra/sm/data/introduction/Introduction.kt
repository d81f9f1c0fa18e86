/*
 * Closed set of introduction kinds a caller can be sent to, each a singleton object.
 */
package com.branotra.sm.data.introduction

sealed class Introduction {

    object None : Introduction()

    object Tutorial : Introduction()

    object OnBoarding : Introduction()

}
