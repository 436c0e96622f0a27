/*
 * Holds a layout's constraint-layout root plus a text view and an icon image. bind resolves the
 * text first and the icon second, so when both are missing the error names ame_buy_box_text.
 * Instances come only from bind, reached directly or through inflate.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class AmeOptionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ameBuyBoxText;

  @NonNull
  public final ImageView ameOptionIcon;

  private AmeOptionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ameBuyBoxText, @NonNull ImageView ameOptionIcon) {
    this.rootView = rootView;
    this.ameBuyBoxText = ameBuyBoxText;
    this.ameOptionIcon = ameOptionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmeOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmeOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent without
    // adding it; the attach, when requested, happens next through addView.
    View root = inflater.inflate(R.layout.ame_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmeOptionTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ame_buy_box_text;
      TextView ameBuyBoxText = ViewBindings.findChildViewById(rootView, id);
      if (ameBuyBoxText == null) {
        break missingId;
      }

      id = R.id.ame_option_icon;
      ImageView ameOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ameOptionIcon == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so every public field of the new binding
      // is set.
      return new AmeOptionTextBinding((ConstraintLayout) rootView, ameBuyBoxText, ameOptionIcon);
    }
    // The resource name of the failed ID becomes the exception message, e.g. one ending in
    // id/ame_option_icon when only the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
