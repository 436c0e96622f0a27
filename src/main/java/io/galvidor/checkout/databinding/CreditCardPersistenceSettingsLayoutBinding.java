/*
 * Binds credit_card_persistence_settings_layout, a LinearLayout root with two included subtrees.
 * Each subtree is exposed as a nested LabeledSwitchLayoutBinding rather than a raw View, so
 * callers reach the inner views through two levels of bindings. bind finds each subtree's root by
 * id and passes it to LabeledSwitchLayoutBinding.bind. A missing subtree root raises a
 * NullPointerException naming its id.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CreditCardPersistenceSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding over the subtree found at toggle_save_credit_card, not the View itself.
   */
  @NonNull
  public final LabeledSwitchLayoutBinding toggleSaveCreditCard;

  @NonNull
  public final LabeledSwitchLayoutBinding toggleSetMainCreditCard;

  private CreditCardPersistenceSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledSwitchLayoutBinding toggleSaveCreditCard,
      @NonNull LabeledSwitchLayoutBinding toggleSetMainCreditCard) {
    this.rootView = rootView;
    this.toggleSaveCreditCard = toggleSaveCreditCard;
    this.toggleSetMainCreditCard = toggleSetMainCreditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardPersistenceSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardPersistenceSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.credit_card_persistence_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardPersistenceSettingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toggle_save_credit_card;
      View toggleSaveCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (toggleSaveCreditCard == null) {
        break missingId;
      }
      // The nested bind runs right away, before the second toggle is looked up. Anything it throws
      // leaves this method directly, without the missing-id message below, and
      // toggle_set_main_credit_card is never checked.
      LabeledSwitchLayoutBinding binding_toggleSaveCreditCard = LabeledSwitchLayoutBinding.bind(toggleSaveCreditCard);

      id = R.id.toggle_set_main_credit_card;
      View toggleSetMainCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (toggleSetMainCreditCard == null) {
        break missingId;
      }
      LabeledSwitchLayoutBinding binding_toggleSetMainCreditCard = LabeledSwitchLayoutBinding.bind(toggleSetMainCreditCard);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CreditCardPersistenceSettingsLayoutBinding((LinearLayout) rootView,
          binding_toggleSaveCreditCard, binding_toggleSetMainCreditCard);
    }
    // id only tracks the two outer lookups. For example, if toggle_save_credit_card is found and
    // bound but toggle_set_main_credit_card is absent, the message names
    // R.id.toggle_set_main_credit_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
