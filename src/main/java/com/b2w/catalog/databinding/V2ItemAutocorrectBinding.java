/*
 * Binds the v2_item_autocorrect layout: a root ConstraintLayout holding two text views and a close
 * image view. inflate creates the tree and hands it to bind. bind reuses the root and looks up the
 * three children in the order change text, close, text. The first child not found is named in a
 * NullPointerException, and no binding is returned.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemAutocorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself: getRoot and this field return the same object.
   */
  @NonNull
  public final ConstraintLayout autocorrect;

  @NonNull
  public final TextView autocorrectChangeText;

  @NonNull
  public final ImageView autocorrectClose;

  @NonNull
  public final TextView autocorrectText;

  private V2ItemAutocorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autocorrect, @NonNull TextView autocorrectChangeText,
      @NonNull ImageView autocorrectClose, @NonNull TextView autocorrectText) {
    this.rootView = rootView;
    this.autocorrect = autocorrect;
    this.autocorrectChangeText = autocorrectChangeText;
    this.autocorrectClose = autocorrectClose;
    this.autocorrectText = autocorrectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemAutocorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemAutocorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; when attaching, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_item_autocorrect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemAutocorrectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      ConstraintLayout autocorrect = (ConstraintLayout) rootView;

      // Order matters only for the error: if several children are missing, the message names
      // autocorrect_change_text first.
      id = R.id.autocorrect_change_text;
      TextView autocorrectChangeText = ViewBindings.findChildViewById(rootView, id);
      if (autocorrectChangeText == null) {
        break missingId;
      }

      id = R.id.autocorrect_close;
      // The found view must be an ImageView or a subclass, or the assignment throws
      // ClassCastException.
      ImageView autocorrectClose = ViewBindings.findChildViewById(rootView, id);
      if (autocorrectClose == null) {
        break missingId;
      }

      id = R.id.autocorrect_text;
      TextView autocorrectText = ViewBindings.findChildViewById(rootView, id);
      if (autocorrectText == null) {
        break missingId;
      }

      return new V2ItemAutocorrectBinding((ConstraintLayout) rootView, autocorrect,
          autocorrectChangeText, autocorrectClose, autocorrectText);
    }
    // Translates the numeric id kept in id into its resource name, so the message uses the
    // layout's own id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
