/*
 * Holds direct references to the views of the view_voucher_history layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and hands the new root to bind.
 * bind can also be called on a view inflated elsewhere; it looks up six required children by id
 * and builds the instance. The root must be a ConstraintLayout, and a missing child ends in a
 * NullPointerException naming its id. All fields are final and set once in the private
 * constructor.
 */
package com.b2w.myvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myvouchers.R;

public final class ViewVoucherHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView seeOrderTv;

  @NonNull
  public final View spacing;

  @NonNull
  public final View trackingDot;

  @NonNull
  public final View trackingLine;

  private ViewVoucherHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView descriptionTv, @NonNull TextView seeOrderTv, @NonNull View spacing,
      @NonNull View trackingDot, @NonNull View trackingLine) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.seeOrderTv = seeOrderTv;
    this.spacing = spacing;
    this.trackingDot = trackingDot;
    this.trackingLine = trackingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching is done by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_voucher_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing view in this
      // order; with date_tv found but description_tv absent, the message names description_tv.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.see_order_tv;
      TextView seeOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (seeOrderTv == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.tracking_dot;
      View trackingDot = ViewBindings.findChildViewById(rootView, id);
      if (trackingDot == null) {
        break missingId;
      }

      id = R.id.tracking_line;
      View trackingLine = ViewBindings.findChildViewById(rootView, id);
      if (trackingLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewVoucherHistoryBinding((ConstraintLayout) rootView, dateTv, descriptionTv,
          seeOrderTv, spacing, trackingDot, trackingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
