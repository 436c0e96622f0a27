/*
 * Binds the shimmer_my_account_user_info layout, whose three included cards are each bound through
 * their own binding class. bind finds each include's root by id and then calls that class's bind
 * on it, so the result holds nested bindings rather than plain views. root and getRoot both return
 * the outer ConstraintLayout.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class ShimmerMyAccountUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerUserInfoCardBinding include;

  @NonNull
  public final ShimmerPrimeCardBinding include2;

  @NonNull
  public final ShimmerPrivacyPolicyCardBinding include3;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private ShimmerMyAccountUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerUserInfoCardBinding include, @NonNull ShimmerPrimeCardBinding include2,
      @NonNull ShimmerPrivacyPolicyCardBinding include3, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMyAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMyAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root that bind needs.
    View root = inflater.inflate(R.layout.shimmer_my_account_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMyAccountUserInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Only the three include roots are checked here. Each nested bind checks its own children and
    // throws its own NullPointerException, which passes through this method unchanged.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before include2 is looked up, so a fault inside the first card surfaces even when
      // include2 is also missing.
      ShimmerUserInfoCardBinding binding_include = ShimmerUserInfoCardBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ShimmerPrimeCardBinding binding_include2 = ShimmerPrimeCardBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ShimmerPrivacyPolicyCardBinding binding_include3 = ShimmerPrivacyPolicyCardBinding.bind(include3);

      // The outer root is cast here. A root that is not a ConstraintLayout throws
      // ClassCastException after all three cards have been bound.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ShimmerMyAccountUserInfoBinding((ConstraintLayout) rootView, binding_include,
          binding_include2, binding_include3, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
