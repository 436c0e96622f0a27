/*
 * Binds holder_product_issue_solution: a LinearLayout root with a body text view and two buttons.
 * inflate creates the root, attaches it to a parent if asked and calls bind, which resolves body,
 * primary_button and secondary_button in that order and throws naming the first one missing.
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
 * Typed access to the views of the holder_product_issue_solution layout.
 */
public final class HolderProductIssueSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final B2WButton primaryButton;

  @NonNull
  public final B2WButton secondaryButton;

  private HolderProductIssueSolutionBinding(@NonNull LinearLayout rootView, @NonNull TextView body, @NonNull B2WButton primaryButton, @NonNull B2WButton secondaryButton) {
    this.rootView = rootView;
    this.body = body;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductIssueSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductIssueSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_product_issue_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductIssueSolutionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.primary_button;
      B2WButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Example: with body and primary_button present but secondary_button absent, id is
      // R.id.secondary_button when the break occurs, so the thrown message ends with the
      // secondary_button resource name.
      id = R.id.secondary_button;
      B2WButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so any other root type
      // throws ClassCastException here.
      return new HolderProductIssueSolutionBinding((LinearLayout) rootView, body, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
