/*
 * Binds the recommendation_title_holder layout, exposing its ConstraintLayout root and one
 * recommendation title TextView. The inflate overloads inflate the layout and hand its root to
 * bind. bind may also be called directly on a view tree inflated elsewhere. On every path the
 * title child is required, or a NullPointerException naming recommendation_title is thrown.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class RecommendationTitleHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendationTitle;

  private RecommendationTitleHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendationTitle) {
    this.rootView = rootView;
    this.recommendationTitle = recommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommendation_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationTitleHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recommendation_title;
      TextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout throws ClassCastException at this cast,
      // even though the title was found.
      return new RecommendationTitleHolderBinding((ConstraintLayout) rootView,
          recommendationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
