/*
 * Wraps the holder_service_card layout, a FrameLayout root holding one ServiceCard, and exposes
 * that card as a final field. inflate builds the tree and hands it to bind, which finds the card
 * by id and throws if it is absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.servicecard.ServiceCard;

public final class HolderServiceCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ServiceCard serviceCard;

  private HolderServiceCardBinding(@NonNull FrameLayout rootView, @NonNull ServiceCard serviceCard) {
    this.rootView = rootView;
    this.serviceCard = serviceCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the new root, not the parent, is returned to bind. Passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static HolderServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderServiceCardBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. The lookup either succeeds here or fails at
    // once and reports the service_card resource name.
    int id = R.id.service_card;
    ServiceCard serviceCard = ViewBindings.findChildViewById(rootView, id);
    if (serviceCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a FrameLayout; any other root class throws
    // ClassCastException.
    return new HolderServiceCardBinding((FrameLayout) rootView, serviceCard);
  }
}
