/*
 * Binds the options header row of R.layout.v2_item_header_options_filter, whose root
 * ConstraintLayout is exposed twice: through getRoot and as itemHeaderOptionsFilter. bind casts
 * the root up front and then requires the title text view. If the title is absent, bind throws a
 * NullPointerException naming its ID.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemHeaderOptionsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemHeaderOptionsFilter;

  @NonNull
  public final TextView tvTitleHeaderFilter;

  private V2ItemHeaderOptionsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHeaderOptionsFilter, @NonNull TextView tvTitleHeaderFilter) {
    this.rootView = rootView;
    this.itemHeaderOptionsFilter = itemHeaderOptionsFilter;
    this.tvTitleHeaderFilter = tvTitleHeaderFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemHeaderOptionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added through addView
   * after it is inflated detached.
   */
  @NonNull
  public static V2ItemHeaderOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_header_options_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemHeaderOptionsFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    ConstraintLayout itemHeaderOptionsFilter = (ConstraintLayout) rootView;

    // The cast above runs before this block, so a wrong root type throws ClassCastException before
    // any child lookup.
    int id;
    missingId: {
      id = R.id.tv_title_header_filter;
      TextView tvTitleHeaderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeaderFilter == null) {
        break missingId;
      }

      return new V2ItemHeaderOptionsFilterBinding((ConstraintLayout) rootView,
          itemHeaderOptionsFilter, tvTitleHeaderFilter);
    }
    // Only the title lookup can break out, so this name is always that of
    // R.id.tv_title_header_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
