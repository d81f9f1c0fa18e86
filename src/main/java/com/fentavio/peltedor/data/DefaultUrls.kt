package com.fentavio.peltedor.data

/**
 * Default endpoints of the story service, used when the network config names no host. They point at
 * the local stand-in of the story service (stubs/backend, the app's local environment host);
 * "{token}" is replaced by the instance token.
 */
internal object DefaultUrls {
    const val LIST_MANAGER_URL = "http://localhost:8080/peltedor/list/{token}"
    const val ANALYTIC_MANAGER_URL = "http://localhost:8080/peltedor/analytics"
    const val PRODUCT_MANAGER_URL = "http://localhost:8080/peltedor/products"
}
