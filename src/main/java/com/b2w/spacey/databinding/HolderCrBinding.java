/*
 * Binds the holder_cr layout: a card holding a title, a subtitle, a text input with its layout, a
 * register button, privacy text, and an alert row with an exclamation image and a freight message.
 * bind looks up ten children in a fixed order and creates the binding only when all of them exist;
 * both inflate overloads end in bind. The root card is exposed both through getRoot and as the
 * crContainer field, so either reference reaches the same view.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.basic.B2WCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class HolderCrBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final TextView alertFreightMessage;

  /**
   * Same instance as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final B2WCardView crContainer;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final ImageView freightAlertExclamationMark;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final B2WButton registerButton;

  @NonNull
  public final TextView spaceyCrSubtitle;

  @NonNull
  public final TextView spaceyCrTitle;

  @NonNull
  public final TextInputEditText userInput;

  @NonNull
  public final TextInputLayout userInputTextField;

  private HolderCrBinding(@NonNull B2WCardView rootView, @NonNull LinearLayout alertContainer,
      @NonNull TextView alertFreightMessage, @NonNull B2WCardView crContainer,
      @NonNull ConstraintLayout editTextContainer,
      @NonNull ImageView freightAlertExclamationMark, @NonNull TextView privacyText,
      @NonNull B2WButton registerButton, @NonNull TextView spaceyCrSubtitle,
      @NonNull TextView spaceyCrTitle, @NonNull TextInputEditText userInput,
      @NonNull TextInputLayout userInputTextField) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertFreightMessage = alertFreightMessage;
    this.crContainer = crContainer;
    this.editTextContainer = editTextContainer;
    this.freightAlertExclamationMark = freightAlertExclamationMark;
    this.privacyText = privacyText;
    this.registerButton = registerButton;
    this.spaceyCrSubtitle = spaceyCrSubtitle;
    this.spaceyCrTitle = spaceyCrTitle;
    this.userInput = userInput;
    this.userInputTextField = userInputTextField;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false. When attachToParent is true the root is added to
    // parent separately, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.holder_cr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id on the first missing child.
    // With both alert views found but edit_text_container absent, the thrown message names
    // edit_text_container, and the remaining seven ids are not searched.
    missingId: {
      id = R.id.alert_container;
      LinearLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alert_freight_message;
      TextView alertFreightMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertFreightMessage == null) {
        break missingId;
      }

      // crContainer is the root cast to B2WCardView, so it needs no id and cannot break out of the
      // block. A root of another class throws ClassCastException here, after the two alert lookups
      // but before the rest.
      B2WCardView crContainer = (B2WCardView) rootView;

      id = R.id.edit_text_container;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.freight_alert_exclamation_mark;
      ImageView freightAlertExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (freightAlertExclamationMark == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.register_button;
      B2WButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.spacey_cr_subtitle;
      TextView spaceyCrSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceyCrSubtitle == null) {
        break missingId;
      }

      id = R.id.spacey_cr_title;
      TextView spaceyCrTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceyCrTitle == null) {
        break missingId;
      }

      id = R.id.user_input;
      // userInput and userInputTextField are each found by their own id under the root, so both
      // ids must exist in the layout even though one view sits inside the other.
      TextInputEditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      id = R.id.user_input_text_field;
      TextInputLayout userInputTextField = ViewBindings.findChildViewById(rootView, id);
      if (userInputTextField == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it is the same instance as crContainer.
      return new HolderCrBinding((B2WCardView) rootView, alertContainer, alertFreightMessage,
          crContainer, editTextContainer, freightAlertExclamationMark, privacyText, registerButton,
          spaceyCrSubtitle, spaceyCrTitle, userInput, userInputTextField);
    }
    // Only a break reaches here; getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
