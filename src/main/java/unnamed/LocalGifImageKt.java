/*
 * Composable that shows a GIF from an app raw resource. It reads the Context from the composition,
 * builds a Coil ImageLoader with a GIF decoder, turns the resource id into an android.resource URI
 * and hands that request to AsyncImage. A restart group wraps this work: it skips the body when
 * neither argument changed and registers a lambda to restart the scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.compose.AsyncImageKt;
import coil3.gif.GifDecoder;
import coil3.request.ImageRequest;

public abstract class LocalGifImageKt {
    public static final void LocalGifImage(Modifier modifier, int resId, Composer composer, int changed) {
        int i;
        Composer $composer = composer.startRestartGroup(-1531736606);
        if ((changed & 6) == 0) {
            i = ($composer.changed(resId) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= $composer.changed(modifier) ? 32 : 16;
        }
        // Example: with changed 0, an unchanged resId adds 2 and an unchanged modifier adds 16, so
        // i is 18 and the body is skipped if the composer is skipping. A new resId gives 4 | 16 =
        // 20, and 20 & 19 = 16, so the body runs.
        if ((i & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1531736606, i, -1, "LocalGifImage (LocalGifImage.kt:13)");
            }
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Image loader with a GIF decoder so the raw resource is animated
            ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
            ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
            registryBuilder.add(new GifDecoder.Factory(false, 1, null));
            final ImageLoader imageLoader = loaderBuilder.components(registryBuilder.build()).build();
            String data = "android.resource://" + context.getPackageName() + "/raw/" + resId;
            // (i << 6) & 7168 moves the modifier's bits into AsyncImage's slot, so 32 becomes
            // 2048.
            AsyncImageKt.AsyncImage_sKDTAoQ(new ImageRequest.Builder(context).data(data).build(), null, imageLoader, modifier, null, null, null, null, 0.0f, null, 0, false, $composer, 48 | (i << 6) & 7168, 0, 4080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A returned scope gets a ComposableBridgeLambda holding resId, modifier, the original
        // changed and kind 0.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableBridgeLambda(resId, modifier, changed, 0));
        }
    }
}
