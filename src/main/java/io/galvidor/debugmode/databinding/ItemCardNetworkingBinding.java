/*
 * Wraps the card for one networking entry and gives typed access to its two copy buttons, three
 * container views and five text views, so callers do not repeat id lookups. Callers get an
 * instance from inflate, which builds the item_card_networking layout, or from bind when they
 * already hold an inflated root. Both paths end in bind, which finds every child by id and then
 * either builds the binding or throws.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot returns the same
 * view that bind received.
 */
public final class ItemCardNetworkingBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCopyCurl;

  @NonNull
  public final ImageButton buttonCopyResponse;

  @NonNull
  public final View containerActions;

  @NonNull
  public final View containerDescribe;

  @NonNull
  public final View containerResponseTimer;

  @NonNull
  public final TextView textMethod;

  @NonNull
  public final TextView textResponseTimer;

  @NonNull
  public final TextView textStatusCode;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textUrl;

  private ItemCardNetworkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCopyCurl, @NonNull ImageButton buttonCopyResponse,
      @NonNull View containerActions, @NonNull View containerDescribe,
      @NonNull View containerResponseTimer, @NonNull TextView textMethod,
      @NonNull TextView textResponseTimer, @NonNull TextView textStatusCode,
      @NonNull TextView textTimer, @NonNull TextView textUrl) {
    this.rootView = rootView;
    this.buttonCopyCurl = buttonCopyCurl;
    this.buttonCopyResponse = buttonCopyResponse;
    this.containerActions = containerActions;
    this.containerDescribe = containerDescribe;
    this.containerResponseTimer = containerResponseTimer;
    this.textMethod = textMethod;
    this.textResponseTimer = textResponseTimer;
    this.textStatusCode = textStatusCode;
    this.textTimer = textTimer;
    this.textUrl = textUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardNetworkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so its layout params
    // are applied to the root, and the addView below does the attaching. If attachToParent is true
    // and parent is null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_networking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNetworkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and break at the first null, so when several views are missing,
    // only the earliest is named, with button_copy_curl checked first and text_url last. Assigning
    // id before each lookup keeps the message from naming a view that was already found.
    missingId: {
      id = R.id.button_copy_curl;
      ImageButton buttonCopyCurl = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyCurl == null) {
        break missingId;
      }

      id = R.id.button_copy_response;
      ImageButton buttonCopyResponse = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyResponse == null) {
        break missingId;
      }

      id = R.id.container_actions;
      View containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.container_describe;
      View containerDescribe = ViewBindings.findChildViewById(rootView, id);
      if (containerDescribe == null) {
        break missingId;
      }

      id = R.id.container_response_timer;
      View containerResponseTimer = ViewBindings.findChildViewById(rootView, id);
      if (containerResponseTimer == null) {
        break missingId;
      }

      id = R.id.text_method;
      TextView textMethod = ViewBindings.findChildViewById(rootView, id);
      if (textMethod == null) {
        break missingId;
      }

      id = R.id.text_response_timer;
      TextView textResponseTimer = ViewBindings.findChildViewById(rootView, id);
      if (textResponseTimer == null) {
        break missingId;
      }

      id = R.id.text_status_code;
      TextView textStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (textStatusCode == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups found a view, and the cast here is what
      // enforces the ConstraintLayout root.
      return new ItemCardNetworkingBinding((ConstraintLayout) rootView, buttonCopyCurl,
          buttonCopyResponse, containerActions, containerDescribe, containerResponseTimer,
          textMethod, textResponseTimer, textStatusCode, textTimer, textUrl);
    }
    // This runs only after a break, with id still holding the lookup that failed. The resource
    // name turns that integer into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
