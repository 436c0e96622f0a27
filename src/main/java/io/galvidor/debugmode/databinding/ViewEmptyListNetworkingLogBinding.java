/*
 * Binds the layout shown for an empty networking log list, which has a RelativeLayout root and one
 * text view. inflate builds view_empty_list_networking_log and passes it to bind. bind looks up
 * text_not_found, then either wraps both views or throws naming that id.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class ViewEmptyListNetworkingLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textNotFound;

  private ViewEmptyListNetworkingLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListNetworkingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListNetworkingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.view_empty_list_networking_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListNetworkingLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_not_found;
      TextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root. Any other root type throws
      // ClassCastException here, even after the text lookup succeeded.
      return new ViewEmptyListNetworkingLogBinding((RelativeLayout) rootView, textNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
