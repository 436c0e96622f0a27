package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

/**
 * A view binding for {@link CardView} which simplifies the process of
 * referencing child views.
 */
public final class LayoutReportAdSuccessBinding implements ViewBinding {
  /**
   * Kept as CardView because bind casts the root to it, so the layout's root element must stay a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvReportAdSuccessBottom;

  @NonNull
  public final TextView tvReportAdSuccessDescription;

  @NonNull
  public final TextView tvReportAdSuccessTitle;

  private LayoutReportAdSuccessBinding(@NonNull CardView rootView, @NonNull ImageView imageView3,
      @NonNull TextView tvReportAdSuccessBottom,
      @NonNull TextView tvReportAdSuccessDescription, @NonNull TextView tvReportAdSuccessTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.tvReportAdSuccessBottom = tvReportAdSuccessBottom;
    this.tvReportAdSuccessDescription = tvReportAdSuccessDescription;
    this.tvReportAdSuccessTitle = tvReportAdSuccessTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource. This resource should
   * include {@link ViewGroup} as the root. If no parent is specified, the root of the returned
   * {@link View}'s hierarchy should be accessed using {@link LayoutReportAdSuccessBinding#getRoot}.
   * Otherwise, added to the parent. See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @param parent Optional root of the inflated view. If not specified, use
   * {@link LayoutReportAdSuccessBinding#getRoot} to obtain the root.
   * @param attachToParent Whether the inflated view should be attached to the provided parent.
   * If false, {@code parent} is only used to create the correct subclasses of LayoutParams
   * for the root view in the XML.
   * @return A new {@link LayoutReportAdSuccessBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutReportAdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card itself. A non-null parent is used only to
    // pick the LayoutParams subclass for the root.
    View root = inflater.inflate(R.layout.layout_report_ad_success, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutReportAdSuccessBinding.bind(root);
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource, without a parent.
   * The root of the returned {@link View}'s hierarchy should be accessed using
   * {@link LayoutReportAdSuccessBinding#getRoot}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @return A new {@link LayoutReportAdSuccessBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutReportAdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided View to a new {@link LayoutReportAdSuccessBinding} which holds
   * references to the View hierarchy.
   *
   * @param rootView View of the inflated layout hierarchy. Does not attach, so
   * expects an implicit rootView.
   * @return A new {@link LayoutReportAdSuccessBinding} which holds references to the
   * inflated View hierarchy.
   */
  @NonNull
  public static LayoutReportAdSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The four views are checked in field order and binding stops at the first one missing. Only
    // that view's id reaches the exception message.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_report_ad_success_bottom;
      TextView tvReportAdSuccessBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdSuccessBottom == null) {
        break missingId;
      }

      id = R.id.tv_report_ad_success_description;
      TextView tvReportAdSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_report_ad_success_title;
      TextView tvReportAdSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAdSuccessTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all four children are found. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new LayoutReportAdSuccessBinding((CardView) rootView, imageView3,
          tvReportAdSuccessBottom, tvReportAdSuccessDescription, tvReportAdSuccessTitle);
    }
    // Resolves the missing id to its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
