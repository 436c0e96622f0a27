/*
 * Binds a ConstraintLayout root holding an image view and a title text view, exposed as imageView
 * and tvNpsCompleteTitle. inflate creates the tree from the layout and passes it to bind, which
 * finds both children by id. bind either returns a filled binding or throws, naming the first id
 * it could not find.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class NpsRatingCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView tvNpsCompleteTitle;

  private NpsRatingCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView tvNpsCompleteTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvNpsCompleteTitle = tvNpsCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsRatingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsRatingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nps_rating_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsRatingCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is spelled imageView, the same as the field, unlike the snake_case title id below.
      // A rename in the layout must keep it in step, or bind will throw here.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_nps_complete_title;
      AppCompatTextView tvNpsCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsCompleteTitle == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups, so a missing child is reported before a
      // wrong root type would be.
      return new NpsRatingCompleteBinding((ConstraintLayout) rootView, imageView,
          tvNpsCompleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
