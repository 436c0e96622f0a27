/*
 * Binds the dialog list layout: an EpoxyRecyclerView, a title and a cancel text view, two
 * guidelines and two separator views, all under a ConstraintLayout root. inflate builds the tree
 * from R.layout.fragment_dialog_list and hands the root to bind. bind looks up each child in a
 * fixed order and either returns a populated binding or throws, naming the first id it could not
 * find.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myaccount.R;

public final class FragmentDialogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervList;

  /**
   * Guidelines and the plain View separators are required like any other child. A layout missing
   * gl_margin_end fails bind even though the guideline shows nothing.
   */
  @NonNull
  public final Guideline glMarginEnd;

  @NonNull
  public final Guideline glMarginStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewListSeparator;

  @NonNull
  public final View viewTitleSeparator;

  /**
   * Only stores references; no view is changed here.
   */
  private FragmentDialogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView ervList, @NonNull Guideline glMarginEnd,
      @NonNull Guideline glMarginStart, @NonNull TextView tvCancel, @NonNull TextView tvDialogTitle,
      @NonNull View viewListSeparator, @NonNull View viewTitleSeparator) {
    this.rootView = rootView;
    this.ervList = ervList;
    this.glMarginEnd = glMarginEnd;
    this.glMarginStart = glMarginStart;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewTitleSeparator = viewTitleSeparator;
  }

  /**
   * Returns the same ConstraintLayout that bind cast, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the result is this layout's root and
    // not parent. Otherwise the ConstraintLayout cast in bind would be applied to the container.
    View root = inflater.inflate(R.layout.fragment_dialog_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides what is reported. If erv_list and tv_cancel are both missing, the break
      // happens at erv_list, and tv_cancel is never checked.
      id = R.id.erv_list;
      EpoxyRecyclerView ervList = ViewBindings.findChildViewById(rootView, id);
      if (ervList == null) {
        break missingId;
      }

      id = R.id.gl_margin_end;
      Guideline glMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (glMarginEnd == null) {
        break missingId;
      }

      id = R.id.gl_margin_start;
      Guideline glMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (glMarginStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_list_separator;
      View viewListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewListSeparator == null) {
        break missingId;
      }

      id = R.id.view_title_separator;
      View viewTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all seven children were found.
      return new FragmentDialogListBinding((ConstraintLayout) rootView, ervList, glMarginEnd,
          glMarginStart, tvCancel, tvDialogTitle, viewListSeparator, viewTitleSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in the form
    // "<package>:id/tv_cancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
