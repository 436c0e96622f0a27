/*
 * Binds the holder_synopsis layout: a guideline, two text views and an icon under a
 * ConstraintLayout root. The inflate overloads pass the new root to bind, which resolves the four
 * children by ID and throws on the first one absent. The private constructor only stores them.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderSynopsisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required like any visible child, so a layout without guide_start fails to
   * bind even though it draws nothing.
   */
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView synopsisButton;

  @NonNull
  public final TextView synopsisDescription;

  @NonNull
  public final ImageView synopsisIcon;

  private HolderSynopsisBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideStart,
      @NonNull TextView synopsisButton, @NonNull TextView synopsisDescription,
      @NonNull ImageView synopsisIcon) {
    this.rootView = rootView;
    this.guideStart = guideStart;
    this.synopsisButton = synopsisButton;
    this.synopsisDescription = synopsisDescription;
    this.synopsisIcon = synopsisIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView step that follows runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the guideline, button, description and icon in that order, so the earliest missing one
   * is the one reported.
   */
  @NonNull
  public static HolderSynopsisBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.synopsis_button;
      TextView synopsisButton = ViewBindings.findChildViewById(rootView, id);
      if (synopsisButton == null) {
        break missingId;
      }

      id = R.id.synopsis_description;
      TextView synopsisDescription = ViewBindings.findChildViewById(rootView, id);
      if (synopsisDescription == null) {
        break missingId;
      }

      id = R.id.synopsis_icon;
      ImageView synopsisIcon = ViewBindings.findChildViewById(rootView, id);
      if (synopsisIcon == null) {
        break missingId;
      }

      // The cast runs only once every child is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HolderSynopsisBinding((ConstraintLayout) rootView, guideStart, synopsisButton,
          synopsisDescription, synopsisIcon);
    }
    // A missing icon, for example, yields a message ending in package:id/synopsis_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
