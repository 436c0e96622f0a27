/*
 * Binds the holder_alert_product_extra_info layout, a FrameLayout root with a text view and an
 * image view. inflate creates the layout and passes its root to bind, which looks up both children
 * by ID and throws a NullPointerException naming the first one missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

@SuppressWarnings("all")
public final class HolderAlertProductExtraInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so if both views are absent, only extra_info_text is reported.
   */
  @NonNull
  public final TextView extraInfoText;

  @NonNull
  public final ImageView infoImage;

  private HolderAlertProductExtraInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView extraInfoText, @NonNull ImageView infoImage) {
    this.rootView = rootView;
    this.extraInfoText = extraInfoText;
    this.infoImage = infoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAlertProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAlertProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that bind receives the layout root; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_alert_product_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAlertProductExtraInfoBinding bind(@NonNull View rootView) {
    int id;
    // If extra_info_text is found but info_image is not, id holds R.id.info_image at the break, so
    // the message ends with the resource name of info_image.
    missingId: {
      id = R.id.extra_info_text;
      TextView extraInfoText = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoText == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      // Reached only when both children exist; the FrameLayout cast then decides whether binding
      // succeeds.
      return new HolderAlertProductExtraInfoBinding((FrameLayout) rootView, extraInfoText,
          infoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
