package peltedor

import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling

/** Builds a story bar's configuration from the app's story settings and the screen's own group and bar styling. */
object PeltedorConfigFactory {
    @JvmStatic
    fun create(
        manager: app.story.StoryConfigProvider,
        storyGroupConfig: PeltedorStoryGroupStyling.Builder.() -> Unit,
        barConfig: PeltedorBarStyling.Builder.() -> Unit,
    ): PeltedorConfig = manager.createConfig(storyGroupConfig, barConfig)
}
