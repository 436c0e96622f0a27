/*
 * Gives typed access to a progress layout made of a LinearProgressIndicator, a label with a tip
 * image, a guideline and a plain reference view, all children of a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind, which looks up each child in turn and throws a
 * NullPointerException naming the first missing id. The root is exposed twice, through getRoot and
 * through labeledProgressRoot.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LabeledProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled by a cast in bind rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout labeledProgressRoot;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Guideline progressGuideline;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final AppCompatImageView progressLabelTip;

  /**
   * Typed only as View, so bind accepts any view type under this id, and subclass methods need a
   * cast.
   */
  @NonNull
  public final View progressPositionReference;

  private LabeledProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labeledProgressRoot, @NonNull LinearProgressIndicator progressBar,
      @NonNull Guideline progressGuideline, @NonNull TextView progressLabel,
      @NonNull AppCompatImageView progressLabelTip, @NonNull View progressPositionReference) {
    this.rootView = rootView;
    this.labeledProgressRoot = labeledProgressRoot;
    this.progressBar = progressBar;
    this.progressGuideline = progressGuideline;
    this.progressLabel = progressLabel;
    this.progressLabelTip = progressLabelTip;
    this.progressPositionReference = progressPositionReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind receives the layout's own root even when
    // attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.labeled_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout labeledProgressRoot = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_guideline;
      Guideline progressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideline == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.progress_label_tip;
      AppCompatImageView progressLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelTip == null) {
        break missingId;
      }

      id = R.id.progress_position_reference;
      View progressPositionReference = ViewBindings.findChildViewById(rootView, id);
      if (progressPositionReference == null) {
        break missingId;
      }

      return new LabeledProgressLayoutBinding((ConstraintLayout) rootView, labeledProgressRoot,
          progressBar, progressGuideline, progressLabel, progressLabelTip, progressPositionReference);
    }
    // Reached only through a break, so id holds the first child not found, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
