/*
 * Exposes the two TextViews of an item_specification_technical_info layout, under the ids
 * info_name and info_value, over a ConstraintLayout root. inflate builds the tree and bind
 * resolves both children, throwing if either is missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemSpecificationTechnicalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoValue;

  private ItemSpecificationTechnicalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoName, @NonNull TextView infoValue) {
    this.rootView = rootView;
    this.infoName = infoName;
    this.infoValue = infoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationTechnicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params unless attachToParent is true; in that case parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ItemSpecificationTechnicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_specification_technical_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationTechnicalInfoBinding bind(@NonNull View rootView) {
    int id;
    // If info_name is found but info_value is not, the second check breaks with id equal to
    // R.id.info_value, and that name appears in the thrown message.
    missingId: {
      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ItemSpecificationTechnicalInfoBinding((ConstraintLayout) rootView, infoName,
          infoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
