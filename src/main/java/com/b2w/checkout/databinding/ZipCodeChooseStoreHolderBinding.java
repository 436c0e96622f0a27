/*
 * Binds the zip_code_choose_store_holder layout's text field, its TextInputLayout, three TextViews
 * and the root itself to public final fields. inflate passes the inflated root to bind, which
 * finds the five children by id in a fixed order and then builds the instance through the private
 * constructor. zipCodeChooseStoreHolder is the root cast to ConstraintLayout, so it and getRoot
 * return the same object. A missing child stops binding with a NullPointerException naming its id.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ZipCodeChooseStoreHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputZipCodeTextInputChooseStore;

  /**
   * TextInputLayout is from the Material Components library. The view with this id must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout inputZipCodeTextInputLayoutChooseStore;

  @NonNull
  public final TextView labelCepCipCodeChooseStore;

  @NonNull
  public final TextView titleZipCodeChooseStore;

  @NonNull
  public final TextView unknownZipCodeButton;

  /**
   * Same object as rootView, taken in bind by casting the root rather than by an id lookup. It can
   * never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout zipCodeChooseStoreHolder;

  /**
   * Only bind calls this, after all five lookups succeeded and the root was cast.
   */
  private ZipCodeChooseStoreHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputZipCodeTextInputChooseStore,
      @NonNull TextInputLayout inputZipCodeTextInputLayoutChooseStore,
      @NonNull TextView labelCepCipCodeChooseStore, @NonNull TextView titleZipCodeChooseStore,
      @NonNull TextView unknownZipCodeButton, @NonNull ConstraintLayout zipCodeChooseStoreHolder) {
    this.rootView = rootView;
    this.inputZipCodeTextInputChooseStore = inputZipCodeTextInputChooseStore;
    this.inputZipCodeTextInputLayoutChooseStore = inputZipCodeTextInputLayoutChooseStore;
    this.labelCepCipCodeChooseStore = labelCepCipCodeChooseStore;
    this.titleZipCodeChooseStore = titleZipCodeChooseStore;
    this.unknownZipCodeButton = unknownZipCodeButton;
    this.zipCodeChooseStoreHolder = zipCodeChooseStoreHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipCodeChooseStoreHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipCodeChooseStoreHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the layout's own root for bind.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.zip_code_choose_store_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipCodeChooseStoreHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.input_zip_code_text_input_choose_store;
      // Each typed lookup throws ClassCastException if the view with the id exists but has another
      // type, here anything that is not an EditText.
      EditText inputZipCodeTextInputChooseStore = rootView.findViewById(id);
      if (inputZipCodeTextInputChooseStore == null) {
        break missingId;
      }
      id = R.id.input_zip_code_text_input_layout_choose_store;
      TextInputLayout inputZipCodeTextInputLayoutChooseStore = rootView.findViewById(id);
      if (inputZipCodeTextInputLayoutChooseStore == null) {
        break missingId;
      }
      id = R.id.label_cep_cip_code_choose_store;
      TextView labelCepCipCodeChooseStore = rootView.findViewById(id);
      if (labelCepCipCodeChooseStore == null) {
        break missingId;
      }
      id = R.id.title_zip_code_choose_store;
      TextView titleZipCodeChooseStore = rootView.findViewById(id);
      if (titleZipCodeChooseStore == null) {
        break missingId;
      }
      id = R.id.unknown_zip_code_button;
      TextView unknownZipCodeButton = rootView.findViewById(id);
      if (unknownZipCodeButton == null) {
        break missingId;
      }
      // The root cast happens after every lookup, so a missing child is reported before a wrong
      // root type would throw.
      ConstraintLayout zipCodeChooseStoreHolder = (ConstraintLayout) rootView;

      return new ZipCodeChooseStoreHolderBinding((ConstraintLayout) rootView,
          inputZipCodeTextInputChooseStore, inputZipCodeTextInputLayoutChooseStore,
          labelCepCipCodeChooseStore, titleZipCodeChooseStore, unknownZipCodeButton,
          zipCodeChooseStoreHolder);
    }
    // id is the first absent id. If only unknown_zip_code_button is missing, the message carries
    // its full resource name after the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
