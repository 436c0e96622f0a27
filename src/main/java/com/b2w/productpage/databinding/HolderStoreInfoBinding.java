/*
 * Binds the holder_store_info layout, whose ConstraintLayout root holds a navigation button, a
 * card and three text views. The inflate overloads delegate to bind, which resolves each child by
 * ID and throws on the first one absent. Instances are built only through bind, so every field is
 * set.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button navigationButton;

  /**
   * Unlike the store card bindings, this card is a child found by ID, not the root, so it can be
   * missing and is checked like the other views.
   */
  @NonNull
  public final CardView storeCard;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeInfoAddress;

  @NonNull
  public final TextView storeInfoName;

  private HolderStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button navigationButton, @NonNull CardView storeCard,
      @NonNull TextView storeDistance, @NonNull TextView storeInfoAddress,
      @NonNull TextView storeInfoName) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.storeCard = storeCard;
    this.storeDistance = storeDistance;
    this.storeInfoAddress = storeInfoAddress;
    this.storeInfoName = storeInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.holder_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the button first and the name text last; the first null found decides which ID the
   * exception reports.
   */
  @NonNull
  public static HolderStoreInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.navigation_button;
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.store_card;
      CardView storeCard = ViewBindings.findChildViewById(rootView, id);
      if (storeCard == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_info_address;
      TextView storeInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoAddress == null) {
        break missingId;
      }

      id = R.id.store_info_name;
      TextView storeInfoName = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose children are all present
      // but whose root has another type fails at this line.
      return new HolderStoreInfoBinding((ConstraintLayout) rootView, navigationButton, storeCard,
          storeDistance, storeInfoAddress, storeInfoName);
    }
    // Resolving the name gives a message such as package:id/store_info_name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
