/*
 * Connects a YouTube player to its VideoViewHolder. Once the player is ready it is stored on the
 * holder and the holder's video is cued, and each state change shows or hides the tap overlay.
 */
package com.branotra.sm.ui.cms;

import android.view.View;

import app.binding2.ItemCmsVideoBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class CmsPlayerListener extends AbstractYouTubePlayerListener {

    public final VideoViewHolder holder;

    public CmsPlayerListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onReady(YouTubePlayer youTubePlayer) {
        VideoViewHolder videoViewHolder = this.holder;
        // Stored first, so the overlay click in VideoViewHolder can call play from now on; before
        // this it finds null and skips.
        videoViewHolder.player = youTubePlayer;
        String videoId = videoViewHolder.videoId;
        if (videoId != null) {
            // cueVideo loads the video at 0 seconds without starting playback, and a holder with
            // no videoId at this point gets nothing cued.
            youTubePlayer.cueVideo(videoId, 0.0f);
        }
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
        int ordinal = playerState.ordinal();
        ItemCmsVideoBinding multiTypeBinding = this.holder.binding;
        // Compares the raw enum ordinal, so the overlay shows for one state and hides for every
        // other state; which state matches depends on the library enum's declaration order.
        if (ordinal != 6) {
            View view = multiTypeBinding.viewYoutubeOverlay;
            view.setVisibility(View.GONE);
        } else {
            View view2 = multiTypeBinding.viewYoutubeOverlay;
            view2.setVisibility(View.VISIBLE);
        }
    }
}
