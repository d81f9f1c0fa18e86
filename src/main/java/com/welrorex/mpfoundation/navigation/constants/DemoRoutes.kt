/*
 * Demo destinations, where each constant's name serves as its route path.
 */
package com.welrorex.mpfoundation.navigation.constants

import com.welrorex.mpfoundation.navigation.model.Route

enum class DemoRoutes : Route {

    components,
    colorCatalog,

}
