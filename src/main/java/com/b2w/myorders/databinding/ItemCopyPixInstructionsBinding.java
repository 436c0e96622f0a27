/*
 * Binds the item_copy_pix_instructions layout: a LinearLayout root holding a step text and a step
 * description text. inflate builds the tree and bind finds both texts in that order, so a binding
 * is created only when each exists.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ItemCopyPixInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView stepDescription;

  private ItemCopyPixInstructionsBinding(@NonNull LinearLayout rootView, @NonNull TextView step,
      @NonNull TextView stepDescription) {
    this.rootView = rootView;
    this.step = step;
    this.stepDescription = stepDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyPixInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyPixInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the inflated LinearLayout as the value bind
    // receives.
    View root = inflater.inflate(R.layout.item_copy_pix_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyPixInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      // Looked up only after step was found; with both missing, the error reports step.
      id = R.id.step_description;
      TextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new ItemCopyPixInstructionsBinding((LinearLayout) rootView, step, stepDescription);
    }
    // getResourceName turns the stored int ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
