/*
 * Binds a layout made of a single CardView root, with no child lookups. bind casts the given view
 * and exposes it twice, as getRoot and as cvReviewSuccess, which refer to the same CardView.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class SendReviewSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvReviewSuccess;

  private SendReviewSuccessBinding(@NonNull CardView rootView,
      @NonNull CardView cvReviewSuccess) {
    this.rootView = rootView;
    this.cvReviewSuccess = cvReviewSuccess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_review_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReviewSuccessBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checks are this explicit null
    // test, which throws NullPointerException with the message rootView, and the cast below, which
    // throws ClassCastException for a non-CardView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView cvReviewSuccess = (CardView) rootView;

    return new SendReviewSuccessBinding((CardView) rootView, cvReviewSuccess);
  }
}
