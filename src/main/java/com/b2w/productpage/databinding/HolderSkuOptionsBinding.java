/*
 * Binds the holder_sku_options layout: a ConstraintLayout root with a RecyclerView for the SKU
 * options and a TextView for the title value. inflate creates the tree and calls bind, which finds
 * both children by id and throws naming the first one missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderSkuOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here; no adapter or layout manager is set. The RecyclerView lays out no
   * items until both are attached elsewhere.
   */
  @NonNull
  public final RecyclerView skuOptionsRecyclerView;

  @NonNull
  public final TextView skuTitleValue;

  private HolderSkuOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView skuOptionsRecyclerView, @NonNull TextView skuTitleValue) {
    this.rootView = rootView;
    this.skuOptionsRecyclerView = skuOptionsRecyclerView;
    this.skuTitleValue = skuTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSkuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the returned root can go straight to bind. The parent, when given,
   * only supplies layout params unless attachToParent is true, and then it must be non-null.
   */
  @NonNull
  public static HolderSkuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_sku_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSkuOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is looked up first, so if both children are missing the message names
    // sku_options_recycler_view.
    missingId: {
      id = R.id.sku_options_recycler_view;
      RecyclerView skuOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skuOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sku_title_value;
      TextView skuTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleValue == null) {
        break missingId;
      }

      return new HolderSkuOptionsBinding((ConstraintLayout) rootView, skuOptionsRecyclerView,
          skuTitleValue);
    }
    // Uses the id left by the failed step to build a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
