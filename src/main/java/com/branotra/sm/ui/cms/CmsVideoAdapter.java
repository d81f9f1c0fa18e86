/*
 * Binds Video items to rows that each hold an embedded YouTube player, cueing the video found in
 * each item's URL. getItemViewType always returns 0. onCreateViewHolder inflates the video layout,
 * checks four required child views and wraps them in a VideoViewHolder that refers back to this
 * adapter. onBindViewHolder extracts the video id and hands it to that holder. The lifecycle and
 * callback are kept as public fields.
 */
package com.branotra.sm.ui.cms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ItemCmsVideoBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker;
import com.branotra.sm.data.cms.Video;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import errors.ErrorReporter;
import logging.Logger2;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CmsVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Video> items;
    public final Lifecycle lifecycle;
    public final SurveyActionInvoker callback;

    public CmsVideoAdapter(List<Video> items, Lifecycle lifecycle,
                           SurveyActionInvoker callback) {
        this.items = items;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one index to hold views for CmsVideo
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Video video = items.get(position);

        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder viewHolder = (VideoViewHolder) holder;
            // Extracts the YouTube video id from the supported URL forms
            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F|shorts\\/)[^#\\&\\?\\n]*")
                    .matcher(video.getUrl());
            String videoId;
            if (matcher.find()) {
                videoId = matcher.group();
            } else {
                videoId = "";
            }
            // The id is stored on the holder even when no player is attached yet; the cue happens
            // here only if the holder already has a player.
            viewHolder.videoId = videoId;
            YouTubePlayer player = viewHolder.player;
            if (player != null) {
                // cueVideo loads the video at 0 seconds without starting playback.
                player.cueVideo(videoId, 0.0F);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {

        // The lookups run in this order: overlay, bottom unclick view, top unclick view, player
        // view. id is set before each one so that a failure report names the first missing view.
        // The root must be a ConstraintLayout, or the cast throws.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cms_video, parent, false);
            int id = ViewIds.viewYoutubeOverlay;
            View overlayView = ViewBindings.findChildViewById(view, id);
            if (overlayView != null) {
                id = ViewIds.viewYoutubeUnclickBottom;
                View unclickBottomView = ViewBindings.findChildViewById(view, id);
                if (unclickBottomView != null) {
                    id = ViewIds.viewYoutubeUnclickTop;
                    View unclickTopView = ViewBindings.findChildViewById(view, id);
                    if (unclickTopView != null) {
                        id = ViewIds.youtubePlayerView;
                        YouTubePlayerView playerView = ViewBindings.findChildViewById(view, id);
                        if (playerView != null) {
                            ItemCmsVideoBinding binding = new ItemCmsVideoBinding((ConstraintLayout) view, overlayView,
                                    unclickBottomView, unclickTopView, playerView);
                            return new VideoViewHolder(this, binding);
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        // Never reached through this adapter's own getItemViewType, which only returns 0.
        Logger2.error("Invalid view type");
        return null;
    }

}
