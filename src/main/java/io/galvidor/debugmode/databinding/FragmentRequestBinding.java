/*
 * Binds the fragment_request layout, a LinearLayout root holding three TextViews. Both inflate
 * overloads delegate to bind, which finds the three views under the root and constructs the
 * binding only when all three exist. If a view is missing, bind throws and no binding is returned.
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

public final class FragmentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRequestHeader;

  @NonNull
  public final TextView textRequestMethod;

  @NonNull
  public final TextView textRequestUrl;

  private FragmentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textRequestHeader, @NonNull TextView textRequestMethod,
      @NonNull TextView textRequestUrl) {
    this.rootView = rootView;
    this.textRequestHeader = textRequestHeader;
    this.textRequestMethod = textRequestMethod;
    this.textRequestUrl = textRequestUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() into a
    // container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params. The explicit
    // addView then attaches the view, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.text_request_header;
      TextView textRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRequestHeader == null) {
        break missingId;
      }

      id = R.id.text_request_method;
      TextView textRequestMethod = ViewBindings.findChildViewById(rootView, id);
      if (textRequestMethod == null) {
        break missingId;
      }

      id = R.id.text_request_url;
      TextView textRequestUrl = ViewBindings.findChildViewById(rootView, id);
      if (textRequestUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the three views passed in were each
      // checked for null above.
      return new FragmentRequestBinding((LinearLayout) rootView, textRequestHeader,
          textRequestMethod, textRequestUrl);
    }
    // Only reachable by break. If text_request_header is found but text_request_method is not, id
    // is R.id.text_request_method, and text_request_url is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
