/*
 * Binds a video card layout: a CardView root holding a YouTubePlayerView found by id. inflate
 * produces the root and passes it to bind, which looks up the player first and only then casts the
 * root, so a missing player is reported by name before any cast failure. The binding only holds
 * references to both views; it does not start, stop or release the player.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class SpaceyZionVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id under the root; never null once a binding exists.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private SpaceyZionVideoBinding(@NonNull CardView rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyZionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyZionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflated CardView, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.spacey_zion_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyZionVideoBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported.
    int id;
    // Single-lookup form of the labeled-block pattern: a null result breaks out with id set, and
    // the normal path returns inside the block.
    missingId: {
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Cast to CardView throws ClassCastException if the layout's root is another type.
      return new SpaceyZionVideoBinding((CardView) rootView, youtubePlayerView);
    }
    // Converts the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
