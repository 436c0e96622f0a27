/*
 * Binds the SKU title row: a ConstraintLayout root holding two text views, a title and a value.
 * Either inflate overload inflates the layout and hands it to bind. bind finds both children by ID
 * and wraps them with the root. If a child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class ItemSkuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skuTitle;

  @NonNull
  public final TextView skuTitleValue;

  private ItemSkuTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView skuTitle,
      @NonNull TextView skuTitleValue) {
    this.rootView = rootView;
    this.skuTitle = skuTitle;
    this.skuTitleValue = skuTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is optional and separate, and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_sku_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view.
    // sku_title is checked before sku_title_value.
    missingId: {
      id = R.id.sku_title;
      TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      id = R.id.sku_title_value;
      TextView skuTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      // No ID is involved in that failure.
      return new ItemSkuTitleBinding((ConstraintLayout) rootView, skuTitle, skuTitleValue);
    }
    // getResourceName turns the failed ID into a readable name for the message, and it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
