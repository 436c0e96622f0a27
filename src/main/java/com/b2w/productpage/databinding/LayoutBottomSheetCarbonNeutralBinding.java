/*
 * Binds the layout_bottom_sheet_carbon_neutral layout: a LinearLayoutCompat root with an
 * AppCompatImageView and two AppCompatTextViews. inflate builds the tree and hands it to bind.
 * bind resolves iv_top, link and tv_title in that order and creates the instance only when all
 * three exist.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class LayoutBottomSheetCarbonNeutralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutBottomSheetCarbonNeutralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView link,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.link = link;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while the view is inflated unattached. If attachToParent is
   * true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutBottomSheetCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_carbon_neutral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCarbonNeutralBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if iv_top is found but link is not, the second
    // check breaks with id equal to R.id.link, and that name appears in the exception.
    missingId: {
      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a plain LinearLayout root would fail this cast with
      // ClassCastException after all children are found.
      return new LayoutBottomSheetCarbonNeutralBinding((LinearLayoutCompat) rootView, ivTop, link,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
