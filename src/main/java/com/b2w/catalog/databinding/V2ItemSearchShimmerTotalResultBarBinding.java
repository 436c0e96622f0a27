/*
 * Binds the v2_item_search_shimmer_total_result_bar layout, keeping its ConstraintLayout root and
 * one placeholder child. inflate creates the tree and hands it to bind. bind looks up tv_quantity
 * and builds the binding on success; otherwise it throws a NullPointerException naming that id.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemSearchShimmerTotalResultBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only base view operations are available, whatever class the layout
   * declares.
   */
  @NonNull
  public final View tvQuantity;

  private V2ItemSearchShimmerTotalResultBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvQuantity) {
    this.rootView = rootView;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchShimmerTotalResultBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchShimmerTotalResultBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_search_shimmer_total_result_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchShimmerTotalResultBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so the error path can only ever report tv_quantity.
    missingId: {
      id = R.id.tv_quantity;
      View tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new V2ItemSearchShimmerTotalResultBarBinding((ConstraintLayout) rootView, tvQuantity);
    }
    // getResourceName turns the stored id into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
