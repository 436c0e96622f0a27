/*
 * Binds the checkout summary preview, rooted at a ConstraintLayout, holding an action button, an
 * expand/collapse image, a RecyclerView of lines, a lock icon, and a crypto-info text with its
 * Group. bind resolves the six children in declaration order and builds the instance only if all
 * are present; otherwise it throws, naming the first absent id. Both inflate overloads route
 * through bind, so every path yields a fully populated binding or an exception.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class CheckoutSummaryPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btActionSummaryPreview;

  @NonNull
  public final ImageView btExpandOrCollapseSummaryPreview;

  /**
   * A ConstraintLayout Group holds no content of its own; visibility set on it is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupCryptoInfo;

  @NonNull
  public final ImageView ivLock;

  /**
   * This class sets no adapter on the list; callers must attach one before any lines appear.
   */
  @NonNull
  public final RecyclerView linesSummaryPreviewRv;

  @NonNull
  public final AppCompatTextView tvCryptoInfo;

  private CheckoutSummaryPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btActionSummaryPreview,
      @NonNull ImageView btExpandOrCollapseSummaryPreview, @NonNull Group groupCryptoInfo,
      @NonNull ImageView ivLock, @NonNull RecyclerView linesSummaryPreviewRv,
      @NonNull AppCompatTextView tvCryptoInfo) {
    this.rootView = rootView;
    this.btActionSummaryPreview = btActionSummaryPreview;
    this.btExpandOrCollapseSummaryPreview = btExpandOrCollapseSummaryPreview;
    this.groupCryptoInfo = groupCryptoInfo;
    this.ivLock = ivLock;
    this.linesSummaryPreviewRv = linesSummaryPreviewRv;
    this.tvCryptoInfo = tvCryptoInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSummaryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSummaryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so addView below is the only attach step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_summary_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSummaryPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bt_action_summary_preview;
      // Each cast assumes the layout declares this id with a compatible type. A mismatch throws
      // ClassCastException rather than the missing-view exception.
      B2WButton btActionSummaryPreview = (B2WButton) rootView.findViewById(id);
      if (btActionSummaryPreview == null) {
        break missingId;
      }

      id = R.id.bt_expand_or_collapse_summary_preview;
      ImageView btExpandOrCollapseSummaryPreview = (ImageView) rootView.findViewById(id);
      if (btExpandOrCollapseSummaryPreview == null) {
        break missingId;
      }

      id = R.id.group_crypto_info;
      Group groupCryptoInfo = (Group) rootView.findViewById(id);
      if (groupCryptoInfo == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.lines_summary_preview_rv;
      RecyclerView linesSummaryPreviewRv = (RecyclerView) rootView.findViewById(id);
      if (linesSummaryPreviewRv == null) {
        break missingId;
      }

      id = R.id.tv_crypto_info;
      AppCompatTextView tvCryptoInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvCryptoInfo == null) {
        break missingId;
      }

      return new CheckoutSummaryPreviewBinding((ConstraintLayout) rootView, btActionSummaryPreview,
          btExpandOrCollapseSummaryPreview, groupCryptoInfo, ivLock, linesSummaryPreviewRv,
          tvCryptoInfo);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if the lock icon is absent, the message names iv_lock, and the RecyclerView and
    // text view after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
