// Stand-in for the android-youtube-player player (a web video player, a renderer): cues a video by id.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    void cueVideo(String videoId, float startSeconds);
}
