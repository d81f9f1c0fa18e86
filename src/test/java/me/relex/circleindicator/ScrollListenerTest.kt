/*
 * Attaches CircleIndicator2 to a RecyclerView that has a LinearLayoutManager and a
 * PagerSnapHelper, then calls onScrolled with a vertical delta of 10 on the object that e returns
 * for the indicator. The test asserts nothing, so it passes whenever neither the attach call nor
 * onScrolled throws.
 */
package me.relex.circleindicator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollListenerTest {

    @Test
    fun anAttachedListWithALayoutManagerScrolls() {
        val context = RuntimeEnvironment.getApplication()
        // The list needs a layout manager before attaching; the test name names this as the case
        // under check.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val indicator = CircleIndicator2(context)
        indicator.attachToRecyclerView(list, PagerSnapHelper())

        e(indicator).onScrolled(list, 0, 10)
    }
}
