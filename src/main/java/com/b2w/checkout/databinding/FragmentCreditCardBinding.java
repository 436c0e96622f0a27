/*
 * Holds typed references to the views of the fragment_credit_card layout, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * Bind finds each required view by ID, wraps the three included sub-layouts in their own binding
 * classes and passes everything to the private constructor. A missing view stops bind with a
 * NullPointerException that names the resource, so a returned instance has every field set. The
 * object keeps no state beyond these references, and they stay tied to the root view they were
 * found in.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.FlippableCreditCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreditCardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ScrollView, so the layout's top element
   * must be a ScrollView or binding fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the sub-layout's binding class rather than a plain View; bind builds it from the view
   * found under R.id.constraintInstallment.
   */
  @NonNull
  public final CreditCardInstallmentsViewBinding constraintInstallment;

  @NonNull
  public final FlippableCreditCardView creditCard;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etExpirationDate;

  @NonNull
  public final TextInputEditText etHolderName;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutExpirationDate;

  @NonNull
  public final TextInputLayout inputLayoutHolderName;

  @NonNull
  public final CreditCardPersistenceSettingsLayoutBinding newCreditCardToggles;

  @NonNull
  public final CreditCardSecurityCodeViewBinding securityCodeView;

  @NonNull
  public final View separatorNewCreditCardToggle;

  /**
   * Private so that instances come only from bind, after every argument has been found and checked
   * for null.
   */
  private FragmentCreditCardBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull CreditCardInstallmentsViewBinding constraintInstallment,
      @NonNull FlippableCreditCardView creditCard, @NonNull TextInputEditText etCardNumber,
      @NonNull TextInputEditText etExpirationDate, @NonNull TextInputEditText etHolderName,
      @NonNull TextInputLayout inputLayoutCardNumber,
      @NonNull TextInputLayout inputLayoutExpirationDate,
      @NonNull TextInputLayout inputLayoutHolderName,
      @NonNull CreditCardPersistenceSettingsLayoutBinding newCreditCardToggles,
      @NonNull CreditCardSecurityCodeViewBinding securityCodeView,
      @NonNull View separatorNewCreditCardToggle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintInstallment = constraintInstallment;
    this.creditCard = creditCard;
    this.etCardNumber = etCardNumber;
    this.etExpirationDate = etExpirationDate;
    this.etHolderName = etHolderName;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutExpirationDate = inputLayoutExpirationDate;
    this.inputLayoutHolderName = inputLayoutHolderName;
    this.newCreditCardToggles = newCreditCardToggles;
    this.securityCodeView = securityCodeView;
    this.separatorNewCreditCardToggle = separatorNewCreditCardToggle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; a non-null parent still
    // supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id is set before each lookup so that after a break it still holds the ID that failed.
      // For example, if creditCard is absent, the break leaves id at R.id.creditCard and the later
      // IDs are never tried.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintInstallment;
      View constraintInstallment = rootView.findViewById(id);
      if (constraintInstallment == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, so its binding is ready for the
      // constructor call at the end.
      CreditCardInstallmentsViewBinding binding_constraintInstallment = CreditCardInstallmentsViewBinding.bind(constraintInstallment);

      id = R.id.creditCard;
      FlippableCreditCardView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      TextInputEditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExpirationDate;
      TextInputEditText etExpirationDate = rootView.findViewById(id);
      if (etExpirationDate == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      TextInputEditText etHolderName = rootView.findViewById(id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.inputLayoutCardNumber;
      TextInputLayout inputLayoutCardNumber = rootView.findViewById(id);
      if (inputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutExpirationDate;
      TextInputLayout inputLayoutExpirationDate = rootView.findViewById(id);
      if (inputLayoutExpirationDate == null) {
        break missingId;
      }

      id = R.id.inputLayoutHolderName;
      TextInputLayout inputLayoutHolderName = rootView.findViewById(id);
      if (inputLayoutHolderName == null) {
        break missingId;
      }

      id = R.id.new_credit_card_toggles;
      View newCreditCardToggles = rootView.findViewById(id);
      if (newCreditCardToggles == null) {
        break missingId;
      }
      CreditCardPersistenceSettingsLayoutBinding binding_newCreditCardToggles = CreditCardPersistenceSettingsLayoutBinding.bind(newCreditCardToggles);

      id = R.id.securityCodeView;
      View securityCodeView = rootView.findViewById(id);
      if (securityCodeView == null) {
        break missingId;
      }
      CreditCardSecurityCodeViewBinding binding_securityCodeView = CreditCardSecurityCodeViewBinding.bind(securityCodeView);

      id = R.id.separator_new_credit_card_toggle;
      View separatorNewCreditCardToggle = rootView.findViewById(id);
      if (separatorNewCreditCardToggle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the view passed to bind
      // is the layout's ScrollView root.
      return new FragmentCreditCardBinding((ScrollView) rootView, cardView,
          binding_constraintInstallment, creditCard, etCardNumber, etExpirationDate, etHolderName,
          inputLayoutCardNumber, inputLayoutExpirationDate, inputLayoutHolderName,
          binding_newCreditCardToggles, binding_securityCodeView, separatorNewCreditCardToggle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either a fully populated object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
