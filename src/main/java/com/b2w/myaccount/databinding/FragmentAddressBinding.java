/*
 * Connects the address form layout to typed view references. inflate loads the layout and hands
 * its root to bind, which looks up each required child by ID and builds one immutable holder.
 * Callers read the public fields to reach the inputs, the switch, the texts and the save button,
 * and call getRoot to get the ScrollView to display. The required-document card is an included
 * layout, so bind wraps it in its own binding rather than keeping a plain view. bind throws as
 * soon as one child is missing, so it never returns an instance with a field left unset.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.ValidableTextInputLayout;
import com.b2w.uicomponents.basic.B2WButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddressBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind also stores the same object in scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addComplement;

  @NonNull
  public final TextView addReference;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final TextInputLayout complement;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group forms;

  @NonNull
  public final SwitchCompat mainAddress;

  @NonNull
  public final TextView mainAddressInfo;

  @NonNull
  public final ValidableTextInputLayout neighborhood;

  @NonNull
  public final ValidableTextInputLayout number;

  @NonNull
  public final ValidableTextInputLayout recipient;

  @NonNull
  public final ValidableTextInputLayout recipientDocument;

  @NonNull
  public final TextInputLayout reference;

  /**
   * Binding for the included required-document card, built by that card's own bind from the view
   * found under required_document_info, so the card's children are reached through this binding's
   * fields.
   */
  @NonNull
  public final CardRequiredDocumentInfoBinding requiredDocumentInfo;

  @NonNull
  public final TextView requiredFields;

  @NonNull
  public final B2WButton save;

  /**
   * The root itself, taken by cast rather than looked up by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout state;

  @NonNull
  public final ValidableTextInputLayout street;

  @NonNull
  public final TextView unknownZipCode;

  @NonNull
  public final TextView usePlusCode;

  @NonNull
  public final TextInputLayout zipCode;

  private FragmentAddressBinding(@NonNull ScrollView rootView, @NonNull TextView addComplement,
      @NonNull TextView addReference, @NonNull TextInputLayout city,
      @NonNull TextInputLayout complement, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group forms, @NonNull SwitchCompat mainAddress, @NonNull TextView mainAddressInfo,
      @NonNull ValidableTextInputLayout neighborhood, @NonNull ValidableTextInputLayout number,
      @NonNull ValidableTextInputLayout recipient,
      @NonNull ValidableTextInputLayout recipientDocument, @NonNull TextInputLayout reference,
      @NonNull CardRequiredDocumentInfoBinding requiredDocumentInfo,
      @NonNull TextView requiredFields, @NonNull B2WButton save, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout state, @NonNull ValidableTextInputLayout street,
      @NonNull TextView unknownZipCode, @NonNull TextView usePlusCode,
      @NonNull TextInputLayout zipCode) {
    this.rootView = rootView;
    this.addComplement = addComplement;
    this.addReference = addReference;
    this.city = city;
    this.complement = complement;
    this.constraintLayout = constraintLayout;
    this.forms = forms;
    this.mainAddress = mainAddress;
    this.mainAddressInfo = mainAddressInfo;
    this.neighborhood = neighborhood;
    this.number = number;
    this.recipient = recipient;
    this.recipientDocument = recipientDocument;
    this.reference = reference;
    this.requiredDocumentInfo = requiredDocumentInfo;
    this.requiredFields = requiredFields;
    this.save = save;
    this.scrollView = scrollView;
    this.state = state;
    this.street = street;
    this.unknownZipCode = unknownZipCode;
    this.usePlusCode = usePlusCode;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so LayoutInflater ignores the root's layout
   * attributes and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // stays false here because inflate with attach true returns the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // Attaching is done by hand instead; with attachToParent true the parent must not be null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it also works on a root the caller inflated. It throws
   * NullPointerException naming the first missing child, and it can also fail while binding the
   * nested card.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step writes id before its lookup, so breaking out of this labelled block leaves id
    // holding the view that was not found. For example, if city is absent, add_complement and
    // add_reference have already passed, and id equals R.id.city when control reaches the throw.
    missingId: {
      id = R.id.add_complement;
      TextView addComplement = ViewBindings.findChildViewById(rootView, id);
      if (addComplement == null) {
        break missingId;
      }

      id = R.id.add_reference;
      TextView addReference = ViewBindings.findChildViewById(rootView, id);
      if (addReference == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.complement;
      TextInputLayout complement = ViewBindings.findChildViewById(rootView, id);
      if (complement == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.forms;
      Group forms = ViewBindings.findChildViewById(rootView, id);
      if (forms == null) {
        break missingId;
      }

      id = R.id.main_address;
      SwitchCompat mainAddress = ViewBindings.findChildViewById(rootView, id);
      if (mainAddress == null) {
        break missingId;
      }

      id = R.id.main_address_info;
      TextView mainAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressInfo == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      ValidableTextInputLayout neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.number;
      ValidableTextInputLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recipient;
      ValidableTextInputLayout recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipient_document;
      ValidableTextInputLayout recipientDocument = ViewBindings.findChildViewById(rootView, id);
      if (recipientDocument == null) {
        break missingId;
      }

      id = R.id.reference;
      TextInputLayout reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.required_document_info;
      // Fetched as a plain View because it is an included card;
      // CardRequiredDocumentInfoBinding.bind then resolves the card's own children, and any
      // failure there surfaces before the lookups below run.
      View requiredDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (requiredDocumentInfo == null) {
        break missingId;
      }
      CardRequiredDocumentInfoBinding binding_requiredDocumentInfo = CardRequiredDocumentInfoBinding.bind(requiredDocumentInfo);

      id = R.id.required_fields;
      TextView requiredFields = ViewBindings.findChildViewById(rootView, id);
      if (requiredFields == null) {
        break missingId;
      }

      id = R.id.save;
      B2WButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // No lookup is done here: the scroll view is the root, so this cannot yield null and can
      // only fail with ClassCastException if the layout root is another type.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.state;
      TextInputLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.street;
      ValidableTextInputLayout street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.unknown_zip_code;
      TextView unknownZipCode = ViewBindings.findChildViewById(rootView, id);
      if (unknownZipCode == null) {
        break missingId;
      }

      id = R.id.use_plus_code;
      TextView usePlusCode = ViewBindings.findChildViewById(rootView, id);
      if (usePlusCode == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new FragmentAddressBinding((ScrollView) rootView, addComplement, addReference, city,
          complement, constraintLayout, forms, mainAddress, mainAddressInfo, neighborhood, number,
          recipient, recipientDocument, reference, binding_requiredDocumentInfo, requiredFields,
          save, scrollView, state, street, unknownZipCode, usePlusCode, zipCode);
    }
    // Turns the numeric ID into its resource name in Android's package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
