/*
 * Binds the spacey_login layout, a CardView root that doubles as imageContainer. The root holds a
 * B2WButton, a TextView found by register_button, and two TextViews for title and subtitle.
 * inflate builds the tree and passes its root to bind, which checks the four children in a fixed
 * order and throws on the first absent one.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class SpaceyLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final B2WButton loginButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SpaceyLoginBinding(@NonNull CardView rootView, @NonNull CardView imageContainer,
      @NonNull B2WButton loginButton, @NonNull TextView registerButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams while still
    // returning the CardView root that bind casts.
    View root = inflater.inflate(R.layout.spacey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a non-CardView root fails with
      // ClassCastException before any id is checked.
      CardView imageContainer = (CardView) rootView;

      // Lookup order is login_button, register_button, subtitle, title. If both the button and
      // title are absent, only login_button is reported.
      id = R.id.login_button;
      B2WButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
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

      // The root is passed twice, as rootView and as imageContainer, so both refer to one
      // CardView.
      return new SpaceyLoginBinding((CardView) rootView, imageContainer, loginButton, registerButton,
          subtitle, title);
    }
    // id is always assigned before any break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
