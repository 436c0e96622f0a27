/*
 * Wraps the v2_holder_text layout by inflating it, finding its text_holder child, and keeping both
 * the root and that child in typed fields so callers skip repeated lookups. Both inflate overloads
 * end in bind. bind confirms that the child exists before it builds the object, so a returned
 * binding always holds a non-null textHolder.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class V2HolderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHolder;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private V2HolderTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textHolder) {
    this.rootView = rootView;
    this.textHolder = textHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2HolderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2HolderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view yet. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.v2_holder_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2HolderTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_holder;
      TextView textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new V2HolderTextBinding((ConstraintLayout) rootView, textHolder);
    }
    // id still holds the ID that was being looked up when the break happened, so the message names
    // the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
