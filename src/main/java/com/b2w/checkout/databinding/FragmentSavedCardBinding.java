/*
 * Binds the saved-card screen layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_saved_card and hands it to bind, which looks up each required child by ID in a
 * fixed order and stops at the first one that is absent. Two children are included layouts, so
 * bind wraps each in its own binding class as soon as it is found, and that nested bind can fail
 * on its own missing views. The resulting object holds only final references taken at bind time,
 * with the ScrollView root exposed through getRoot.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.FlippableCreditCardView;
import com.b2w.uicomponents.basic.GenericErrorView;

/**
 * Every field is set once in the private constructor, and only bind calls that constructor after
 * all lookups succeed, so an instance never holds a null view.
 */
public final class FragmentSavedCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btAddNewCard;

  @NonNull
  public final TextView btReplace;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FlippableCreditCardView creditCard;

  @NonNull
  public final GenericErrorView errorViewSavedCard;

  /**
   * Holds the binding of an included layout rather than a view; its own fields reach the views
   * inside that layout.
   */
  @NonNull
  public final CreditCardSecurityCodeViewBinding securityCodeView;

  @NonNull
  public final CreditCardInstallmentsViewBinding viewInstallments;

  @NonNull
  public final ConstraintLayout viewSavedCard;

  private FragmentSavedCardBinding(@NonNull ScrollView rootView, @NonNull TextView btAddNewCard,
      @NonNull TextView btReplace, @NonNull CardView cardView,
      @NonNull FlippableCreditCardView creditCard, @NonNull GenericErrorView errorViewSavedCard,
      @NonNull CreditCardSecurityCodeViewBinding securityCodeView,
      @NonNull CreditCardInstallmentsViewBinding viewInstallments,
      @NonNull ConstraintLayout viewSavedCard) {
    this.rootView = rootView;
    this.btAddNewCard = btAddNewCard;
    this.btReplace = btReplace;
    this.cardView = cardView;
    this.creditCard = creditCard;
    this.errorViewSavedCard = errorViewSavedCard;
    this.securityCodeView = securityCodeView;
    this.viewInstallments = viewInstallments;
    this.viewSavedCard = viewSavedCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root gets no container layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and any
    // attaching is done by the explicit addView below; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.btAddNewCard;
      TextView btAddNewCard = rootView.findViewById(id);
      if (btAddNewCard == null) {
        break missingId;
      }

      id = R.id.bt_replace;
      TextView btReplace = rootView.findViewById(id);
      if (btReplace == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creditCard;
      FlippableCreditCardView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.errorViewSavedCard;
      GenericErrorView errorViewSavedCard = rootView.findViewById(id);
      if (errorViewSavedCard == null) {
        break missingId;
      }

      id = R.id.securityCodeView;
      View securityCodeView = rootView.findViewById(id);
      if (securityCodeView == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found, so a failure inside it
      // surfaces before any later ID here is checked.
      CreditCardSecurityCodeViewBinding binding_securityCodeView = CreditCardSecurityCodeViewBinding.bind(securityCodeView);

      id = R.id.viewInstallments;
      View viewInstallments = rootView.findViewById(id);
      if (viewInstallments == null) {
        break missingId;
      }
      CreditCardInstallmentsViewBinding binding_viewInstallments = CreditCardInstallmentsViewBinding.bind(viewInstallments);

      id = R.id.viewSavedCard;
      ConstraintLayout viewSavedCard = rootView.findViewById(id);
      if (viewSavedCard == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ScrollView; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentSavedCardBinding((ScrollView) rootView, btAddNewCard, btReplace, cardView,
          creditCard, errorViewSavedCard, binding_securityCodeView, binding_viewInstallments,
          viewSavedCard);
    }
    // id still holds the last ID looked up. For example, if creditCard is absent, the message
    // reads "Missing required view with ID: " followed by that resource's package:id/creditCard
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
