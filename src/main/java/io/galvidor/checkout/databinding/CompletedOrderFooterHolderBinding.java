/*
 * Binds the completed_order_footer_holder layout: its ConstraintLayout root plus a description
 * text, an image and a title text. inflate creates the views and hands the root to bind. bind
 * fetches the three children in order and either returns the filled binding or throws, naming the
 * first id it could not find.
 */
package io.galvidor.checkout.databinding;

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

import io.galvidor.checkout.R;

public final class CompletedOrderFooterHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to it. It is public, while
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout completedOrderFooterHolder;

  @NonNull
  public final AppCompatTextView completedOrderInfoDescription;

  @NonNull
  public final ImageView completedOrderInfoImage;

  @NonNull
  public final AppCompatTextView completedOrderInfoTitle;

  private CompletedOrderFooterHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completedOrderFooterHolder,
      @NonNull AppCompatTextView completedOrderInfoDescription,
      @NonNull ImageView completedOrderInfoImage,
      @NonNull AppCompatTextView completedOrderInfoTitle) {
    this.rootView = rootView;
    this.completedOrderFooterHolder = completedOrderFooterHolder;
    this.completedOrderInfoDescription = completedOrderInfoDescription;
    this.completedOrderInfoImage = completedOrderInfoImage;
    this.completedOrderInfoTitle = completedOrderInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderFooterHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_order_footer_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, so it can never be the missing id. A root
      // of another type throws ClassCastException here, before any lookup.
      ConstraintLayout completedOrderFooterHolder = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves the failed id for the message. For example, a
      // missing image sets id to completed_order_info_image and skips the title lookup.
      id = R.id.completed_order_info_description;
      AppCompatTextView completedOrderInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderInfoDescription == null) {
        break missingId;
      }

      id = R.id.completed_order_info_image;
      ImageView completedOrderInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderInfoImage == null) {
        break missingId;
      }

      id = R.id.completed_order_info_title;
      AppCompatTextView completedOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderInfoTitle == null) {
        break missingId;
      }

      return new CompletedOrderFooterHolderBinding((ConstraintLayout) rootView,
          completedOrderFooterHolder, completedOrderInfoDescription, completedOrderInfoImage,
          completedOrderInfoTitle);
    }
    // Only reached through a break; the message is built from the resource name of the last id
    // set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
