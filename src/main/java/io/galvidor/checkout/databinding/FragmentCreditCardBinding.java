/*
 * Binds the credit card form, whose root is a ScrollView, into typed fields. These are the card
 * number, holder name and expiry inputs with their TextInputLayouts, a saved-card error view, a
 * Group, a separator, and four included sub-layouts held as their own binding objects. inflate
 * builds the view tree and hands it to bind. bind walks fourteen IDs in a fixed order and returns
 * only when every one resolves; otherwise it throws, naming the first absent ID.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.GenericErrorView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.checkout.R;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewCreditCard;

  /**
   * This field and the other three binding-typed fields hold nested bindings, not views. bind
   * finds the included layout's root by ID and then passes it to that binding class's own bind, so
   * callers reach the inner views through these objects.
   */
  @NonNull
  public final CreditCardInstallmentsViewBinding constraintInstallment;

  @NonNull
  public final LayoutCreditCardContainerBinding creditCardContainer;

  @NonNull
  public final GenericErrorView errorViewSavedCard;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etExpirationDate;

  @NonNull
  public final TextInputEditText etHolderName;

  @NonNull
  public final Group groupViewsNewCreditCard;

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

  /**
   * Only the presence of this view is checked; any View subclass under this ID satisfies bind.
   */
  @NonNull
  public final View separatorNewCreditCardToggle;

  /**
   * Private, so every instance comes from bind, which supplies an argument only after its lookup
   * has succeeded.
   */
  private FragmentCreditCardBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewCreditCard,
      @NonNull CreditCardInstallmentsViewBinding constraintInstallment,
      @NonNull LayoutCreditCardContainerBinding creditCardContainer,
      @NonNull GenericErrorView errorViewSavedCard, @NonNull TextInputEditText etCardNumber,
      @NonNull TextInputEditText etExpirationDate, @NonNull TextInputEditText etHolderName,
      @NonNull Group groupViewsNewCreditCard, @NonNull TextInputLayout inputLayoutCardNumber,
      @NonNull TextInputLayout inputLayoutExpirationDate,
      @NonNull TextInputLayout inputLayoutHolderName,
      @NonNull CreditCardPersistenceSettingsLayoutBinding newCreditCardToggles,
      @NonNull CreditCardSecurityCodeViewBinding securityCodeView,
      @NonNull View separatorNewCreditCardToggle) {
    this.rootView = rootView;
    this.cardViewCreditCard = cardViewCreditCard;
    this.constraintInstallment = constraintInstallment;
    this.creditCardContainer = creditCardContainer;
    this.errorViewSavedCard = errorViewSavedCard;
    this.etCardNumber = etCardNumber;
    this.etExpirationDate = etExpirationDate;
    this.etHolderName = etHolderName;
    this.groupViewsNewCreditCard = groupViewsNewCreditCard;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView instead, so bind receives the inflated
    // layout's root rather than the parent. A non-null parent still provides LayoutParams.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so any break leaves it holding the ID that failed. The
    // order of the steps below decides which ID is reported when several are missing.
    missingId: {
      id = R.id.cardViewCreditCard;
      CardView cardViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditCard == null) {
        break missingId;
      }

      id = R.id.constraintInstallment;
      View constraintInstallment = ViewBindings.findChildViewById(rootView, id);
      if (constraintInstallment == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found. If it throws, creditCardContainer and
      // every later ID are never looked up.
      CreditCardInstallmentsViewBinding binding_constraintInstallment = CreditCardInstallmentsViewBinding.bind(constraintInstallment);

      id = R.id.creditCardContainer;
      View creditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainer == null) {
        break missingId;
      }
      LayoutCreditCardContainerBinding binding_creditCardContainer = LayoutCreditCardContainerBinding.bind(creditCardContainer);

      id = R.id.errorViewSavedCard;
      GenericErrorView errorViewSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (errorViewSavedCard == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      // Example: if the layout lacks etExpirationDate, id becomes R.id.etExpirationDate here and
      // the lookup returns null. The break skips the return, and the message ends with a resource
      // name of the form package:id/etExpirationDate. The views already found above are simply
      // dropped.
      id = R.id.etExpirationDate;
      TextInputEditText etExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpirationDate == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      TextInputEditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.group_views_new_credit_card;
      Group groupViewsNewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (groupViewsNewCreditCard == null) {
        break missingId;
      }

      id = R.id.inputLayoutCardNumber;
      TextInputLayout inputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutExpirationDate;
      TextInputLayout inputLayoutExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExpirationDate == null) {
        break missingId;
      }

      id = R.id.inputLayoutHolderName;
      TextInputLayout inputLayoutHolderName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutHolderName == null) {
        break missingId;
      }

      id = R.id.new_credit_card_toggles;
      View newCreditCardToggles = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCardToggles == null) {
        break missingId;
      }
      CreditCardPersistenceSettingsLayoutBinding binding_newCreditCardToggles = CreditCardPersistenceSettingsLayoutBinding.bind(newCreditCardToggles);

      id = R.id.securityCodeView;
      View securityCodeView = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeView == null) {
        break missingId;
      }
      CreditCardSecurityCodeViewBinding binding_securityCodeView = CreditCardSecurityCodeViewBinding.bind(securityCodeView);

      id = R.id.separator_new_credit_card_toggle;
      View separatorNewCreditCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (separatorNewCreditCardToggle == null) {
        break missingId;
      }

      // All fourteen lookups succeeded by this point. The cast holds only when the root passed to
      // bind is a ScrollView; otherwise it throws ClassCastException.
      return new FragmentCreditCardBinding((ScrollView) rootView, cardViewCreditCard,
          binding_constraintInstallment, binding_creditCardContainer, errorViewSavedCard, etCardNumber,
          etExpirationDate, etHolderName, groupViewsNewCreditCard, inputLayoutCardNumber,
          inputLayoutExpirationDate, inputLayoutHolderName, binding_newCreditCardToggles,
          binding_securityCodeView, separatorNewCreditCardToggle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. It throws
    // Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
