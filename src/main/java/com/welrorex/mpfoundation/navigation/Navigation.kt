/*
 * Wraps a NavHostController and its Activity so screens can navigate by Route, passing either a
 * string argument or any object. Navigate and pop calls run on the UI thread. Pops wait for their
 * result and finish the activity when nothing was popped. Objects pass through the shared map,
 * keyed by route path.
 */
package com.welrorex.mpfoundation.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.welrorex.mpfoundation.navigation.model.Route
import com.welrorex.mpfoundation.navigation.model.path
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

data class Navigation(
    private val navController: NavHostController,
    private val activity: Activity,
) {

    companion object {
        // Data handed to a destination, keyed by the route path
        val map = mutableMapOf<String, Any>()

        val mock: Navigation
            @Composable
            get() {
                return Navigation(
                    navController = rememberNavController(),
                    activity = Activity(),
                )
            }
    }

    val onBackClick: () -> Unit
        get() = { pop() }

    fun navigateTo(route: Route) {
        activity.runOnUiThread {
            navController.navigate(route.path)
        }
    }

    fun navigateTo(route: Route, arguments: String) {
        // When the graph has no node for this path, nothing happens. The string goes under the
        // same key that customArguments reads.
        navController.graph.findNode(route.path)?.id?.also {
            activity.runOnUiThread {
                navController.navigate(
                    resId = it,
                    args = bundleOf("arguments" to arguments),
                )
            }
        }
    }

    fun navigateToWithData(route: Route, data: Any?) {
        if (data == null) {
            navigateTo(route)
        } else {
            map[route.path] = data
            navController.graph.findNode(route.path)?.id?.also {
                activity.runOnUiThread {
                    navController.navigate(
                        resId = it,
                        args = bundleOf("dataKey" to route.path),
                    )
                }
            }
        }
    }

    fun navigateToWithClear(route: Route) {
        activity.runOnUiThread {
            navController.navigate(route.path) {
                // popUpTo(0) clears the whole back stack, so the new route becomes its only entry.
                popUpTo(0)
            }
        }
    }

    fun finishActivity() {
        activity.finish()
    }

    fun pop(): Boolean {
        // The future carries popBackStack's result from the UI thread back to this method, and
        // get() blocks until that result is set.
        return CompletableFuture<Boolean>().apply {
            activity.runOnUiThread {
                complete(navController.popBackStack())
            }
        }.get().also { result ->
            if (!result) {
                activity.finish()
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun pop(route: Route): Boolean {
        return CompletableFuture<Boolean>().apply {
            activity.runOnUiThread {
                // With inclusive = false the target route stays on top. If the route is not on the
                // stack, the result is false and the activity finishes.
                val result = navController.popBackStack(route = route.path, inclusive = false)
                complete(result)
            }
        }.get().also { result ->
            if (!result) {
                activity.finish()
            }
        }
    }

    fun onNavigate(route: Route, arguments: String? = null): () -> Unit {
        return arguments
            ?.let {
                { navigateTo(route, it) }
            }
            ?: run {
                { navigateTo(route) }
            }
    }

}
