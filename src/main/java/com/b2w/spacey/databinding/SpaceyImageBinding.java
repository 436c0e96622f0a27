/*
 * Binds the spacey_image layout: a FrameLayout root, also exposed as imageContainer, holding a
 * RoundedImageView found by the image id. inflate builds the tree from the resource and hands the
 * root to bind. bind needs only that one child lookup, and if the image is missing it throws with
 * that id's resource name.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.spacey.R;

public final class SpaceyImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  private SpaceyImageBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView image,
      @NonNull FrameLayout imageContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.spacey_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Uses the root itself, so imageContainer and getRoot() return the same FrameLayout. This
      // cast cannot reach the missing-id path; it can only throw ClassCastException for another
      // root type.
      FrameLayout imageContainer = (FrameLayout) rootView;

      return new SpaceyImageBinding((FrameLayout) rootView, image, imageContainer);
    }
    // Reached only when the image lookup broke out, so id is always R.id.image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
