/*
 * Loads a YouTube video into a player once the player reports it is ready, cueing an id taken from
 * the stored videoId.
 */
package com.branotra.sm.ui.productlist.brandinfo;

public final class CueVideoOnReadyListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
    public final java.lang.String videoId;

    public CueVideoOnReadyListener(java.lang.String videoId) {
        super();
        this.videoId = videoId;
    }

    @java.lang.Override
    public final void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        // cueVideo loads the video without starting playback, with a start time of 0 seconds.
        youTubePlayer.cueVideo(app.util.StringUtils.afterDelimiter(videoId, "/"), 0.0f);
    }

}
