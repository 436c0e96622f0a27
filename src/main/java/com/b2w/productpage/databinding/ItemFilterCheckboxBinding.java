/*
 * Binds a ConstraintLayout filter row holding a checkbox and a label to typed fields. inflate
 * builds the tree from item_filter_checkbox and passes its root to bind, which checks both
 * children by id and returns the holder, or throws naming the first one missing. bind also accepts
 * any view tree with the same ids and root type.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemFilter;

  @NonNull
  public final TextView tvTypeFilter;

  private ItemFilterCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemFilter, @NonNull TextView tvTypeFilter) {
    this.rootView = rootView;
    this.cbItemFilter = cbItemFilter;
    this.tvTypeFilter = tvTypeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_filter_checkbox, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checkbox is checked before the label, so if both are absent the error names
    // cb_item_filter.
    missingId: {
      id = R.id.cb_item_filter;
      CheckBox cbItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilter == null) {
        break missingId;
      }

      id = R.id.tv_type_filter;
      TextView tvTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFilter == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemFilterCheckboxBinding((ConstraintLayout) rootView, cbItemFilter, tvTypeFilter);
    }
    // Example: a missing label gives "Missing required view with ID: <package>:id/tv_type_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
