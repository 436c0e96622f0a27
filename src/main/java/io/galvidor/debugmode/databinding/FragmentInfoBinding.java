/*
 * Gives typed access to the fragment_info layout: a LinearLayout root and six TextViews. A binding
 * comes either from inflating the layout through an inflate overload or from calling bind on an
 * existing view tree. bind looks the views up one by one and creates the binding only when all six
 * are present. A missing view ends in a NullPointerException naming the first id that could not be
 * found, so every field of a returned binding is non-null.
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

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMethod;

  @NonNull
  public final TextView textRequestDate;

  @NonNull
  public final TextView textResponseDate;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTimeInterval;

  @NonNull
  public final TextView textUrl;

  /**
   * Private, so instances come only from bind, and only after all six lookups have succeeded.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textMethod,
      @NonNull TextView textRequestDate, @NonNull TextView textResponseDate,
      @NonNull TextView textStatus, @NonNull TextView textTimeInterval,
      @NonNull TextView textUrl) {
    this.rootView = rootView;
    this.textMethod = textMethod;
    this.textRequestDate = textRequestDate;
    this.textResponseDate = textResponseDate;
    this.textStatus = textStatus;
    this.textTimeInterval = textTimeInterval;
    this.textUrl = textUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still provides layout
    // params. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A single break out of this block replaces a separate throw after each lookup; execution then
    // lands on the error path with id still naming the view that failed.
    missingId: {
      id = R.id.text_method;
      TextView textMethod = ViewBindings.findChildViewById(rootView, id);
      if (textMethod == null) {
        break missingId;
      }

      id = R.id.text_request_date;
      TextView textRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textRequestDate == null) {
        break missingId;
      }

      id = R.id.text_response_date;
      TextView textResponseDate = ViewBindings.findChildViewById(rootView, id);
      if (textResponseDate == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time_interval;
      TextView textTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (textTimeInterval == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new FragmentInfoBinding((LinearLayout) rootView, textMethod, textRequestDate,
          textResponseDate, textStatus, textTimeInterval, textUrl);
    }
    // With text_method and text_request_date found but text_response_date absent, id equals
    // R.id.text_response_date, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
