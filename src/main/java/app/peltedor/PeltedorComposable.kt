package app.peltedor

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView

/**
 * The story bar in Compose: a full-width [PeltedorView] with the given listener and init. The view
 * is built once per listener/init pair; the listener is set before the init, so it hears the load.
 */
@Composable
fun peltedorView(modifier: Modifier = Modifier, listener: PeltedorListener, peltedorInit: PeltedorInit) {
    val factory = remember(listener, peltedorInit) {
        { context: Context ->
            PeltedorView(context).apply {
                peltedorListener = listener
                this.peltedorInit = peltedorInit
            }
        }
    }
    AndroidView(factory = factory, modifier = modifier.fillMaxWidth())
}
