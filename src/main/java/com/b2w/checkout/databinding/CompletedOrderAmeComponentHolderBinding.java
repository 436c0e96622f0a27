/*
 * Binds a completed-order card layout, rooted at a CardView, holding a logo, title, message,
 * divider, an expand/hide image, an expand-card view, a link image and a Group. bind checks the
 * eight child ids in declaration order and returns a binding only if every one is found; otherwise
 * it throws, naming the first absent id. Both inflate overloads inflate detached and finish in
 * bind, so getRoot and every public field are non-null on any returned instance.
 */
package com.b2w.checkout.databinding;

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

import com.b2w.checkout.R;

public final class CompletedOrderAmeComponentHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonExpandedHideOrderAmeComponent;

  /**
   * Same instance as rootView; no child lookup backs it.
   */
  @NonNull
  public final CardView cvCashbackAme;

  @NonNull
  public final View dividerAmeComponent;

  /**
   * As a ConstraintLayout Group, it draws nothing itself and only passes visibility changes to the
   * views it references.
   */
  @NonNull
  public final Group groupHowToPix;

  @NonNull
  public final ImageView linkToPlayStoreAmeComponent;

  @NonNull
  public final ImageView logoAmeComponent;

  @NonNull
  public final TextView messageAmeComponent;

  @NonNull
  public final TextView titleAmeComponent;

  @NonNull
  public final View viewExpandCard;

  private CompletedOrderAmeComponentHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView buttonExpandedHideOrderAmeComponent, @NonNull CardView cvCashbackAme,
      @NonNull View dividerAmeComponent, @NonNull Group groupHowToPix,
      @NonNull ImageView linkToPlayStoreAmeComponent, @NonNull ImageView logoAmeComponent,
      @NonNull TextView messageAmeComponent, @NonNull TextView titleAmeComponent,
      @NonNull View viewExpandCard) {
    this.rootView = rootView;
    this.buttonExpandedHideOrderAmeComponent = buttonExpandedHideOrderAmeComponent;
    this.cvCashbackAme = cvCashbackAme;
    this.dividerAmeComponent = dividerAmeComponent;
    this.groupHowToPix = groupHowToPix;
    this.linkToPlayStoreAmeComponent = linkToPlayStoreAmeComponent;
    this.logoAmeComponent = logoAmeComponent;
    this.messageAmeComponent = messageAmeComponent;
    this.titleAmeComponent = titleAmeComponent;
    this.viewExpandCard = viewExpandCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderAmeComponentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView gets no parent-specific layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderAmeComponentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.completed_order_ame_component_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderAmeComponentHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.button_expanded_hide_order_ame_component;
      ImageView buttonExpandedHideOrderAmeComponent = (ImageView) rootView.findViewById(id);
      if (buttonExpandedHideOrderAmeComponent == null) {
        break missingId;
      }

      // The cast comes after the first lookup. So a wrong-typed root missing the expand image
      // fails with the missing-view exception, and one that has the image fails here with
      // ClassCastException.
      CardView cvCashbackAme = (CardView) rootView;

      id = R.id.divider_ame_component;
      View dividerAmeComponent = rootView.findViewById(id);
      if (dividerAmeComponent == null) {
        break missingId;
      }

      id = R.id.group_how_to_pix;
      Group groupHowToPix = (Group) rootView.findViewById(id);
      if (groupHowToPix == null) {
        break missingId;
      }

      id = R.id.link_to_play_store_ame_component;
      ImageView linkToPlayStoreAmeComponent = (ImageView) rootView.findViewById(id);
      if (linkToPlayStoreAmeComponent == null) {
        break missingId;
      }

      id = R.id.logo_ame_component;
      ImageView logoAmeComponent = (ImageView) rootView.findViewById(id);
      if (logoAmeComponent == null) {
        break missingId;
      }

      id = R.id.message_ame_component;
      TextView messageAmeComponent = (TextView) rootView.findViewById(id);
      if (messageAmeComponent == null) {
        break missingId;
      }

      id = R.id.title_ame_component;
      TextView titleAmeComponent = (TextView) rootView.findViewById(id);
      if (titleAmeComponent == null) {
        break missingId;
      }

      // Last lookup. A miss here, even after all seven earlier views are found, still ends the
      // block with id set to view_expand_card and no binding built.
      id = R.id.view_expand_card;
      View viewExpandCard = rootView.findViewById(id);
      if (viewExpandCard == null) {
        break missingId;
      }

      return new CompletedOrderAmeComponentHolderBinding((CardView) rootView,
          buttonExpandedHideOrderAmeComponent, cvCashbackAme, dividerAmeComponent, groupHowToPix,
          linkToPlayStoreAmeComponent, logoAmeComponent, messageAmeComponent, titleAmeComponent,
          viewExpandCard);
    }
    // getResourceName turns the integer id into its package-qualified name, so the message shows
    // the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
