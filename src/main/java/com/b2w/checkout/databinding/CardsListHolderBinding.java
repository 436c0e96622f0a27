package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.CreditCardView;

/**
 * Holds typed references to a row of the cards_list_holder layout: a credit card view, a radio
 * button for selecting it, and an error text, with the ConstraintLayout root also exposed as
 * constraintCardsList. The inflate overloads route through bind, which casts the root and then
 * looks up the three children by id. It throws with the name of the first child that is missing.
 */
public final class CardsListHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout constraintCardsList;

  @NonNull
  public final CreditCardView creditCardViewList;

  @NonNull
  public final RadioButton rdSelectCard;

  @NonNull
  public final TextView txtMsgError;

  private CardsListHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCardsList,
      @NonNull CreditCardView creditCardViewList, @NonNull RadioButton rdSelectCard,
      @NonNull TextView txtMsgError) {
    this.rootView = rootView;
    this.constraintCardsList = constraintCardsList;
    this.creditCardViewList = creditCardViewList;
    this.rdSelectCard = rdSelectCard;
    this.txtMsgError = txtMsgError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cards_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsListHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. id is still read only after a break, and every break follows
      // an assignment.
      ConstraintLayout constraintCardsList = (ConstraintLayout) rootView;

      id = R.id.credit_card_view_list;
      CreditCardView creditCardViewList = rootView.findViewById(id);
      if (creditCardViewList == null) {
        break missingId;
      }

      id = R.id.rd_select_card;
      RadioButton rdSelectCard = rootView.findViewById(id);
      if (rdSelectCard == null) {
        break missingId;
      }

      // The last check; if both the radio button and this text view are missing, the radio
      // button's id is the one reported, because it breaks first.
      id = R.id.txt_msg_error;
      TextView txtMsgError = rootView.findViewById(id);
      if (txtMsgError == null) {
        break missingId;
      }

      return new CardsListHolderBinding((ConstraintLayout) rootView, constraintCardsList,
          creditCardViewList, rdSelectCard, txtMsgError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
