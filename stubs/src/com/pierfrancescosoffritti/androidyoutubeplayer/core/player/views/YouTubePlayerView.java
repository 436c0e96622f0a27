// Stand-in for the android-youtube-player view (a web video player, a renderer): ready at once, it shows the id of the cued video.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

public class YouTubePlayerView extends FrameLayout {
    private final TextView mVideoText;
    private final YouTubePlayer mPlayer;
    private final PlayerUiController mPlayerUiController = show -> null;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoText = new TextView(context);
        mVideoText.setGravity(Gravity.CENTER);
        addView(mVideoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPlayer = (videoId, startSeconds) -> mVideoText.setText("YouTube " + videoId);
    }

    public boolean addYouTubePlayerListener(AbstractYouTubePlayerListener listener) {
        listener.onReady(mPlayer);
        return true;
    }

    public boolean removeYouTubePlayerListener(AbstractYouTubePlayerListener listener) {
        return true;
    }

    public PlayerUiController getPlayerUiController() {
        return mPlayerUiController;
    }
}
