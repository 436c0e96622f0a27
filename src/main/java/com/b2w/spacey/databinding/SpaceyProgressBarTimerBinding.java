/*
 * Binds the spacey_progress_bar_timer layout to public fields: a CardView root with two
 * ConstraintLayouts, three text views, an image, a bottom background view and a timer view.
 * inflate creates the views and passes the root to bind, which finds the eight children by ID in
 * declaration order. A binding is built only once every lookup succeeds, so callers may use each
 * field without null checks. Otherwise bind throws with the name of the first missing ID.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.spacey.R;

public final class SpaceyProgressBarTimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final TextView mainText;

  /**
   * Declared as View, so any widget with this ID is accepted. The typed fields instead fail with
   * ClassCastException if the view under their ID is of another class.
   */
  @NonNull
  public final View progressBarTimer;

  @NonNull
  public final ConstraintLayout progressBarTimerContainer;

  private SpaceyProgressBarTimerBinding(@NonNull CardView rootView, @NonNull View bottomBackground,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView firstText,
      @NonNull RoundedImageView image, @NonNull TextView lastText, @NonNull TextView mainText,
      @NonNull View progressBarTimer, @NonNull ConstraintLayout progressBarTimerContainer) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.cardContainer = cardContainer;
    this.firstText = firstText;
    this.image = image;
    this.lastText = lastText;
    this.mainText = mainText;
    this.progressBarTimer = progressBarTimer;
    this.progressBarTimerContainer = progressBarTimerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyProgressBarTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyProgressBarTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent.
    // Adding it happens below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spacey_progress_bar_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyProgressBarTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so on failure it holds the ID of the view that was
      // null. For example, if only main_text is absent, the five earlier lookups pass and the
      // message names main_text.
      id = R.id.bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.last_text;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.progress_bar_timer;
      View progressBarTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimer == null) {
        break missingId;
      }

      id = R.id.progress_bar_timer_container;
      ConstraintLayout progressBarTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimerContainer == null) {
        break missingId;
      }

      // The root is cast to CardView here, after all children are found. A root of the wrong type
      // therefore fails with ClassCastException only once every ID has resolved.
      return new SpaceyProgressBarTimerBinding((CardView) rootView, bottomBackground,
          cardContainer, firstText, image, lastText, mainText, progressBarTimer,
          progressBarTimerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
