/*
 * Binds a layout holding a switch and its text label. inflate creates the views from the layout
 * resource, and bind resolves both required children by id before wrapping them, with the
 * ConstraintLayout root, in one holder whose fields never change.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.galvidor.checkout.R;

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

  @NonNull
  public static LabeledSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand afterwards, and a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.labeled_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledSwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // If switch_view is absent the label is never looked up, so the thrown message names
    // switch_view even when both views are missing.
    missingId: {
      id = R.id.switch_view;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_switch_label;
      AppCompatTextView tvSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLabel == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new LabeledSwitchLayoutBinding((ConstraintLayout) rootView, switchView, tvSwitchLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
