package com.branotra.sm.ui.cms;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchingClickListener;
import app.ui.binding.MultiTypeBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * player stays null until the player reports ready. videoId is set from outside.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeBinding binding;
    public YouTubePlayer player;
    public String videoId;

    public VideoViewHolder(CmsVideoAdapter cmsVideoAdapter, MultiTypeBinding multiTypeBinding) {
        super((ConstraintLayout) multiTypeBinding.first);
        this.binding = multiTypeBinding;
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) multiTypeBinding.fifth;
        // Each holder registers its player view as a lifecycle observer and adds one listener.
        // This happens once, in the constructor, not on every bind.
        cmsVideoAdapter.lifecycle.addObserver(youTubePlayerView);
        ((View) multiTypeBinding.second).setOnClickListener(new DispatchingClickListener(24, this, cmsVideoAdapter));
        youTubePlayerView.addYouTubePlayerListener(new CmsPlayerListener(this));
    }
}
