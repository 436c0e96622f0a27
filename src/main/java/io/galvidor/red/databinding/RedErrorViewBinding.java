/*
 * Looks up the six views of the red_error_view layout, an icon, a title, a message and three
 * buttons, and holds them in final fields. inflate adds the layout's views to a caller-supplied
 * parent and then hands that parent to bind, so the binding's root is the parent and not a view of
 * its own. bind resolves the ids in a fixed order and either returns a binding with every field
 * set or throws naming the first id it could not find.
 */
package io.galvidor.red.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.red.R;
import io.galvidor.red.REDButton;

/**
 * Binds red_error_view by inflating its views into the caller's parent, which then serves as the
 * root.
 */
public final class RedErrorViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate that is the caller's parent, so getRoot
   * returns a container the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView errorViewIcon;

  @NonNull
  public final TextView errorViewMessage;

  @NonNull
  public final REDButton errorViewPrimaryButton;

  @NonNull
  public final REDButton errorViewSecondaryButton;

  @NonNull
  public final REDButton errorViewTertiaryButton;

  @NonNull
  public final TextView errorViewTitle;

  private RedErrorViewBinding(@NonNull View rootView, @NonNull ImageView errorViewIcon,
      @NonNull TextView errorViewMessage, @NonNull REDButton errorViewPrimaryButton,
      @NonNull REDButton errorViewSecondaryButton, @NonNull REDButton errorViewTertiaryButton,
      @NonNull TextView errorViewTitle) {
    this.rootView = rootView;
    this.errorViewIcon = errorViewIcon;
    this.errorViewMessage = errorViewMessage;
    this.errorViewPrimaryButton = errorViewPrimaryButton;
    this.errorViewSecondaryButton = errorViewSecondaryButton;
    this.errorViewTertiaryButton = errorViewTertiaryButton;
    this.errorViewTitle = errorViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with a message
    // naming it, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload of LayoutInflater.inflate attaches the inflated views
    // to parent, which is why bind then receives parent and searches under it.
    inflater.inflate(R.layout.red_error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RedErrorViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.error_view_icon;
      ImageView errorViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorViewIcon == null) {
        break missingId;
      }

      id = R.id.error_view_message;
      TextView errorViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorViewMessage == null) {
        break missingId;
      }

      id = R.id.error_view_primary_button;
      REDButton errorViewPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewPrimaryButton == null) {
        break missingId;
      }

      id = R.id.error_view_secondary_button;
      REDButton errorViewSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewSecondaryButton == null) {
        break missingId;
      }

      id = R.id.error_view_tertiary_button;
      REDButton errorViewTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTertiaryButton == null) {
        break missingId;
      }

      id = R.id.error_view_title;
      TextView errorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTitle == null) {
        break missingId;
      }

      return new RedErrorViewBinding(rootView, errorViewIcon, errorViewMessage,
          errorViewPrimaryButton, errorViewSecondaryButton, errorViewTertiaryButton,
          errorViewTitle);
    }
    // Example: if the icon is found but error_view_message is not, id holds
    // R.id.error_view_message here and the message ends with that id's resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
