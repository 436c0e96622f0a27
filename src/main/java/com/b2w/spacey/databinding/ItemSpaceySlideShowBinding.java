/*
 * Wraps the item_spacey_slide_show layout, which is a single RoundedImageView with no children.
 * inflate creates that view and passes it to bind. bind only checks for null and casts it, so
 * there is no missing-id path. The same view is exposed both through getRoot and through
 * bannerImage.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.spacey.R;

public final class ItemSpaceySlideShowBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * The same object as rootView; bind passes the cast root in as both constructor arguments.
   */
  @NonNull
  public final RoundedImageView bannerImage;

  private ItemSpaceySlideShowBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceySlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the RoundedImageView itself, since nothing is attached during
    // inflation.
    View root = inflater.inflate(R.layout.item_spacey_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceySlideShowBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null root of any other type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView bannerImage = (RoundedImageView) rootView;

    return new ItemSpaceySlideShowBinding(bannerImage, bannerImage);
  }
}
