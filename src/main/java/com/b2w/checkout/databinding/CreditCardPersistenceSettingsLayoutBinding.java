/*
 * Binds the credit_card_persistence_settings_layout, a LinearLayout root with two included switch
 * layouts. bind finds each include by id and wraps it through LabeledSwitchLayoutBinding.bind, so
 * callers reach each switch's children through a nested binding. An absent include ends the
 * labeled block, and its id is reported in a NullPointerException.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CreditCardPersistenceSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields have the same nested binding type, so the two includes are told apart only by the
   * ids used in bind.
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
    // Parent gives LayoutParams only; the root is attached through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_card_persistence_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardPersistenceSettingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toggle_save_credit_card;
      View toggleSaveCreditCard = rootView.findViewById(id);
      if (toggleSaveCreditCard == null) {
        break missingId;
      }
      // Wrapped right after its own lookup, so this nested bind runs before
      // toggle_set_main_credit_card is searched.
      LabeledSwitchLayoutBinding binding_toggleSaveCreditCard = LabeledSwitchLayoutBinding.bind(toggleSaveCreditCard);

      id = R.id.toggle_set_main_credit_card;
      View toggleSetMainCreditCard = rootView.findViewById(id);
      if (toggleSetMainCreditCard == null) {
        break missingId;
      }
      LabeledSwitchLayoutBinding binding_toggleSetMainCreditCard = LabeledSwitchLayoutBinding.bind(toggleSetMainCreditCard);

      // The cast to LinearLayout throws ClassCastException for any other root, after both includes
      // have been found and wrapped.
      return new CreditCardPersistenceSettingsLayoutBinding((LinearLayout) rootView,
          binding_toggleSaveCreditCard, binding_toggleSetMainCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
