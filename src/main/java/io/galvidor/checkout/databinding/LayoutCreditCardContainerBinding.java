/*
 * Binds a credit-card container layout made of a card view and two buttons. inflate creates the
 * hierarchy and delegates to bind. bind resolves btAddNewCard, bt_replace and creditCard by id in
 * that order and builds the holder, throwing NullPointerException at the first one missing.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.FlippableCreditCardView;

import io.galvidor.checkout.R;
import io.galvidor.red.REDButton;

public final class LayoutCreditCardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REDButton btAddNewCard;

  @NonNull
  public final REDButton btReplace;

  @NonNull
  public final FlippableCreditCardView creditCard;

  private LayoutCreditCardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDButton btAddNewCard, @NonNull REDButton btReplace,
      @NonNull FlippableCreditCardView creditCard) {
    this.rootView = rootView;
    this.btAddNewCard = btAddNewCard;
    this.btReplace = btReplace;
    this.creditCard = creditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_credit_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The ids in this layout mix naming styles (btAddNewCard versus bt_replace), so renaming one
      // in the layout means changing the matching R.id reference here.
      id = R.id.btAddNewCard;
      REDButton btAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddNewCard == null) {
        break missingId;
      }

      id = R.id.bt_replace;
      REDButton btReplace = ViewBindings.findChildViewById(rootView, id);
      if (btReplace == null) {
        break missingId;
      }

      id = R.id.creditCard;
      FlippableCreditCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCreditCardContainerBinding((ConstraintLayout) rootView, btAddNewCard,
          btReplace, creditCard);
    }
    // id still holds the last id tried, which is the missing one; getResourceName renders it as
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
