/*
 * Binds the sfs order card: a CardView root with eleven required children. They cover a map
 * background, a store icon, name and category, an order id and order text, eta, title, a beam icon
 * and message, and a primary button. Either inflate overload builds the tree and calls bind. bind
 * finds each child in a fixed order and throws with the first missing one's resource name, so the
 * constructor only receives non-null views.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.myorders.R;

import io.galvidor.red.REDButton;

public final class ItemMyOrdersSfsOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView beamIcon;

  @NonNull
  public final TextView beamMessage;

  @NonNull
  public final TextView eta;

  @NonNull
  public final ImageView mapBackground;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final REDButton primaryButton;

  @NonNull
  public final TextView storeCategory;

  @NonNull
  public final RoundedImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView title;

  private ItemMyOrdersSfsOrderBinding(@NonNull CardView rootView, @NonNull ImageView beamIcon,
      @NonNull TextView beamMessage, @NonNull TextView eta, @NonNull ImageView mapBackground,
      @NonNull TextView orderId, @NonNull TextView orderText, @NonNull REDButton primaryButton,
      @NonNull TextView storeCategory, @NonNull RoundedImageView storeIcon,
      @NonNull TextView storeName, @NonNull TextView title) {
    this.rootView = rootView;
    this.beamIcon = beamIcon;
    this.beamMessage = beamMessage;
    this.eta = eta;
    this.mapBackground = mapBackground;
    this.orderId = orderId;
    this.orderText = orderText;
    this.primaryButton = primaryButton;
    this.storeCategory = storeCategory;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returned as CardView, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersSfsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersSfsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card rather than the parent, while the parent
    // still supplies layout params. The manual attach below throws when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_my_orders_sfs_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersSfsOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first miss wins. For example, a layout lacking both eta
      // and title reports eta.
      id = R.id.beam_icon;
      ImageView beamIcon = ViewBindings.findChildViewById(rootView, id);
      if (beamIcon == null) {
        break missingId;
      }

      id = R.id.beam_message;
      TextView beamMessage = ViewBindings.findChildViewById(rootView, id);
      if (beamMessage == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.map_background;
      // Each lookup is checked before the next one, so a miss stops the chain at once and later
      // ids are never searched.
      ImageView mapBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapBackground == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      REDButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.store_category;
      TextView storeCategory = ViewBindings.findChildViewById(rootView, id);
      if (storeCategory == null) {
        break missingId;
      }

      id = R.id.store_icon;
      // A view with this id whose type is not RoundedImageView or a subclass throws
      // ClassCastException at this assignment.
      RoundedImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new ItemMyOrdersSfsOrderBinding((CardView) rootView, beamIcon, beamMessage, eta,
          mapBackground, orderId, orderText, primaryButton, storeCategory, storeIcon, storeName,
          title);
    }
    // Resolves the numeric id to its resource name for the message. This line is reached only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
