/*
 * Holds typed references to the children of the cards_list_holder layout: a credit card view, an
 * error text and a radio button inside a ConstraintLayout root. Both inflate methods end in bind,
 * and callers with an already inflated view can call bind directly. bind looks up the three
 * children in a fixed order and only builds the holder when all three are found. If one is missing
 * it throws instead of returning a partial holder.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.CreditCardView;

import io.galvidor.checkout.R;

public final class CardsListHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCardsList;

  @NonNull
  public final CreditCardView creditCard;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private CardsListHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCardsList, @NonNull CreditCardView creditCard,
      @NonNull TextView messageError, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.constraintCardsList = constraintCardsList;
    this.creditCard = creditCard;
    this.messageError = messageError;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the root
    // itself, so bind always receives the layout's root and not the parent. Passing parent still
    // lets the root take layout params from it; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cards_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsListHolderBinding bind(@NonNull View rootView) {
    // The root doubles as constraintCardsList, so both fields hold the same object; a root that is
    // not a ConstraintLayout throws ClassCastException here, before any lookup.
    ConstraintLayout constraintCardsList = (ConstraintLayout) rootView;

    int id;
    // id always holds the last id tried, so after a break it names the first missing child. If
    // credit_card is found but message_error is not, the message names message_error and
    // radio_button is never searched.
    missingId: {
      id = R.id.credit_card;
      // The lookup searches the root's children, not the root itself; a found view of another type
      // throws ClassCastException on assignment.
      CreditCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new CardsListHolderBinding((ConstraintLayout) rootView, constraintCardsList, creditCard,
          messageError, radioButton);
    }
    // Turns the numeric id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
