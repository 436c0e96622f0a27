/*
 * Binds an option row of R.layout.v2_item_options_filter: a checkbox, a selection icon, subtitle
 * and title texts, and the root ConstraintLayout, which is exposed again as itemOptionsFilter.
 * inflate builds the tree and hands it to bind, which checks children in the order checkbox, icon,
 * subtitle, title. The first missing child ends the lookup, and its resource name is thrown in a
 * NullPointerException. The binding exists only if all four children are found.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemOptionsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxItemOptionsFilter;

  /**
   * Same object as rootView, because bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemOptionsFilter;

  @NonNull
  public final ImageView ivSelectedOptionsFilter;

  /**
   * Typed as AppCompatTextView, while the title only needs to be a TextView.
   */
  @NonNull
  public final AppCompatTextView tvSubtitleOptionsFilter;

  @NonNull
  public final TextView tvTitleOptionsFilter;

  private V2ItemOptionsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxItemOptionsFilter, @NonNull ConstraintLayout itemOptionsFilter,
      @NonNull ImageView ivSelectedOptionsFilter,
      @NonNull AppCompatTextView tvSubtitleOptionsFilter, @NonNull TextView tvTitleOptionsFilter) {
    this.rootView = rootView;
    this.checkboxItemOptionsFilter = checkboxItemOptionsFilter;
    this.itemOptionsFilter = itemOptionsFilter;
    this.ivSelectedOptionsFilter = ivSelectedOptionsFilter;
    this.tvSubtitleOptionsFilter = tvSubtitleOptionsFilter;
    this.tvTitleOptionsFilter = tvTitleOptionsFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemOptionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached but with the parent supplies layout params. addView then attaches the root,
   * so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static V2ItemOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_options_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemOptionsFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkbox_item_options_filter;
      CheckBox checkboxItemOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemOptionsFilter == null) {
        break missingId;
      }

      // The root is cast inside the block after the checkbox check, so a missing checkbox is
      // reported before a wrong root type could throw ClassCastException.
      ConstraintLayout itemOptionsFilter = (ConstraintLayout) rootView;

      id = R.id.iv_selected_options_filter;
      ImageView ivSelectedOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOptionsFilter == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_options_filter;
      AppCompatTextView tvSubtitleOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleOptionsFilter == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both subtitle and title reports the subtitle ID, because
      // the subtitle check breaks first.
      id = R.id.tv_title_options_filter;
      TextView tvTitleOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOptionsFilter == null) {
        break missingId;
      }

      return new V2ItemOptionsFilterBinding((ConstraintLayout) rootView, checkboxItemOptionsFilter,
          itemOptionsFilter, ivSelectedOptionsFilter, tvSubtitleOptionsFilter, tvTitleOptionsFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
