/*
 * Binds the b2w_rating_bar layout, a FrameLayout root holding one RatingBar. With a single child
 * to find, bind checks it directly instead of using a labeled block, and fills flRoot with the
 * root itself.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class B2wRatingBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RatingBar rbB2wRatingBar;

  private B2wRatingBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RatingBar rbB2wRatingBar) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.rbB2wRatingBar = rbB2wRatingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static B2wRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2wRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.b2w_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2wRatingBarBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type fails with ClassCastException
    // before the rating bar is checked.
    FrameLayout flRoot = (FrameLayout) rootView;

    int id = R.id.rb_b2w_rating_bar;
    RatingBar rbB2wRatingBar = ViewBindings.findChildViewById(rootView, id);
    if (rbB2wRatingBar == null) {
      // The rating bar is the only required child, so this is the sole path to the missing-view
      // error.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new B2wRatingBarBinding((FrameLayout) rootView, flRoot, rbB2wRatingBar);
  }
}
