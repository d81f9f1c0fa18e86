package app.endpoints

import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteEnvironmentTest {

    @Test
    fun anEnvironmentReachedBeforeTheListIsListed() {
        // A stored test environment read back first: its class, not the list's, starts the initialisation.
        val restored = TestEnvironment.INSTANCE
        assertTrue(RemoteEnvironment.environments.contains(restored))
    }
}
