/*
 * Supplies cached thread pools through Function0: each invoke call creates a separate pool, and
 * CACHED_POOL_FACTORY is one shared instance.
 */
package executor2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Lambda

class CachedThreadPoolFactory(arity: Int) : Lambda<ExecutorService>(arity), Function0<ExecutorService> {
    override fun invoke(): ExecutorService = Executors.newCachedThreadPool()

    companion object {
        @JvmField
        val CACHED_POOL_FACTORY = CachedThreadPoolFactory(0)
    }
}
