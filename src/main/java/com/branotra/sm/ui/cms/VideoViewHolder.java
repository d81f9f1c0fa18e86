/*
 * Holds one CMS video row and its YouTube player. CmsPlayerListener fills in the player once it is
 * ready, and a tap on the overlay starts playback when a player exists and invokes the adapter's
 * callback when one is set.
 */
package com.branotra.sm.ui.cms;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemCmsVideoBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final ItemCmsVideoBinding binding;
    /**
     * Null until onReady, so the overlay click checks it before calling play.
     */
    public YouTubePlayer player;
    public String videoId;

    public VideoViewHolder(CmsVideoAdapter cmsVideoAdapter, ItemCmsVideoBinding multiTypeBinding) {
        super(multiTypeBinding.rootView);
        this.binding = multiTypeBinding;
        YouTubePlayerView youTubePlayerView = multiTypeBinding.youtubePlayerView;
        // Observing the adapter's lifecycle lets the player view respond to that lifecycle's
        // events.
        cmsVideoAdapter.lifecycle.addObserver(youTubePlayerView);
        (multiTypeBinding.viewYoutubeOverlay).setOnClickListener(v -> {
            if (this.player != null) {
                this.player.play();
            }
            if (cmsVideoAdapter.callback != null) {
                cmsVideoAdapter.callback.invoke();
            }
        });
        youTubePlayerView.addYouTubePlayerListener(new CmsPlayerListener(this));
    }
}
