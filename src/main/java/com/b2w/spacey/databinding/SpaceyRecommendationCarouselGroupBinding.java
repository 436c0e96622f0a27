/*
 * Binds the spacey_recommendation_carousel_group layout, whose B2WCardView root wraps a
 * LinearLayout child container. inflate passes the new root to bind, which requires only the
 * container ID and takes the card view from the root itself. As a result, groupCardView and
 * getRoot return the same object. Unlike the menu group layout, the card here is the root rather
 * than a child found by ID.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class SpaceyRecommendationCarouselGroupBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final B2WCardView groupCardView;

  private SpaceyRecommendationCarouselGroupBinding(@NonNull B2WCardView rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer, @NonNull B2WCardView groupCardView) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.groupCardView = groupCardView;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyRecommendationCarouselGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyRecommendationCarouselGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. The view is
    // attached afterwards only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.spacey_recommendation_carousel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyRecommendationCarouselGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // There is no lookup for the card view: the root is cast, so this step cannot break out. The
      // only missing ID this method can report is the container's.
      B2WCardView groupCardView = (B2WCardView) rootView;

      return new SpaceyRecommendationCarouselGroupBinding((B2WCardView) rootView,
          epoxyModelGroupChildContainer, groupCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
