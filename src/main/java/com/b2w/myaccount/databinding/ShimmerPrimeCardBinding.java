/*
 * Binds the shimmer_prime_card layout, a CardView root with two plain View children, to typed
 * fields. bind looks up shimmer_change_email_tv and then shimmer_change_password_tv, and throws
 * NullPointerException naming the first one absent. The card itself is not looked up but taken
 * from the root by cast.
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

public final class ShimmerPrimeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View shimmerChangeEmailTv;

  @NonNull
  public final View shimmerChangePasswordTv;

  /**
   * Same CardView as rootView; ShimmerMyAccountUserInfoBinding reaches this class through its
   * include2 field.
   */
  @NonNull
  public final CardView shimmerUserPersonalInfoCv;

  private ShimmerPrimeCardBinding(@NonNull CardView rootView, @NonNull View shimmerChangeEmailTv,
      @NonNull View shimmerChangePasswordTv, @NonNull CardView shimmerUserPersonalInfoCv) {
    this.rootView = rootView;
    this.shimmerChangeEmailTv = shimmerChangeEmailTv;
    this.shimmerChangePasswordTv = shimmerChangePasswordTv;
    this.shimmerUserPersonalInfoCv = shimmerUserPersonalInfoCv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPrimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPrimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the CardView root itself, which bind casts.
    View root = inflater.inflate(R.layout.shimmer_prime_card, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPrimeCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The two children are held as View, so any view type with these ids satisfies bind; only
    // their presence is checked.
    missingId: {
      id = R.id.shimmer_change_email_tv;
      View shimmerChangeEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChangeEmailTv == null) {
        break missingId;
      }

      id = R.id.shimmer_change_password_tv;
      View shimmerChangePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChangePasswordTv == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both lookups succeed.
      CardView shimmerUserPersonalInfoCv = (CardView) rootView;

      return new ShimmerPrimeCardBinding((CardView) rootView, shimmerChangeEmailTv,
          shimmerChangePasswordTv, shimmerUserPersonalInfoCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
