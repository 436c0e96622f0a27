/*
 * Binds the completed-order card inflated from completed_order_ame_component_holder. It exposes
 * ten looked-up children (image views, text views, two plain views and a constraint Group) plus
 * the CardView root, also held as cvCashbackAme. inflate produces the view and hands it to bind.
 * bind sets id before each lookup, and the first null result breaks out of the labelled block to
 * the throw. So the exception names the view searched for last, and no partial binding is
 * returned.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CompletedOrderAmeComponentHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonExpandedHideOrderAmeComponent;

  /**
   * Alias of rootView: bind casts the root into this field without a lookup.
   */
  @NonNull
  public final CardView cvCashbackAme;

  @NonNull
  public final View dividerAmeComponent;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group groupLoyaltyProgram;

  @NonNull
  public final ImageView ivAmePlayStore;

  @NonNull
  public final ImageView ivFidelityProgram;

  @NonNull
  public final ImageView logoAmeComponent;

  @NonNull
  public final TextView messageAmeComponent;

  @NonNull
  public final TextView titleAmeComponent;

  @NonNull
  public final TextView tvFidelityProgram;

  @NonNull
  public final View viewExpandCard;

  private CompletedOrderAmeComponentHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView buttonExpandedHideOrderAmeComponent, @NonNull CardView cvCashbackAme,
      @NonNull View dividerAmeComponent, @NonNull Group groupLoyaltyProgram,
      @NonNull ImageView ivAmePlayStore, @NonNull ImageView ivFidelityProgram,
      @NonNull ImageView logoAmeComponent, @NonNull TextView messageAmeComponent,
      @NonNull TextView titleAmeComponent, @NonNull TextView tvFidelityProgram,
      @NonNull View viewExpandCard) {
    this.rootView = rootView;
    this.buttonExpandedHideOrderAmeComponent = buttonExpandedHideOrderAmeComponent;
    this.cvCashbackAme = cvCashbackAme;
    this.dividerAmeComponent = dividerAmeComponent;
    this.groupLoyaltyProgram = groupLoyaltyProgram;
    this.ivAmePlayStore = ivAmePlayStore;
    this.ivFidelityProgram = ivFidelityProgram;
    this.logoAmeComponent = logoAmeComponent;
    this.messageAmeComponent = messageAmeComponent;
    this.titleAmeComponent = titleAmeComponent;
    this.tvFidelityProgram = tvFidelityProgram;
    this.viewExpandCard = viewExpandCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderAmeComponentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderAmeComponentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the card's layout attributes resolve against
    // parent. Attaching, if asked, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.completed_order_ame_component_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderAmeComponentHolderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_expanded_hide_order_ame_component;
      ImageView buttonExpandedHideOrderAmeComponent = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandedHideOrderAmeComponent == null) {
        break missingId;
      }

      // Cast after the first lookup succeeds, so a root that is not a CardView fails with
      // ClassCastException only when the expand button was found.
      CardView cvCashbackAme = (CardView) rootView;

      id = R.id.divider_ame_component;
      View dividerAmeComponent = ViewBindings.findChildViewById(rootView, id);
      if (dividerAmeComponent == null) {
        break missingId;
      }

      id = R.id.group_loyalty_program;
      // Looked up by id like the other children, so the Group must carry group_loyalty_program in
      // the layout or bind fails.
      Group groupLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (groupLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.iv_ame_play_store;
      ImageView ivAmePlayStore = ViewBindings.findChildViewById(rootView, id);
      if (ivAmePlayStore == null) {
        break missingId;
      }

      id = R.id.iv_fidelity_program;
      ImageView ivFidelityProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivFidelityProgram == null) {
        break missingId;
      }

      id = R.id.logo_ame_component;
      ImageView logoAmeComponent = ViewBindings.findChildViewById(rootView, id);
      if (logoAmeComponent == null) {
        break missingId;
      }

      id = R.id.message_ame_component;
      TextView messageAmeComponent = ViewBindings.findChildViewById(rootView, id);
      if (messageAmeComponent == null) {
        break missingId;
      }

      id = R.id.title_ame_component;
      TextView titleAmeComponent = ViewBindings.findChildViewById(rootView, id);
      if (titleAmeComponent == null) {
        break missingId;
      }

      id = R.id.tv_fidelity_program;
      TextView tvFidelityProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvFidelityProgram == null) {
        break missingId;
      }

      id = R.id.view_expand_card;
      // Tenth and final lookup. If only this view is missing, nine lookups succeed and the message
      // ends with the resource name for view_expand_card.
      View viewExpandCard = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandCard == null) {
        break missingId;
      }

      // The first and third arguments are the same CardView, filling both the rootView and
      // cvCashbackAme parameters.
      return new CompletedOrderAmeComponentHolderBinding((CardView) rootView,
          buttonExpandedHideOrderAmeComponent, cvCashbackAme, dividerAmeComponent,
          groupLoyaltyProgram, ivAmePlayStore, ivFidelityProgram, logoAmeComponent,
          messageAmeComponent, titleAmeComponent, tvFidelityProgram, viewExpandCard);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
