/*
 * Binds a button-with-loading layout: a FrameLayout root that is itself exposed as
 * fmSendReviewButton, holding a progress bar and a text view. Inflation goes through bind, which
 * takes the root by cast and then resolves the two children by ID, throwing a NullPointerException
 * that names the first one absent. getRoot and fmSendReviewButton both return the same view.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ButtonWithLoadingCenteredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout fmSendReviewButton;

  @NonNull
  public final ProgressBar pbButtonWithLoadingCentered;

  @NonNull
  public final TextView tvButtonWithLoadingCentered;

  private ButtonWithLoadingCenteredBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmSendReviewButton, @NonNull ProgressBar pbButtonWithLoadingCentered,
      @NonNull TextView tvButtonWithLoadingCentered) {
    this.rootView = rootView;
    this.fmSendReviewButton = fmSendReviewButton;
    this.pbButtonWithLoadingCentered = pbButtonWithLoadingCentered;
    this.tvButtonWithLoadingCentered = tvButtonWithLoadingCentered;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithLoadingCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWithLoadingCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root; parent only supplies layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.button_with_loading_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithLoadingCenteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it never sets id and can never be the ID named
      // in the error.
      FrameLayout fmSendReviewButton = (FrameLayout) rootView;

      id = R.id.pb_button_with_loading_centered;
      ProgressBar pbButtonWithLoadingCentered = ViewBindings.findChildViewById(rootView, id);
      if (pbButtonWithLoadingCentered == null) {
        break missingId;
      }

      id = R.id.tv_button_with_loading_centered;
      TextView tvButtonWithLoadingCentered = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonWithLoadingCentered == null) {
        break missingId;
      }

      // Both children were found; the root is passed twice, once as rootView and once as
      // fmSendReviewButton.
      return new ButtonWithLoadingCenteredBinding((FrameLayout) rootView, fmSendReviewButton,
          pbButtonWithLoadingCentered, tvButtonWithLoadingCentered);
    }
    // e.g. a layout with the progress bar but no text view fails with the name of
    // tv_button_with_loading_centered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
