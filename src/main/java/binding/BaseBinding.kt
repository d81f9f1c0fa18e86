package binding

import android.view.ViewStub
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import databinding.ToolbarBinding

/**
 * View binding of fragment_base_action_bar as BaseBindingActionBarFragment builds it: the toast's
 * ComposeView, the stub the screen's layout is inflated into, and the included toolbar.
 */
class BaseBinding(
    val rootLayout: ConstraintLayout,
    val composeView: ComposeView,
    val baseContentView: ViewStub,
    val toolbarBinding: ToolbarBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
