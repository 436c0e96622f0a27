/*
 * Binds the fragment_response layout: a LinearLayout root and four TextViews. Callers get a
 * binding either from an inflate overload, which inflates the layout and passes it on to bind, or
 * by calling bind directly on an existing view. bind checks the four views in field order and
 * constructs the binding only when every one of them is found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class FragmentResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textResponseBody;

  @NonNull
  public final TextView textResponseCurl;

  @NonNull
  public final TextView textResponseMethod;

  @NonNull
  public final TextView textResponseStatusCode;

  private FragmentResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textResponseBody, @NonNull TextView textResponseCurl,
      @NonNull TextView textResponseMethod, @NonNull TextView textResponseStatusCode) {
    this.rootView = rootView;
    this.textResponseBody = textResponseBody;
    this.textResponseCurl = textResponseCurl;
    this.textResponseMethod = textResponseMethod;
    this.textResponseStatusCode = textResponseStatusCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent; the caller is responsible for adding getRoot() to
    // the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The addView call below does the
    // attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any break leaves this block and skips the constructor, so a binding is created only when all
    // four lookups succeed.
    missingId: {
      id = R.id.text_response_body;
      TextView textResponseBody = ViewBindings.findChildViewById(rootView, id);
      if (textResponseBody == null) {
        break missingId;
      }

      id = R.id.text_response_curl;
      TextView textResponseCurl = ViewBindings.findChildViewById(rootView, id);
      if (textResponseCurl == null) {
        break missingId;
      }

      id = R.id.text_response_method;
      TextView textResponseMethod = ViewBindings.findChildViewById(rootView, id);
      if (textResponseMethod == null) {
        break missingId;
      }

      id = R.id.text_response_status_code;
      TextView textResponseStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (textResponseStatusCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentResponseBinding((LinearLayout) rootView, textResponseBody,
          textResponseCurl, textResponseMethod, textResponseStatusCode);
    }
    // id keeps the value from the lookup that broke out. For example, a missing text_response_curl
    // reports R.id.text_response_curl, even if later views such as text_response_status_code are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
