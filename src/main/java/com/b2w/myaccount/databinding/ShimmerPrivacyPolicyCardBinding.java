/*
 * Binds the shimmer_privacy_policy_card layout, a CardView root with three View children, to typed
 * fields, both for ShimmerMyAccountUserInfoBinding's include3 field and for direct inflation. bind
 * checks shimmer_change_email_tv, then shimmer_change_email_tv2 and shimmer_change_email_tv3, and
 * throws NullPointerException naming the first absent one. The card field is the root itself.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class ShimmerPrivacyPolicyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This id is also used in the prime card layout. Each binding searches only under its own root,
   * so the two do not clash.
   */
  @NonNull
  public final View shimmerChangeEmailTv;

  @NonNull
  public final View shimmerChangeEmailTv2;

  @NonNull
  public final View shimmerChangeEmailTv3;

  /**
   * Same object as rootView, so getRoot and this field return one CardView.
   */
  @NonNull
  public final CardView shimmerUserPersonalInfoCv;

  private ShimmerPrivacyPolicyCardBinding(@NonNull CardView rootView,
      @NonNull View shimmerChangeEmailTv, @NonNull View shimmerChangeEmailTv2,
      @NonNull View shimmerChangeEmailTv3, @NonNull CardView shimmerUserPersonalInfoCv) {
    this.rootView = rootView;
    this.shimmerChangeEmailTv = shimmerChangeEmailTv;
    this.shimmerChangeEmailTv2 = shimmerChangeEmailTv2;
    this.shimmerChangeEmailTv3 = shimmerChangeEmailTv3;
    this.shimmerUserPersonalInfoCv = shimmerUserPersonalInfoCv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPrivacyPolicyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPrivacyPolicyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated CardView, not parent.
    View root = inflater.inflate(R.layout.shimmer_privacy_policy_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPrivacyPolicyCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: with shimmer_change_email_tv2 missing, id holds R.id.shimmer_change_email_tv2 at
    // the break, so the third view is never searched and the message ends in
    // id/shimmer_change_email_tv2.
    missingId: {
      id = R.id.shimmer_change_email_tv;
      View shimmerChangeEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChangeEmailTv == null) {
        break missingId;
      }

      id = R.id.shimmer_change_email_tv2;
      View shimmerChangeEmailTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChangeEmailTv2 == null) {
        break missingId;
      }

      id = R.id.shimmer_change_email_tv3;
      View shimmerChangeEmailTv3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChangeEmailTv3 == null) {
        break missingId;
      }

      CardView shimmerUserPersonalInfoCv = (CardView) rootView;

      return new ShimmerPrivacyPolicyCardBinding((CardView) rootView, shimmerChangeEmailTv,
          shimmerChangeEmailTv2, shimmerChangeEmailTv3, shimmerUserPersonalInfoCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
