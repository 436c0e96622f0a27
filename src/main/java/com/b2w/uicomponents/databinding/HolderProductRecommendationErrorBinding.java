/*
 * Binds the holder_product_recommendation_error layout, whose B2WCardView root holds a TextView
 * and a B2WButton with ids text and try_again. inflate creates the tree and hands its root to
 * bind, which casts the root and looks up the two children, and a missing id ends in a
 * NullPointerException naming it.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.basic.B2WCardView;

/**
 * A view binding class for the `holder_product_recommendation_error.xml` layout file.
 */
public final class HolderProductRecommendationErrorBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  /**
   * Same object as the root; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final TextView text;

  @NonNull
  public final B2WButton tryAgain;

  private HolderProductRecommendationErrorBinding(@NonNull B2WCardView rootView,
      @NonNull B2WCardView productCard, @NonNull TextView text, @NonNull B2WButton tryAgain) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.text = text;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductRecommendationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductRecommendationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; attaching is done afterwards by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_product_recommendation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductRecommendationErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First step inside the block, so a root that is not a B2WCardView fails with
      // ClassCastException before either id is looked up.
      B2WCardView productCard = (B2WCardView) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.try_again;
      B2WButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new HolderProductRecommendationErrorBinding((B2WCardView) rootView, productCard, text,
          tryAgain);
    }
    // id holds text or try_again, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
