/*
 * Binds the switch filter item: a SwitchCompat with a label and a subtitle text view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the three children in
 * order and throws, naming the first missing id; the private constructor only stores the checked
 * views.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemSearchFilterSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchFilter;

  @NonNull
  public final AppCompatTextView tvFilterSwitchLabel;

  @NonNull
  public final AppCompatTextView tvFilterSwitchSubtitle;

  /**
   * Private so every instance comes from bind, with all three views already checked to be
   * non-null.
   */
  private V2ItemSearchFilterSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchFilter, @NonNull AppCompatTextView tvFilterSwitchLabel,
      @NonNull AppCompatTextView tvFilterSwitchSubtitle) {
    this.rootView = rootView;
    this.switchFilter = switchFilter;
    this.tvFilterSwitchLabel = tvFilterSwitchLabel;
    this.tvFilterSwitchSubtitle = tvFilterSwitchSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when attachToParent is true it is added
    // to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.v2_item_search_filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchFilterSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.switch_filter;
      // findChildViewById searches only the root's descendants and returns null when the id is
      // absent.
      SwitchCompat switchFilter = ViewBindings.findChildViewById(rootView, id);
      if (switchFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_switch_label;
      AppCompatTextView tvFilterSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSwitchLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_switch_subtitle;
      AppCompatTextView tvFilterSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSwitchSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new V2ItemSearchFilterSwitchBinding((ConstraintLayout) rootView, switchFilter,
          tvFilterSwitchLabel, tvFilterSwitchSubtitle);
    }
    // id is the failed lookup, e.g. R.id.tv_filter_switch_label when the switch is found but the
    // label is not; the subtitle is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
