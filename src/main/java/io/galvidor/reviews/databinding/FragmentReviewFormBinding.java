/*
 * Binds the fragment_review_form layout, whose FrameLayout root holds a progress bar, an Epoxy
 * recycler view and a nested binding for the invalid_review view. Either inflate overload produces
 * the layout root and passes it to bind, which resolves the children in a fixed order and throws
 * naming the first missing id.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the fragment_review_form layout.
 */
public final class FragmentReviewFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewInvalidReviewBinding invalidReview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentReviewFormBinding(@NonNull FrameLayout rootView, @NonNull ViewInvalidReviewBinding invalidReview, @NonNull ProgressBar progress, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.invalidReview = invalidReview;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which is what
    // bind needs, while passing parent still lets the inflater give the root layout params from
    // it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_review_form, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFormBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invalid_review;
      View invalidReview = ViewBindings.findChildViewById(rootView, id);
      if (invalidReview == null) {
        break missingId;
      }
      // The found view is wrapped by ViewInvalidReviewBinding.bind before progress is looked up,
      // so anything that call throws comes ahead of the checks for the later ids.
      ViewInvalidReviewBinding binding_invalidReview = ViewInvalidReviewBinding.bind(invalidReview);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child was found, so a missing child is reported
      // first and a root of another type throws ClassCastException.
      return new FragmentReviewFormBinding((FrameLayout) rootView, binding_invalidReview, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
