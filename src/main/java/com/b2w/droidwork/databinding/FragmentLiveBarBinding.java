/*
 * Gives typed access to the fragment_live_bar layout: a ConstraintLayout root with three
 * ImageViews (live_bar_circle, live_bar_close, live_bar_play) and a TextView (live_bar_text).
 * inflate creates the tree and delegates to bind, which looks up the four children in order. It
 * builds the binding only when every one is present. Fields are final, so a binding stays tied to
 * the tree it was built from.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class FragmentLiveBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveBarCircle;

  @NonNull
  public final ImageView liveBarClose;

  @NonNull
  public final ImageView liveBarPlay;

  @NonNull
  public final TextView liveBarText;

  private FragmentLiveBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveBarCircle, @NonNull ImageView liveBarClose,
      @NonNull ImageView liveBarPlay, @NonNull TextView liveBarText) {
    this.rootView = rootView;
    this.liveBarCircle = liveBarCircle;
    this.liveBarClose = liveBarClose;
    this.liveBarPlay = liveBarPlay;
    this.liveBarText = liveBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    // For example, if live_bar_play is missing, circle and close are found and id becomes
    // R.id.live_bar_play. The break then skips the constructor, so the message below names that
    // view.
    missingId: {
      id = R.id.live_bar_circle;
      ImageView liveBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (liveBarCircle == null) {
        break missingId;
      }

      id = R.id.live_bar_close;
      ImageView liveBarClose = ViewBindings.findChildViewById(rootView, id);
      if (liveBarClose == null) {
        break missingId;
      }

      id = R.id.live_bar_play;
      ImageView liveBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (liveBarPlay == null) {
        break missingId;
      }

      id = R.id.live_bar_text;
      TextView liveBarText = ViewBindings.findChildViewById(rootView, id);
      if (liveBarText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException even
      // after all four views are found.
      return new FragmentLiveBarBinding((ConstraintLayout) rootView, liveBarCircle, liveBarClose,
          liveBarPlay, liveBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
