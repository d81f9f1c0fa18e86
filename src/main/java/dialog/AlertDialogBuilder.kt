package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The app's alert: a title, a description and a positive and a negative button on a custom view
 * that showAlertDialog (util/ext) fills in. Buttons stay hidden until a text is given; a pressed
 * button runs its listener and closes the dialog. [container] is the screen's dialog container,
 * used only as the parent the content is laid out against.
 */
class AlertDialogBuilder(private val context: Context, private val container: ViewGroup?) {

    /** The views of the dialog content. */
    class Binding(context: Context) {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val dialogContent = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = MaterialTextView(context).apply { visibility = View.GONE }
        val messageFrame = FrameLayout(context)
        val description = MaterialTextView(context)
        val buttonFrame = FrameLayout(context)
        val positive = MaterialButton(context).apply { visibility = View.GONE }
        val negative = MaterialButton(context).apply { visibility = View.GONE }

        init {
            messageFrame.addView(description)
            dialogContent.addView(title)
            dialogContent.addView(messageFrame)
            dialogContent.addView(buttonFrame)
            dialogContent.addView(positive)
            dialogContent.addView(negative)
            root.addView(dialogContent)
        }
    }

    val binding = Binding(context)
    var positiveClickListener: (() -> Unit)? = null
    var negativeClickListener: (() -> Unit)? = null
    var alertType: AlertType? = null
    /** A transparent window background, so only the content's own background shows. */
    var isTransparent: Boolean = false
    /** Runs on the content once the dialog is built (colouring hook). */
    var foregroundColor: ((View) -> Unit)? = null
    private var cancelable = true

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setTitle(title: String) {
        binding.title.text = title
        binding.title.visibility = View.VISIBLE
    }

    fun setMessage(message: String) {
        binding.description.text = message
    }

    fun create(): AlertDialog {
        container?.let { binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(cancelable)
            .create()
        binding.positive.setOnClickListener {
            positiveClickListener?.invoke()
            dialog.dismiss()
        }
        binding.negative.setOnClickListener {
            negativeClickListener?.invoke()
            dialog.dismiss()
        }
        if (isTransparent) dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        foregroundColor?.invoke(binding.root)
        return dialog
    }
}
