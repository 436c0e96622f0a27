/*
 * Connects the plus-code variant of the address form to typed view references: inflate loads
 * fragment_address_with_plus_code and passes its root to bind, which resolves each required child
 * by ID and builds one immutable holder. It carries the same address fields as
 * FragmentAddressBinding, plus a plus-code input, a what-is-plus-code text and an included
 * location-change alert card, and it has no use-plus-code text. Two included cards, the location
 * alert and the required-document info, are exposed as their own bindings. bind throws as soon as
 * one child is missing, so callers never receive a partly filled instance.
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

public final class FragmentAddressWithPlusCodeBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; bind also stores the same object in scrollView.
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

  /**
   * Binding of the included location-change card, created from the view with ID
   * location_change_alert; its own fields give access to the card's children.
   */
  @NonNull
  public final CardLocationChangeAlertBinding locationChangeAlert;

  @NonNull
  public final SwitchCompat mainAddress;

  @NonNull
  public final TextView mainAddressInfo;

  @NonNull
  public final ValidableTextInputLayout neighborhood;

  @NonNull
  public final ValidableTextInputLayout number;

  /**
   * Declared as a plain TextInputLayout, unlike street, number and the other
   * ValidableTextInputLayout fields, so callers get only the Material input layout API through
   * this field.
   */
  @NonNull
  public final TextInputLayout plusCode;

  @NonNull
  public final ValidableTextInputLayout recipient;

  @NonNull
  public final ValidableTextInputLayout recipientDocument;

  @NonNull
  public final TextInputLayout reference;

  @NonNull
  public final CardRequiredDocumentInfoBinding requiredDocumentInfo;

  @NonNull
  public final TextView requiredFields;

  @NonNull
  public final B2WButton save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout state;

  @NonNull
  public final ValidableTextInputLayout street;

  @NonNull
  public final TextView unknownZipCode;

  @NonNull
  public final TextView whatIsPlusCode;

  @NonNull
  public final TextInputLayout zipCode;

  /**
   * Reached only from bind, once every child lookup and both nested binds have succeeded; it
   * stores each argument unchanged.
   */
  private FragmentAddressWithPlusCodeBinding(@NonNull ScrollView rootView,
      @NonNull TextView addComplement, @NonNull TextView addReference, @NonNull TextInputLayout city,
      @NonNull TextInputLayout complement, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group forms, @NonNull CardLocationChangeAlertBinding locationChangeAlert,
      @NonNull SwitchCompat mainAddress, @NonNull TextView mainAddressInfo,
      @NonNull ValidableTextInputLayout neighborhood, @NonNull ValidableTextInputLayout number,
      @NonNull TextInputLayout plusCode, @NonNull ValidableTextInputLayout recipient,
      @NonNull ValidableTextInputLayout recipientDocument, @NonNull TextInputLayout reference,
      @NonNull CardRequiredDocumentInfoBinding requiredDocumentInfo,
      @NonNull TextView requiredFields, @NonNull B2WButton save, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout state, @NonNull ValidableTextInputLayout street,
      @NonNull TextView unknownZipCode, @NonNull TextView whatIsPlusCode,
      @NonNull TextInputLayout zipCode) {
    this.rootView = rootView;
    this.addComplement = addComplement;
    this.addReference = addReference;
    this.city = city;
    this.complement = complement;
    this.constraintLayout = constraintLayout;
    this.forms = forms;
    this.locationChangeAlert = locationChangeAlert;
    this.mainAddress = mainAddress;
    this.mainAddressInfo = mainAddressInfo;
    this.neighborhood = neighborhood;
    this.number = number;
    this.plusCode = plusCode;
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
    this.whatIsPlusCode = whatIsPlusCode;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: LayoutInflater then ignores the root's layout
   * attributes, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentAddressWithPlusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressWithPlusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because that would make inflate return the parent instead
    // of the layout root that bind requires.
    View root = inflater.inflate(R.layout.fragment_address_with_plus_code, parent, false);
    // Attaching happens here instead; attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressWithPlusCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Every lookup assigns id first, so breaking out of the labelled block carries the ID of the
    // first absent view to the throw below. For example, a layout lacking plus_code passes the
    // checks up to number and then breaks with id equal to R.id.plus_code.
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

      id = R.id.location_change_alert;
      // Included layouts are fetched as a plain View and handed to their binding's bind, which
      // checks the card's own children; any failure there surfaces from that call before the
      // remaining lookups here run.
      View locationChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeAlert == null) {
        break missingId;
      }
      CardLocationChangeAlertBinding binding_locationChangeAlert = CardLocationChangeAlertBinding.bind(locationChangeAlert);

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

      id = R.id.plus_code;
      TextInputLayout plusCode = ViewBindings.findChildViewById(rootView, id);
      if (plusCode == null) {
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

      // Taken from the root by cast, not by ID, so it always matches getRoot; a root of another
      // type fails here with ClassCastException.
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

      id = R.id.what_is_plus_code;
      TextView whatIsPlusCode = ViewBindings.findChildViewById(rootView, id);
      if (whatIsPlusCode == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the fields, and the first
      // argument and scrollView are the same root object.
      return new FragmentAddressWithPlusCodeBinding((ScrollView) rootView, addComplement,
          addReference, city, complement, constraintLayout, forms, binding_locationChangeAlert,
          mainAddress, mainAddressInfo, neighborhood, number, plusCode, recipient,
          recipientDocument, reference, binding_requiredDocumentInfo, requiredFields, save,
          scrollView, state, street, unknownZipCode, whatIsPlusCode, zipCode);
    }
    // getResourceName turns the int ID into its package, type and entry name, so the exception
    // message says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
