/*
 * Builds the story widget library's configuration from the app's font, theme and current language,
 * and derives the labels and token that go with it. In createConfig, each builder gets defaults
 * first, then the caller's lambdas run on it. buildLabels turns the cached user and an order flag
 * into a string set that fits createConfig's labels parameter. peltedorToken chooses a token by
 * the company held in CompanyStore.
 */
package app.story

import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling
import com.fentavio.peltedor.config.styling.story.PeltedorStoryStyling
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.util.ext.ContextUtils

import app.parsing2.LanguageManager
import language.AppLanguage
import app.resources.FontResources
import app.resources.StringResources

class StoryConfigProvider(
    private val context: Context,
    private val companyStore: CompanyStore,
    private val userRepository: UserRepository,
) {
    /**
     * Defaults are set in the also blocks before apply runs storyGroupConfig, so any setting the
     * caller makes wins. The bar builder starts empty and only gets what barConfig sets.
     */
    fun createConfig(
        storyGroupConfig: PeltedorStoryGroupStyling.Builder.() -> Unit,
        barConfig: PeltedorBarStyling.Builder.() -> Unit = {},
        labels: Set<String> = setOf(),
    ): PeltedorConfig {

        val storyStylingBuilder = PeltedorStoryStyling.Builder()
            .also {
                // If getFont returns null, the typeface setters are skipped and the builder keeps
                // its own typefaces. The story group font below is handled the same way.
                val font = ResourcesCompat.getFont(context, FontResources.inter_regular)
                if (font != null) {
                    it.setInteractiveTypeface(font)
                    it.setTitleTypeface(font)
                }
            }

        val storyGroupBuilder = PeltedorStoryGroupStyling.Builder()
            .also {
                val font = ResourcesCompat.getFont(context, FontResources.inter_regular)
                if (font != null) {
                    it.setTitleTypeface(font)
                }
                // The icon background takes the colorBackground attribute of the theme resolved
                // from this context.
                it.setIconBackgroundColor(
                    ContextUtils.getThemeAttrValue(
                        android.R.attr.colorBackground,
                        context
                    )
                )
            }.apply(storyGroupConfig)

        val barBuilder = PeltedorBarStyling.Builder().apply(barConfig)

        // Falls back to Turkish when the current language code has no matching entry
        val languageCode = LanguageManager.currentCode()
        return PeltedorConfig.Builder()
            .setLocale(
                (AppLanguage.all.firstOrNull { it.code == languageCode } ?: AppLanguage.TURKEY).value
            )
            .setStoryStyling(storyStylingBuilder.build())
            .setStoryGroupStyling(storyGroupBuilder.build())
            .setBarStyling(barBuilder.build())
            .setLabels(labels)
            .build()
    }

    /**
     * Yields at most three labels, and nulls are filtered out. Example: a cached user with gender
     * "F" and order=false gives logged_in, the female key string and order_0. No cached user with
     * order=true gives not_logged_in and order_1.
     */
    fun buildLabels(order: Boolean): HashSet<String> {
        val user = userRepository.getCachedUser()?.user
        return hashSetOf(
            if (user != null) "logged_in" else "not_logged_in",
            if (user != null) when (user.gender) {
                "M" -> context.getString(StringResources.gender_male_key)
                "F" -> context.getString(StringResources.gender_female_key)
                else -> null
            } else null,
            if (order) "order_1" else "order_0",
        ).filterNotNull().toHashSet()
    }

    fun peltedorToken(): String {
        // Each of the five listed company types maps to its own token. Any other value reaches the
        // else branch and returns an empty string.
        return when (companyStore.company) {
            CompanyStore.CompanyType.SANALMARKET -> "YOUR_PELTEDOR_TOKEN_1"
            CompanyStore.CompanyType.HEMEN -> "YOUR_PELTEDOR_TOKEN_2"
            CompanyStore.CompanyType.ELEKTRONIK -> "YOUR_PELTEDOR_TOKEN_3"
            CompanyStore.CompanyType.TAZEDIREKT -> "YOUR_PELTEDOR_TOKEN_4"
            CompanyStore.CompanyType.MACROCENTER -> "YOUR_PELTEDOR_TOKEN_5"
            else -> ""
        }
    }
}
