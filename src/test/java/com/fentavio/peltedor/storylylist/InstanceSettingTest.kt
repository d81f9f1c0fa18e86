/*
 * Checks that InstanceSettingBuilder, built from a default config, gives an energized setting with
 * the same thumbnail width and height as an EnergizedSettingFactory made from that config.
 */
package com.fentavio.peltedor.storylylist

import android.app.Application
import com.fentavio.peltedor.config.PeltedorConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstanceSettingTest {

    @Test
    fun energizedThumbnailKeepsTheFactorysWidthAndHeight() {
        val config = PeltedorConfig.Builder().build()
        val factory = EnergizedSettingFactory(config, null, null)
        // The builder receives the same config and null arguments as the factory, so any size
        // difference would come from the builder itself.
        val energized = InstanceSetting.InstanceSettingBuilder(config, null, null).build().energized
        assertEquals(factory.thumbnailWidth, energized.thumbnailWidth)
        assertEquals(factory.thumbnailHeight, energized.thumbnailHeight)
    }
}
