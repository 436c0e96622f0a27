/*
 * Binds the view_description_tech_buttons layout: a divider and two buttons inside a
 * ConstraintLayout root. Callers get an instance through inflate, which inflates detached,
 * attaches on request and then delegates to bind, or by calling bind on an existing view. bind
 * requires all three children, resolving the divider, the description button and the technical
 * info button in that order. It throws naming the first absent id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewDescriptionTechButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerDescriptionTechButtons;

  @NonNull
  public final Button productDescriptionButton;

  @NonNull
  public final Button technicalInfoButton;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ViewDescriptionTechButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerDescriptionTechButtons, @NonNull Button productDescriptionButton,
      @NonNull Button technicalInfoButton) {
    this.rootView = rootView;
    this.dividerDescriptionTechButtons = dividerDescriptionTechButtons;
    this.productDescriptionButton = productDescriptionButton;
    this.technicalInfoButton = technicalInfoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionTechButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionTechButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind always gets the layout's
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.view_description_tech_buttons, parent, false);
    // attachToParent true with a null parent fails at addView, since parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionTechButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_description_tech_buttons;
      View dividerDescriptionTechButtons = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescriptionTechButtons == null) {
        break missingId;
      }

      id = R.id.product_description_button;
      // Typed as Button, so the view with this id must be a Button or this assignment throws
      // ClassCastException.
      Button productDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionButton == null) {
        break missingId;
      }

      // Reaching this lookup means both earlier views exist, so an absent technical_info_button
      // produces a message naming only it.
      id = R.id.technical_info_button;
      Button technicalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (technicalInfoButton == null) {
        break missingId;
      }

      // The root is cast only after all three lookups; a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ViewDescriptionTechButtonsBinding((ConstraintLayout) rootView,
          dividerDescriptionTechButtons, productDescriptionButton, technicalInfoButton);
    }
    // Only a break reaches this line. getResourceName turns the failed id into its readable name
    // for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
