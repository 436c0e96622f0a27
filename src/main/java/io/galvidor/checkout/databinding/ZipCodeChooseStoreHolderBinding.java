/*
 * Binds the zip_code_choose_store_holder layout: an EditText inside a TextInputLayout, three text
 * views and the ConstraintLayout root. The inflate overloads inflate the layout and then call
 * bind, which can also run on a root inflated elsewhere. bind looks up five child ids in order and
 * throws with the first missing id's resource name. The sixth field is not looked up at all: it is
 * the root itself, so getRoot() and zipCodeChooseStoreHolder return the same object.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.checkout.R;

public final class ZipCodeChooseStoreHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputZipCodeTextInputChooseStore;

  /**
   * Looked up separately from the EditText, so the input field and its layout must each carry
   * their own id in the layout.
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
   * Same object as rootView, so changing its properties changes the whole layout.
   */
  @NonNull
  public final ConstraintLayout zipCodeChooseStoreHolder;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipCodeChooseStoreHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches, so the returned view is
    // always the inflated root.
    View root = inflater.inflate(R.layout.zip_code_choose_store_holder, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipCodeChooseStoreHolderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // A null lookup breaks out with id on that view. For example, if title_zip_code_choose_store
    // is absent, id is R.id.title_zip_code_choose_store and unknown_zip_code_button is never
    // searched.
    missingId: {
      id = R.id.input_zip_code_text_input_choose_store;
      EditText inputZipCodeTextInputChooseStore = ViewBindings.findChildViewById(rootView, id);
      if (inputZipCodeTextInputChooseStore == null) {
        break missingId;
      }

      id = R.id.input_zip_code_text_input_layout_choose_store;
      // The EditText is searched before its TextInputLayout, so when both ids are missing the
      // error names the EditText id.
      TextInputLayout inputZipCodeTextInputLayoutChooseStore = ViewBindings.findChildViewById(rootView, id);
      if (inputZipCodeTextInputLayoutChooseStore == null) {
        break missingId;
      }

      id = R.id.label_cep_cip_code_choose_store;
      TextView labelCepCipCodeChooseStore = ViewBindings.findChildViewById(rootView, id);
      if (labelCepCipCodeChooseStore == null) {
        break missingId;
      }

      id = R.id.title_zip_code_choose_store;
      TextView titleZipCodeChooseStore = ViewBindings.findChildViewById(rootView, id);
      if (titleZipCodeChooseStore == null) {
        break missingId;
      }

      id = R.id.unknown_zip_code_button;
      TextView unknownZipCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (unknownZipCodeButton == null) {
        break missingId;
      }

      // The holder is the root, taken by cast rather than a lookup, so it has no null check; a
      // root of another type throws ClassCastException here.
      ConstraintLayout zipCodeChooseStoreHolder = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as the holder.
      return new ZipCodeChooseStoreHolderBinding((ConstraintLayout) rootView,
          inputZipCodeTextInputChooseStore, inputZipCodeTextInputLayoutChooseStore,
          labelCepCipCodeChooseStore, titleZipCodeChooseStore, unknownZipCodeButton,
          zipCodeChooseStoreHolder);
    }
    // Reached only through a break, with id naming the first of the five ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
