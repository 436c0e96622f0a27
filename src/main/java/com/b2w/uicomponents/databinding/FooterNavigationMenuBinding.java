/*
 * Binds the footer_navigation_menu layout, exposing one button and five text views as public final
 * fields on a single holder object. The static factories form a chain: the one-argument inflate
 * calls the three-argument one, which inflates, optionally attaches and then calls bind. Only bind
 * decides whether the layout holds all six required views. Instances hold nothing beyond these
 * references and the root returned by getRoot.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

import io.galvidor.red.REDButton;

public final class FooterNavigationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REDButton debugModeButton;

  @NonNull
  public final AppCompatTextView titleAddress;

  @NonNull
  public final AppCompatTextView titleAddressState;

  @NonNull
  public final AppCompatTextView titleGalvidor;

  @NonNull
  public final AppCompatTextView titleCnpj;

  @NonNull
  public final AppCompatTextView titleVersion;

  private FooterNavigationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDButton debugModeButton, @NonNull AppCompatTextView titleAddress,
      @NonNull AppCompatTextView titleAddressState, @NonNull AppCompatTextView titleGalvidor,
      @NonNull AppCompatTextView titleCnpj, @NonNull AppCompatTextView titleVersion) {
    this.rootView = rootView;
    this.debugModeButton = debugModeButton;
    this.titleAddress = titleAddress;
    this.titleAddressState = titleAddressState;
    this.titleGalvidor = titleGalvidor;
    this.titleCnpj = titleCnpj;
    this.titleVersion = titleVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. The child is added by hand below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNavigationMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if both
    // title_address_state and title_version were missing, id would still hold title_address_state
    // when the block is left.
    missingId: {
      id = R.id.debug_mode_button;
      REDButton debugModeButton = ViewBindings.findChildViewById(rootView, id);
      if (debugModeButton == null) {
        break missingId;
      }

      id = R.id.title_address;
      AppCompatTextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_address_state;
      AppCompatTextView titleAddressState = ViewBindings.findChildViewById(rootView, id);
      if (titleAddressState == null) {
        break missingId;
      }

      id = R.id.title_galvidor;
      AppCompatTextView titleGalvidor = ViewBindings.findChildViewById(rootView, id);
      if (titleGalvidor == null) {
        break missingId;
      }

      id = R.id.title_cnpj;
      AppCompatTextView titleCnpj = ViewBindings.findChildViewById(rootView, id);
      if (titleCnpj == null) {
        break missingId;
      }

      id = R.id.title_version;
      AppCompatTextView titleVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleVersion == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so the constructor never receives a null view;
      // the root itself must be a ConstraintLayout or the cast throws.
      return new FooterNavigationMenuBinding((ConstraintLayout) rootView, debugModeButton,
          titleAddress, titleAddressState, titleGalvidor, titleCnpj, titleVersion);
    }
    // Turns the numeric ID left in id into its full resource name, so the NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
