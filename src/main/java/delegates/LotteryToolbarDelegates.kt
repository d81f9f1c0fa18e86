package delegates

import app.widget.LayoutBase
import com.branotra.sm.ui.base.BaseBindingFragment
import toolbar.withFavoriteAction
import toolbar.withNotificationAction

/** First lottery toolbar action (favourites), see toolbar.withFavoriteAction. */
fun BaseBindingFragment<*>.layoutDelegate(): LayoutBase = withFavoriteAction()

/** Second lottery toolbar action (inbox), see toolbar.withNotificationAction. */
fun BaseBindingFragment<*>.viewDelegate(): LayoutBase = withNotificationAction()
