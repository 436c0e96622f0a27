package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

/**
 * A view binding for {@link View} which simplifies the process of
 * referencing child views.
 */
public final class LayoutPickOrShipAlertBinding implements ViewBinding {
  /**
   * Declared as FrameLayout because bind casts the root to it, so the layout's root element must
   * stay a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPickOrShipAlert;

  private LayoutPickOrShipAlertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPickOrShipAlert) {
    this.rootView = rootView;
    this.tvPickOrShipAlert = tvPickOrShipAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource. This resource should
   * include {@link ViewGroup} as the root. If no parent is specified, the root of the returned
   * {@link View}'s hierarchy should be accessed using {@link LayoutPickOrShipAlertBinding#getRoot}.
   * Otherwise, added to the parent. See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @param parent Optional root of the inflated view. If not specified, use
   * {@link LayoutPickOrShipAlertBinding#getRoot} to obtain the root.
   * @param attachToParent Whether the inflated view should be attached to the provided parent.
   * If false, {@code parent} is only used to create the correct subclasses of LayoutParams
   * for the root view in the XML.
   * @return A new {@link LayoutPickOrShipAlertBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutPickOrShipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the inflated root and
    // not parent. A non-null parent still decides which LayoutParams subclass the root receives.
    View root = inflater.inflate(R.layout.layout_pick_or_ship_alert, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutPickOrShipAlertBinding.bind(root);
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource, without a parent.
   * The root of the returned {@link View}'s hierarchy should be accessed using
   * {@link LayoutPickOrShipAlertBinding#getRoot}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @return A new {@link LayoutPickOrShipAlertBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutPickOrShipAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided View to a new {@link LayoutPickOrShipAlertBinding} which holds
   * references to the View hierarchy.
   *
   * @param rootView View of the inflated layout hierarchy. Does not attach, so
   * expects an implicit rootView.
   * @return A new {@link LayoutPickOrShipAlertBinding} which holds references to the
   * inflated View hierarchy.
   */
  @NonNull
  public static LayoutPickOrShipAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_pick_or_ship_alert;
      TextView tvPickOrShipAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipAlert == null) {
        break missingId;
      }

      // The cast runs only after the child lookup has succeeded. A root of another type therefore
      // throws ClassCastException, not the missing-view exception.
      return new LayoutPickOrShipAlertBinding((FrameLayout) rootView, tvPickOrShipAlert);
    }
    // Converts the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
