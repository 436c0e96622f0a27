/*
 * An Epoxy model that shows a YouTube player and cues the video whose id is pulled from the
 * component's URL. Each bind swaps the holder's earlier listener for a new one. When the player
 * becomes ready, that listener stores the player in the holder and cues the video. If the holder
 * already has a ready player from an earlier bind, the video is cued at once. The holder keeps the
 * listener and the player across binds, and the fullscreen button is hidden.
 */
package com.b2w.spacey.holders

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyZionVideo
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.extractVideoIdFromUrlToYoutube
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

@EpoxyModelClass
abstract class SpaceyZionVideoHolder : B2WBaseEpoxyModelWithHolder<SpaceyZionVideoHolder.Holder>() {

    /**
     * Must be assigned before bind, because cueing reads it either during bind or later in
     * onReady.
     */
    lateinit var component: SpaceyZionVideo

    override fun bind(holder: Holder) {
        super.bind(holder)
        initializeYoutubePlayer(holder)
        holder.youtubePlayerView.playerUiController.showFullscreenButton(false)
    }

    private fun initializeYoutubePlayer(holder: Holder) {
        // The old listener captures the previously bound model, so leaving it attached would let
        // that model cue its own video on this view.
        holder.playerListener?.let { holder.youtubePlayerView.removeYouTubePlayerListener(it) }
        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                holder.readyPlayer = youTubePlayer
                cueComponentVideo(youTubePlayer)
            }
        }
        holder.playerListener = listener
        holder.youtubePlayerView.addYouTubePlayerListener(listener)
        // onReady fires once per player, so a recycled holder whose player is already ready needs
        // this direct cue.
        holder.readyPlayer?.let { cueComponentVideo(it) }
    }

    private fun cueComponentVideo(youTubePlayer: YouTubePlayer) {
        // The URL is read at cue time, so it reflects the component held then, not at
        // bind.
        val videoYoutubeId = component.url.extractVideoIdFromUrlToYoutube()

        // With no extractable id nothing is cued, and the player keeps whatever it held before.
        if (videoYoutubeId != null) {
            youTubePlayer.cueVideo(videoYoutubeId, 0F)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.spacey_zion_video

    class Holder : BaseEpoxyHolder() {

        lateinit var youtubePlayerView: YouTubePlayerView

        var playerListener: AbstractYouTubePlayerListener? = null

        var readyPlayer: YouTubePlayer? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            youtubePlayerView = itemView.findViewById(R.id.youtube_player_view)
        }
    }
}
