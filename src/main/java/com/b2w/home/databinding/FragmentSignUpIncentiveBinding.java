/*
 * Binds the fragment_sign_up_incentive layout and exposes its buttons, texts, image, progress bar,
 * guideline, inner container and shadow view as non-null fields. Callers either inflate through
 * the two overloads or hand an existing view to bind, and both paths end in bind. bind checks the
 * ten children one by one, in the order the fields are declared. The first absent child stops the
 * lookup and produces a NullPointerException naming that ID, so a returned binding always has
 * every field set. The root is kept private and exposed through getRoot.
 */
package com.b2w.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.home.R;

import io.galvidor.red.REDButton;
import io.galvidor.red.REDTextView;

public final class FragmentSignUpIncentiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REDButton containedButton;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final REDButton outlineButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final REDTextView subtitle;

  @NonNull
  public final REDButton textButton;

  @NonNull
  public final REDTextView title;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final View viewTopShadow;

  private FragmentSignUpIncentiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDButton containedButton, @NonNull Guideline guideline2,
      @NonNull ImageView mainImage, @NonNull REDButton outlineButton,
      @NonNull ProgressBar progress, @NonNull REDTextView subtitle,
      @NonNull REDButton textButton, @NonNull REDTextView title,
      @NonNull ConstraintLayout viewContainer, @NonNull View viewTopShadow) {
    this.rootView = rootView;
    this.containedButton = containedButton;
    this.guideline2 = guideline2;
    this.mainImage = mainImage;
    this.outlineButton = outlineButton;
    this.progress = progress;
    this.subtitle = subtitle;
    this.textButton = textButton;
    this.title = title;
    this.viewContainer = viewContainer;
    this.viewTopShadow = viewTopShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes from the XML
    // are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other overload: the parent only informs layout params, and attaching
    // with a null parent would throw on the addView call below.
    View root = inflater.inflate(R.layout.fragment_sign_up_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpIncentiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if several children are missing the error reports only the
    // first of them, for example contained_button before title.
    missingId: {
      id = R.id.contained_button;
      REDButton containedButton = ViewBindings.findChildViewById(rootView, id);
      if (containedButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.outline_button;
      REDButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      REDTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_button;
      REDButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.title;
      REDTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_container;
      // viewContainer is a nested ConstraintLayout found by its ID. It is separate from the root
      // ConstraintLayout held in rootView.
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_top_shadow;
      View viewTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTopShadow == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all ten lookups have succeeded.
      return new FragmentSignUpIncentiveBinding((ConstraintLayout) rootView, containedButton,
          guideline2, mainImage, outlineButton, progress, subtitle, textButton, title,
          viewContainer, viewTopShadow);
    }
    // Reached only through a break. id still holds the ID of the failing lookup, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
