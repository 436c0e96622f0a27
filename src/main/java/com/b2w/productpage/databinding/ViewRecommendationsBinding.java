/*
 * Wraps the recommendations layout so callers reach its two children, a title TextView and a
 * carousel RecyclerView, through typed fields instead of id lookups. Both inflate overloads end in
 * bind, which checks that each child is present before building the object. getRoot returns the
 * outer LinearLayout for placing in a view hierarchy.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final RecyclerView recommendationsCarouselRv;

  private ViewRecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carouselTitle, @NonNull RecyclerView recommendationsCarouselRv) {
    this.rootView = rootView;
    this.carouselTitle = carouselTitle;
    this.recommendationsCarouselRv = recommendationsCarouselRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards so that root stays the inflated
    // layout; inflating with attach set to true would return parent instead, and bind would get
    // the wrong view. The parent still supplies layout params. A true flag with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.view_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendationsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carousel_title;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.recommendations_carousel_rv;
      RecyclerView recommendationsCarouselRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsCarouselRv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new ViewRecommendationsBinding((LinearLayout) rootView, carouselTitle,
          recommendationsCarouselRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
