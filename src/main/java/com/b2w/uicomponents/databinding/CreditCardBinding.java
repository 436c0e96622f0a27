/*
 * Binds the credit card layout's twelve views into one holder: background, brand and issuing
 * logos, CVV, expiration date with its label and group, holder name, and four number text views.
 * Its inflate adds the layout into a required parent and binds that parent as the root. bind walks
 * the IDs in a fixed order inside a labeled block. Any miss breaks out with id set to that view's
 * ID, and the single throw after the block names it. With a private constructor, a holder exists
 * only when all twelve lookups succeed.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class CreditCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout creditCardBackground;

  @NonNull
  public final ImageView creditCardBrandLogo;

  @NonNull
  public final TextView creditCardCvv;

  @NonNull
  public final TextView creditCardExpirationDate;

  /**
   * A ConstraintLayout Group helper. It is required like every other view, so the layout must
   * declare credit_card_expiration_date_group or binding fails.
   */
  @NonNull
  public final Group creditCardExpirationDateGroup;

  @NonNull
  public final TextView creditCardExpirationDateLabel;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under credit_card_holder_name
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView creditCardHolderName;

  @NonNull
  public final ImageView creditCardIssuingLogo;

  @NonNull
  public final TextView creditCardNumber1;

  @NonNull
  public final TextView creditCardNumber2;

  @NonNull
  public final TextView creditCardNumber3;

  @NonNull
  public final TextView creditCardNumber4;

  private CreditCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout creditCardBackground, @NonNull ImageView creditCardBrandLogo,
      @NonNull TextView creditCardCvv, @NonNull TextView creditCardExpirationDate,
      @NonNull Group creditCardExpirationDateGroup,
      @NonNull TextView creditCardExpirationDateLabel,
      @NonNull AppCompatTextView creditCardHolderName, @NonNull ImageView creditCardIssuingLogo,
      @NonNull TextView creditCardNumber1, @NonNull TextView creditCardNumber2,
      @NonNull TextView creditCardNumber3, @NonNull TextView creditCardNumber4) {
    this.rootView = rootView;
    this.creditCardBackground = creditCardBackground;
    this.creditCardBrandLogo = creditCardBrandLogo;
    this.creditCardCvv = creditCardCvv;
    this.creditCardExpirationDate = creditCardExpirationDate;
    this.creditCardExpirationDateGroup = creditCardExpirationDateGroup;
    this.creditCardExpirationDateLabel = creditCardExpirationDateLabel;
    this.creditCardHolderName = creditCardHolderName;
    this.creditCardIssuingLogo = creditCardIssuingLogo;
    this.creditCardNumber1 = creditCardNumber1;
    this.creditCardNumber2 = creditCardNumber2;
    this.creditCardNumber3 = creditCardNumber3;
    this.creditCardNumber4 = creditCardNumber4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. This explicit check fails fast with message
    // "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with the two-argument inflate attaches the layout's views into parent.
    // bind(parent) then searches parent, and getRoot returns the caller's parent.
    inflater.inflate(R.layout.credit_card, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The label and the String declared after the block share the name missingId. Labels and
    // variables are separate namespaces in Java, so both compile.
    missingId: {
      id = R.id.credit_card_background;
      // findChildViewById is generic, and its result is cast at this assignment. A view of another
      // type carrying this ID throws ClassCastException instead of the missing-view message.
      ConstraintLayout creditCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBackground == null) {
        break missingId;
      }

      id = R.id.credit_card_brand_logo;
      ImageView creditCardBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBrandLogo == null) {
        break missingId;
      }

      id = R.id.credit_card_cvv;
      TextView creditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCvv == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date;
      TextView creditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date_group;
      Group creditCardExpirationDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDateGroup == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date_label;
      TextView creditCardExpirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDateLabel == null) {
        break missingId;
      }

      id = R.id.credit_card_holder_name;
      AppCompatTextView creditCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardHolderName == null) {
        break missingId;
      }

      id = R.id.credit_card_issuing_logo;
      ImageView creditCardIssuingLogo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardIssuingLogo == null) {
        break missingId;
      }

      id = R.id.credit_card_number_1;
      TextView creditCardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber1 == null) {
        break missingId;
      }

      id = R.id.credit_card_number_2;
      TextView creditCardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber2 == null) {
        break missingId;
      }

      id = R.id.credit_card_number_3;
      TextView creditCardNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber3 == null) {
        break missingId;
      }

      id = R.id.credit_card_number_4;
      TextView creditCardNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber4 == null) {
        break missingId;
      }

      // All twelve references are non-null here. Argument order must match the constructor, since
      // many parameters share the TextView type and a swapped pair would still compile.
      return new CreditCardBinding(rootView, creditCardBackground, creditCardBrandLogo,
          creditCardCvv, creditCardExpirationDate, creditCardExpirationDateGroup,
          creditCardExpirationDateLabel, creditCardHolderName, creditCardIssuingLogo,
          creditCardNumber1, creditCardNumber2, creditCardNumber3, creditCardNumber4);
    }
    // For example, if credit_card_cvv is absent, the first two lookups succeed and the third
    // breaks. The message then ends with the resource name for credit_card_cvv, and the later nine
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
