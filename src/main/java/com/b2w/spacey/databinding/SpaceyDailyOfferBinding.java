/*
 * Holds typed references to the views of the spacey_daily_offer layout: eight TextViews and three
 * plain Views under a ConstraintLayout root. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up each required child by id in a fixed
 * order and either builds the holder or throws on the first child that is absent. All fields are
 * final and are set once by the private constructor.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

public final class SpaceyDailyOfferBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the inflated root to ConstraintLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hourTimer;

  @NonNull
  public final View hourTimerContainer;

  @NonNull
  public final TextView minutesTimer;

  @NonNull
  public final View minutesTimerContainer;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView secondsTimer;

  @NonNull
  public final View secondsTimerContainer;

  @NonNull
  public final TextView separatorHour;

  @NonNull
  public final TextView separatorMinutes;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timerTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private SpaceyDailyOfferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hourTimer,
      @NonNull View hourTimerContainer, @NonNull TextView minutesTimer,
      @NonNull View minutesTimerContainer, @NonNull TextView offerTitle,
      @NonNull TextView secondsTimer, @NonNull View secondsTimerContainer,
      @NonNull TextView separatorHour, @NonNull TextView separatorMinutes,
      @NonNull TextView subtitle, @NonNull TextView timerTitle) {
    this.rootView = rootView;
    this.hourTimer = hourTimer;
    this.hourTimerContainer = hourTimerContainer;
    this.minutesTimer = minutesTimer;
    this.minutesTimerContainer = minutesTimerContainer;
    this.offerTitle = offerTitle;
    this.secondsTimer = secondsTimer;
    this.secondsTimerContainer = secondsTimerContainer;
    this.separatorHour = separatorHour;
    this.separatorMinutes = separatorMinutes;
    this.subtitle = subtitle;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyDailyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, so
    // whoever later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyDailyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams can be built. attachToRoot stays false so
    // the call returns the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.spacey_daily_offer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyDailyOfferBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each lookup breaks out of this block on the first absent child, leaving id set to that
    // child's id. The block's last statement returns, so the code after it runs only after a
    // break.
    missingId: {
      // Children are checked in this fixed order. If both minutes_timer and subtitle were absent,
      // only minutes_timer would be reported.
      id = R.id.hour_timer;
      TextView hourTimer = ViewBindings.findChildViewById(rootView, id);
      if (hourTimer == null) {
        break missingId;
      }

      id = R.id.hour_timer_container;
      View hourTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourTimerContainer == null) {
        break missingId;
      }

      id = R.id.minutes_timer;
      TextView minutesTimer = ViewBindings.findChildViewById(rootView, id);
      if (minutesTimer == null) {
        break missingId;
      }

      id = R.id.minutes_timer_container;
      View minutesTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (minutesTimerContainer == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.seconds_timer;
      TextView secondsTimer = ViewBindings.findChildViewById(rootView, id);
      if (secondsTimer == null) {
        break missingId;
      }

      id = R.id.seconds_timer_container;
      View secondsTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondsTimerContainer == null) {
        break missingId;
      }

      id = R.id.separator_hour;
      TextView separatorHour = ViewBindings.findChildViewById(rootView, id);
      if (separatorHour == null) {
        break missingId;
      }

      id = R.id.separator_minutes;
      TextView separatorMinutes = ViewBindings.findChildViewById(rootView, id);
      if (separatorMinutes == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timer_title;
      TextView timerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerTitle == null) {
        break missingId;
      }

      return new SpaceyDailyOfferBinding((ConstraintLayout) rootView, hourTimer, hourTimerContainer,
          minutesTimer, minutesTimerContainer, offerTitle, secondsTimer, secondsTimerContainer,
          separatorHour, separatorMinutes, subtitle, timerTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/seconds_timer. It throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
