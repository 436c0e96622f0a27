/*
 * Binds the card_empty_addresses layout, whose only bound view is its CardView root; bind checks
 * for null and casts, with no child lookups.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.b2w.myaccount.R;

public final class CardEmptyAddressesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView root;

  private CardEmptyAddressesBinding(@NonNull CardView rootView, @NonNull CardView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEmptyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEmptyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.card_empty_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEmptyAddressesBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this check is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView end up as the same CardView, so the field and getRoot return one object.
    CardView root = (CardView) rootView;

    return new CardEmptyAddressesBinding((CardView) rootView, root);
  }
}
