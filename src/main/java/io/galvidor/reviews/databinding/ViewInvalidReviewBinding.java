/*
 * Builds a typed holder over the inflated invalid-review layout. inflate turns the layout resource
 * into views, attaches the root to a parent when asked, and hands the root to bind. bind looks up
 * the button, subtitle and title children by id. It either returns a binding that holds the root
 * LinearLayout and those three views, or throws with the name of the first id it could not find. A
 * layout that loses one of these views therefore fails when it is bound, not later when the view
 * is used.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.B2WButton;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the view_invalid_review layout.
 */
public final class ViewInvalidReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final B2WButton button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewInvalidReviewBinding(@NonNull LinearLayout rootView, @NonNull B2WButton button, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvalidReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvalidReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. The parent is still
    // passed so the root's layout params are made for it. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_invalid_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvalidReviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      B2WButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast holds only while the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewInvalidReviewBinding((LinearLayout) rootView, button, subtitle, title);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
