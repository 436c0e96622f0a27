/*
 * Binds the carbon-neutral item layout to typed fields: two images, an inner ConstraintLayout and
 * two texts, plus the root. inflate builds the tree from item_carbon_neutral and bind resolves the
 * five children by id in field order before creating the holder. linearRoot is the root view
 * itself, so it and getRoot() are the same object. ItemFreightOptionBinding also calls bind on an
 * already inflated sub-view, so any change to the ids or types checked here changes what that
 * layout must contain too.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemCarbonNeutralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView imageArrow;

  /**
   * Looked up by id and stored as ConstraintLayout, so the view with that id must be one.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  /**
   * Same object as rootView; bind sets it without a lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout linearRoot;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMessage;

  private ItemCarbonNeutralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView imageArrow,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull ConstraintLayout linearRoot,
      @NonNull TextView textInfo, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.imageArrow = imageArrow;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearRoot = linearRoot;
    this.textInfo = textInfo;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_carbon_neutral, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarbonNeutralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five children are checked in field order and the first absent one stops the block; the ones
    // after it are never looked up.
    missingId: {
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      // If a view with this id exists but is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // No lookup here, so id still holds linearLayoutCompat's id until the next check overwrites
      // it.
      ConstraintLayout linearRoot = (ConstraintLayout) rootView;

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemCarbonNeutralBinding((ConstraintLayout) rootView, icClose, imageArrow,
          linearLayoutCompat, linearRoot, textInfo, textMessage);
    }
    // Example: a layout lacking the message text gives "Missing required view with ID:
    // <package>:id/text_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
