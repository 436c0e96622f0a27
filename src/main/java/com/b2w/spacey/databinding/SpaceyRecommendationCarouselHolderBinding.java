/*
 * Binds the spacey_recommendation_carousel_holder layout, a ConstraintLayout root holding a title
 * and a subtitle TextView. inflate builds the hierarchy and hands the root to bind. bind resolves
 * the subtitle first and then the title, and returns a binding only when both exist. A failed
 * lookup ends in a NullPointerException carrying the resource name of that ID.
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

public final class SpaceyRecommendationCarouselHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendationCarouselSubtitle;

  @NonNull
  public final TextView recommendationCarouselTitle;

  private SpaceyRecommendationCarouselHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendationCarouselSubtitle,
      @NonNull TextView recommendationCarouselTitle) {
    this.rootView = rootView;
    this.recommendationCarouselSubtitle = recommendationCarouselSubtitle;
    this.recommendationCarouselTitle = recommendationCarouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyRecommendationCarouselHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyRecommendationCarouselHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false sets parent-based layout params without
    // attaching. Attaching follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.spacey_recommendation_carousel_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyRecommendationCarouselHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is checked before the title, so if both are absent the message names
      // recommendation_carousel_subtitle.
      id = R.id.recommendation_carousel_subtitle;
      TextView recommendationCarouselSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCarouselSubtitle == null) {
        break missingId;
      }

      id = R.id.recommendation_carousel_title;
      TextView recommendationCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCarouselTitle == null) {
        break missingId;
      }

      return new SpaceyRecommendationCarouselHolderBinding((ConstraintLayout) rootView,
          recommendationCarouselSubtitle, recommendationCarouselTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID held in id, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
