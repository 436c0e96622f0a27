/*
 * Wraps the summary preview component layout: primary and secondary action buttons, an expand or
 * collapse image, an info text, a list, a progress description, and a labeled progress bar. Both
 * inflate overloads route to bind. bind looks up seven required children by id in a fixed order
 * and passes them to the private constructor. Any absent child aborts with an exception naming its
 * resource id, so every public field of a returned binding is set.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.summarypreview.LabeledProgressBar;

import io.galvidor.red.REDButton;

public final class SummaryPreviewComponentBinding implements ViewBinding {
  /**
   * Unlike some other bindings, none of the public fields is the root itself; every one is a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btActionSummaryPreview;

  @NonNull
  public final ImageView btExpandOrCollapseSummaryPreview;

  @NonNull
  public final REDButton btSecondaryActionSummaryPreview;

  @NonNull
  public final TextView cryptoInfo;

  /**
   * Only the list view is held here. Its adapter and content are left to callers.
   */
  @NonNull
  public final RecyclerView linesSummaryPreviewRv;

  @NonNull
  public final AppCompatTextView progressDescription;

  @NonNull
  public final LabeledProgressBar summaryProgress;

  /**
   * Private; instances exist only after bind has found all seven children.
   */
  private SummaryPreviewComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btActionSummaryPreview,
      @NonNull ImageView btExpandOrCollapseSummaryPreview,
      @NonNull REDButton btSecondaryActionSummaryPreview, @NonNull TextView cryptoInfo,
      @NonNull RecyclerView linesSummaryPreviewRv, @NonNull AppCompatTextView progressDescription,
      @NonNull LabeledProgressBar summaryProgress) {
    this.rootView = rootView;
    this.btActionSummaryPreview = btActionSummaryPreview;
    this.btExpandOrCollapseSummaryPreview = btExpandOrCollapseSummaryPreview;
    this.btSecondaryActionSummaryPreview = btSecondaryActionSummaryPreview;
    this.cryptoInfo = cryptoInfo;
    this.linesSummaryPreviewRv = linesSummaryPreviewRv;
    this.progressDescription = progressDescription;
    this.summaryProgress = summaryProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPreviewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryPreviewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only if requested. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.summary_preview_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPreviewComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the block. When several views are
      // missing, only the earliest one is reported.
      id = R.id.bt_action_summary_preview;
      B2WButton btActionSummaryPreview = ViewBindings.findChildViewById(rootView, id);
      if (btActionSummaryPreview == null) {
        break missingId;
      }

      id = R.id.bt_expand_or_collapse_summary_preview;
      ImageView btExpandOrCollapseSummaryPreview = ViewBindings.findChildViewById(rootView, id);
      if (btExpandOrCollapseSummaryPreview == null) {
        break missingId;
      }

      id = R.id.bt_secondary_action_summary_preview;
      REDButton btSecondaryActionSummaryPreview = ViewBindings.findChildViewById(rootView, id);
      if (btSecondaryActionSummaryPreview == null) {
        break missingId;
      }

      id = R.id.crypto_info;
      TextView cryptoInfo = ViewBindings.findChildViewById(rootView, id);
      if (cryptoInfo == null) {
        break missingId;
      }

      id = R.id.lines_summary_preview_rv;
      RecyclerView linesSummaryPreviewRv = ViewBindings.findChildViewById(rootView, id);
      if (linesSummaryPreviewRv == null) {
        break missingId;
      }

      id = R.id.progress_description;
      AppCompatTextView progressDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressDescription == null) {
        break missingId;
      }

      id = R.id.summary_progress;
      LabeledProgressBar summaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgress == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException only when no child is missing.
      return new SummaryPreviewComponentBinding((ConstraintLayout) rootView, btActionSummaryPreview,
          btExpandOrCollapseSummaryPreview, btSecondaryActionSummaryPreview, cryptoInfo,
          linesSummaryPreviewRv, progressDescription, summaryProgress);
    }
    // Example: if the first four children are found and lines_summary_preview_rv is not, id holds
    // that id. The message ends with its package:id/lines_summary_preview_rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
