/*
 * Turns the labeled switch layout into an object holding its root ConstraintLayout, a switch and a
 * text label. Both inflate overloads end in bind, which finds each child by ID under the root. It
 * builds the object once every lookup succeeds, or throws with the resource name of the first ID
 * not found.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class LabeledSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final AppCompatTextView tvSwitchLabel;

  private LabeledSwitchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchView, @NonNull AppCompatTextView tvSwitchLabel) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvSwitchLabel = tvSwitchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to give the root layout params that fit it; attaching is
   * left to addView below. So attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LabeledSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.labeled_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledSwitchLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.switch_view;
      SwitchMaterial switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_switch_label;
      AppCompatTextView tvSwitchLabel = rootView.findViewById(id);
      if (tvSwitchLabel == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout, else a
      // ClassCastException is thrown after both lookups have passed.
      return new LabeledSwitchLayoutBinding((ConstraintLayout) rootView, switchView,
          tvSwitchLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
