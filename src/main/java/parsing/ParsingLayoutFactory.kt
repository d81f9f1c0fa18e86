package parsing

import app.widget.LayoutBase
import com.branotra.sm.ui.base.BaseBindingFragment
import toolbar.withFavoriteAction
import toolbar.withNotificationAction

/** Builds the two lottery toolbar actions for a screen (favourites first, then inbox). */
object ParsingLayoutFactory {
    @JvmStatic
    fun createFirstLayout(fragment: BaseBindingFragment<*>): LayoutBase = fragment.withFavoriteAction()

    @JvmStatic
    fun createSecondLayout(fragment: BaseBindingFragment<*>): LayoutBase = fragment.withNotificationAction()
}
