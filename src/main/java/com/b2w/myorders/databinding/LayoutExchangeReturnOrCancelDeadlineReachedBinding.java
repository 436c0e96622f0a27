/*
 * Binds the layout_exchange_return_or_cancel_deadline_reached layout: a LinearLayout root with two
 * text views, body and title, and two buttons, help and ok. Callers inflate through either
 * overload or bind a view they already have. Both routes check that all four ids exist below the
 * root before a holder is created, and all five public and private references are fixed for the
 * life of the instance.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

import io.galvidor.red.REDButton;

public final class LayoutExchangeReturnOrCancelDeadlineReachedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final REDButton help;

  @NonNull
  public final REDButton ok;

  @NonNull
  public final TextView title;

  private LayoutExchangeReturnOrCancelDeadlineReachedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull REDButton help, @NonNull REDButton ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.help = help;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeReturnOrCancelDeadlineReachedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent. The root is left unattached, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeReturnOrCancelDeadlineReachedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, which is
    // what bind needs. The attaching is handled separately below.
    View root = inflater.inflate(R.layout.layout_exchange_return_or_cancel_deadline_reached, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeReturnOrCancelDeadlineReachedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The checks run in the order body, help, ok, title. If help and title are both absent, only
      // help is named in the exception.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.help;
      REDButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ok;
      REDButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutExchangeReturnOrCancelDeadlineReachedBinding((LinearLayout) rootView, body,
          help, ok, title);
    }
    // getResourceName turns the numeric id still held in id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
