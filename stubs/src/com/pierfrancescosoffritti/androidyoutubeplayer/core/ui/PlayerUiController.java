// Stand-in for the android-youtube-player controls (a web video player, a renderer): the player draws no controls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

public interface PlayerUiController {
    PlayerUiController showFullscreenButton(boolean show);
}
