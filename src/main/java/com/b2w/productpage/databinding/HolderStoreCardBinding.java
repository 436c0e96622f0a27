/*
 * Wraps the views of the holder_store_card layout so callers reach each child through a typed
 * field. Callers can inflate the layout, which builds the root and passes it to bind, or call bind
 * on a view they already have. The bind method resolves every child, and the private constructor
 * only stores the results, so each instance stays tied to one view tree.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderStoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView storeAddressInfo;

  /**
   * Holds the same object as the root view: bind fills it by casting the root, not by searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout storeCard;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeFreight;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RadioButton storeRadio;

  private HolderStoreCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView storeAddressInfo, @NonNull ConstraintLayout storeCard,
      @NonNull TextView storeDistance, @NonNull TextView storeFreight,
      @NonNull ImageView storeIcon, @NonNull TextView storeName, @NonNull RadioButton storeRadio) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.storeAddressInfo = storeAddressInfo;
    this.storeCard = storeCard;
    this.storeDistance = storeDistance;
    this.storeFreight = storeFreight;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.storeRadio = storeRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view, so the attach step below runs at most once and only when asked for.
    View root = inflater.inflate(R.layout.holder_store_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first absent one, so a layout missing
   * both the divider and the address text reports only the divider.
   */
  @NonNull
  public static HolderStoreCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.store_address_info;
      TextView storeAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressInfo == null) {
        break missingId;
      }

      // Needs no null check because the root itself is the card; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout storeCard = (ConstraintLayout) rootView;

      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_freight;
      TextView storeFreight = ViewBindings.findChildViewById(rootView, id);
      if (storeFreight == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_radio;
      RadioButton storeRadio = ViewBindings.findChildViewById(rootView, id);
      if (storeRadio == null) {
        break missingId;
      }

      return new HolderStoreCardBinding((ConstraintLayout) rootView, bottomDivider, storeAddressInfo,
          storeCard, storeDistance, storeFreight, storeIcon, storeName, storeRadio);
    }
    // getResourceName turns the int ID into a readable name, such as package:id/store_radio when
    // the radio button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
