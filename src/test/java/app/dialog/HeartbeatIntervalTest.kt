/*
 * Runs HeartbeatLoop under runTest's virtual clock and counts the updateLastSeen requests the test
 * services received, so the 300 s interval is checked without real waiting.
 */
package app.dialog

import app.limiter.HeartbeatLoop
import app.limiter.ScopedKoinHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The heartbeat's rule: last seen at once, then every 300 s, until its job is cancelled. */
@RunWith(RobolectricTestRunner::class)
class HeartbeatIntervalTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun services() = Screen.startServices()

        @AfterClass
        @JvmStatic
        fun stopServices() = Screen.stopServices()
    }

    /**
     * Counts every updateLastSeen request received so far, which is why the test compares against
     * a baseline taken before the loop starts.
     */
    private fun sent() = Screen.received("updateLastSeen").size

    @Test
    fun lastSeenEveryFiveMinutes() = runTest {
        host.Host.prepare()
        val holder = ScopedKoinHolder(RuntimeEnvironment.getApplication())
        val before = sent()
        val job = launch { HeartbeatLoop(holder).run(this) }
        runCurrent()
        assertEquals(before + 1, sent())
        // 299_999 ms is one millisecond short of 300 s, so no second send yet; the extra 1 ms then
        // crosses the boundary.
        advanceTimeBy(299_999)
        runCurrent()
        assertEquals(before + 1, sent())
        advanceTimeBy(1)
        runCurrent()
        assertEquals(before + 2, sent())
        // 600_000 ms spans two more intervals, so two more sends: four over the baseline.
        advanceTimeBy(600_000)
        runCurrent()
        assertEquals(before + 4, sent())
        job.cancel()
        // After cancel, 900_000 ms (three intervals) must add nothing.
        advanceTimeBy(900_000)
        runCurrent()
        assertEquals(before + 4, sent())
    }
}
