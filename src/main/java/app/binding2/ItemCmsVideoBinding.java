/*
 * Holds the views of a video row: the root layout, three plain views (one overlay and two named
 * for top and bottom) and a YouTubePlayerView. All are handed in and stored as they come, with no
 * lookup or check here.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * View binding for layout/item_cms_video.xml (written by hand in the generated style): the row root and the
 * views the code reads.
 */
public final class ItemCmsVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View viewYoutubeOverlay;
    @NonNull
    public final View viewYoutubeUnclickBottom;
    @NonNull
    public final View viewYoutubeUnclickTop;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * The three plain View parameters share a type, so their order (overlay, bottom, top) must
     * match the call site; a swap compiles and wires the wrong view.
     */
    public ItemCmsVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View viewYoutubeOverlay, @NonNull View viewYoutubeUnclickBottom, @NonNull View viewYoutubeUnclickTop, @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.viewYoutubeOverlay = viewYoutubeOverlay;
        this.viewYoutubeUnclickBottom = viewYoutubeUnclickBottom;
        this.viewYoutubeUnclickTop = viewYoutubeUnclickTop;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * The return type is narrowed to ConstraintLayout, which Java allows for an override. Callers
     * holding this class get the layout without a cast, while ViewBinding users still see a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
