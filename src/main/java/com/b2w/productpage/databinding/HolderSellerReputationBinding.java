/*
 * Holds typed references to the views of the seller reputation card, whose root is a CardView, so
 * callers reach each child without repeated lookups. An instance comes from one of the inflate
 * methods, which build the view tree from the holder_seller_reputation layout and then call bind,
 * or from bind directly when the tree already exists. bind finds all 23 children by id in a fixed
 * order and passes them to the private constructor. The first child it cannot find stops binding
 * with an exception naming that id. Every reference is final, so one instance stays tied to one
 * view tree for its whole life.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.productpage.R;

public final class HolderSellerReputationBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private because the ViewBinding contract exposes it through
   * getRoot, and it is typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout badgesContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icGoodSeller;

  @NonNull
  public final ImageView icNewSeller;

  @NonNull
  public final ImageView icOneDayDelivery;

  @NonNull
  public final ImageView icTwoBadges;

  @NonNull
  public final ImageView medalLoyalty;

  @NonNull
  public final TextView sellerAddress;

  @NonNull
  public final TextView sellerBadgeMessage;

  @NonNull
  public final ConstraintLayout sellerBadgesContainer;

  /**
   * A ConstraintLayout Group, not a drawn widget. Setting its visibility or elevation applies to
   * every view it references, so related views are shown or hidden through it rather than one by
   * one. sellerLoyaltyGroup and sellerRangeGroup below work the same way.
   */
  @NonNull
  public final Group sellerBadgesGroup;

  @NonNull
  public final RoundedImageView sellerImage;

  @NonNull
  public final TextView sellerLoyaltyDescription;

  @NonNull
  public final Group sellerLoyaltyGroup;

  @NonNull
  public final TextView sellerLoyaltyType;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final ImageView sellerRange;

  @NonNull
  public final Group sellerRangeGroup;

  @NonNull
  public final ConstraintLayout sellerReputationButton;

  @NonNull
  public final TextView sellsMonth;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final ConstraintLayout topSellerInfoContainer;

  @NonNull
  public final TextView twoBadgesSellerMessage;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found. It only stores the references and does no checks of its own.
   */
  private HolderSellerReputationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout badgesContainer, @NonNull View divider,
      @NonNull ImageView icGoodSeller, @NonNull ImageView icNewSeller,
      @NonNull ImageView icOneDayDelivery, @NonNull ImageView icTwoBadges,
      @NonNull ImageView medalLoyalty, @NonNull TextView sellerAddress,
      @NonNull TextView sellerBadgeMessage, @NonNull ConstraintLayout sellerBadgesContainer,
      @NonNull Group sellerBadgesGroup, @NonNull RoundedImageView sellerImage,
      @NonNull TextView sellerLoyaltyDescription, @NonNull Group sellerLoyaltyGroup,
      @NonNull TextView sellerLoyaltyType, @NonNull TextView sellerName,
      @NonNull ImageView sellerRange, @NonNull Group sellerRangeGroup,
      @NonNull ConstraintLayout sellerReputationButton, @NonNull TextView sellsMonth,
      @NonNull View topDividerLine, @NonNull ConstraintLayout topSellerInfoContainer,
      @NonNull TextView twoBadgesSellerMessage) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.divider = divider;
    this.icGoodSeller = icGoodSeller;
    this.icNewSeller = icNewSeller;
    this.icOneDayDelivery = icOneDayDelivery;
    this.icTwoBadges = icTwoBadges;
    this.medalLoyalty = medalLoyalty;
    this.sellerAddress = sellerAddress;
    this.sellerBadgeMessage = sellerBadgeMessage;
    this.sellerBadgesContainer = sellerBadgesContainer;
    this.sellerBadgesGroup = sellerBadgesGroup;
    this.sellerImage = sellerImage;
    this.sellerLoyaltyDescription = sellerLoyaltyDescription;
    this.sellerLoyaltyGroup = sellerLoyaltyGroup;
    this.sellerLoyaltyType = sellerLoyaltyType;
    this.sellerName = sellerName;
    this.sellerRange = sellerRange;
    this.sellerRangeGroup = sellerRangeGroup;
    this.sellerReputationButton = sellerReputationButton;
    this.sellsMonth = sellsMonth;
    this.topDividerLine = topDividerLine;
    this.topSellerInfoContainer = topSellerInfoContainer;
    this.twoBadgesSellerMessage = twoBadgesSellerMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. It is the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static HolderSellerReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params and
   * LayoutInflater returns the new root rather than the parent, which is what bind needs. The root
   * is then added by hand when attachToParent is true. In that case parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static HolderSellerReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_seller_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree. It throws NullPointerException naming the first
   * child id it cannot find, and ClassCastException if rootView is not a CardView.
   */
  @NonNull
  public static HolderSellerReputationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // Each step assigns id before searching and breaks out of this block on null, so reaching the
    // code after the block means a view was missing. The only normal exit is the return at the
    // block's end. Because lookups run in this order, if both badges_container and divider are
    // absent the message names badges_container.
    missingId: {
      id = R.id.badges_container;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      ConstraintLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_good_seller;
      ImageView icGoodSeller = ViewBindings.findChildViewById(rootView, id);
      if (icGoodSeller == null) {
        break missingId;
      }

      id = R.id.ic_new_seller;
      ImageView icNewSeller = ViewBindings.findChildViewById(rootView, id);
      if (icNewSeller == null) {
        break missingId;
      }

      id = R.id.ic_one_day_delivery;
      ImageView icOneDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (icOneDayDelivery == null) {
        break missingId;
      }

      id = R.id.ic_two_badges;
      ImageView icTwoBadges = ViewBindings.findChildViewById(rootView, id);
      if (icTwoBadges == null) {
        break missingId;
      }

      id = R.id.medal_loyalty;
      ImageView medalLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (medalLoyalty == null) {
        break missingId;
      }

      id = R.id.seller_address;
      TextView sellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (sellerAddress == null) {
        break missingId;
      }

      id = R.id.seller_badge_message;
      TextView sellerBadgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgeMessage == null) {
        break missingId;
      }

      id = R.id.seller_badges_container;
      ConstraintLayout sellerBadgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgesContainer == null) {
        break missingId;
      }

      id = R.id.seller_badges_group;
      Group sellerBadgesGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgesGroup == null) {
        break missingId;
      }

      id = R.id.seller_image;
      RoundedImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_loyalty_description;
      TextView sellerLoyaltyDescription = ViewBindings.findChildViewById(rootView, id);
      if (sellerLoyaltyDescription == null) {
        break missingId;
      }

      id = R.id.seller_loyalty_group;
      Group sellerLoyaltyGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerLoyaltyGroup == null) {
        break missingId;
      }

      id = R.id.seller_loyalty_type;
      TextView sellerLoyaltyType = ViewBindings.findChildViewById(rootView, id);
      if (sellerLoyaltyType == null) {
        break missingId;
      }

      id = R.id.seller_name;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.seller_range;
      ImageView sellerRange = ViewBindings.findChildViewById(rootView, id);
      if (sellerRange == null) {
        break missingId;
      }

      id = R.id.seller_range_group;
      Group sellerRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerRangeGroup == null) {
        break missingId;
      }

      id = R.id.seller_reputation_button;
      ConstraintLayout sellerReputationButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerReputationButton == null) {
        break missingId;
      }

      id = R.id.sells_month;
      TextView sellsMonth = ViewBindings.findChildViewById(rootView, id);
      if (sellsMonth == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.top_seller_info_container;
      ConstraintLayout topSellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSellerInfoContainer == null) {
        break missingId;
      }

      id = R.id.two_badges_seller_message;
      TextView twoBadgesSellerMessage = ViewBindings.findChildViewById(rootView, id);
      if (twoBadgesSellerMessage == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast assumes the layout root is a
      // CardView.
      return new HolderSellerReputationBinding((CardView) rootView, badgesContainer, divider,
          icGoodSeller, icNewSeller, icOneDayDelivery, icTwoBadges, medalLoyalty, sellerAddress,
          sellerBadgeMessage, sellerBadgesContainer, sellerBadgesGroup, sellerImage,
          sellerLoyaltyDescription, sellerLoyaltyGroup, sellerLoyaltyType, sellerName, sellerRange,
          sellerRangeGroup, sellerReputationButton, sellsMonth, topDividerLine,
          topSellerInfoContainer, twoBadgesSellerMessage);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal here even though nothing was dereferenced, so
    // code that catches binding failures should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
