/*
 * Wraps the text holder layout: a frame root with one required text view. Both inflate overloads
 * route to bind. bind looks up that text view by id and either builds the binding or throws,
 * naming the missing id.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class TextHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child of the root frame, found by id, not the root itself.
   */
  @NonNull
  public final TextView textHolder;

  private TextHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView textHolder) {
    this.rootView = rootView;
    this.textHolder = textHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.text_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_holder;
      // This is the only lookup, so a failure always reports text_holder.
      TextView textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this throws ClassCastException after the text view was
      // found.
      return new TextHolderBinding((FrameLayout) rootView, textHolder);
    }
    // With text_holder absent, the message reads Missing required view with ID: followed by the
    // package:id/text_holder resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
