/*
 * Wraps an inflated my_account_header_drawer_view layout with a ConstraintLayout root and thirteen
 * child views, among them a Group, a ProgressBar and two plain Views, each held in a final field.
 * Both inflate overloads end in bind. bind searches rootView for every child id in a fixed order
 * and builds the binding only when all thirteen resolve. The first id that does not resolve stops
 * the search and is reported in a NullPointerException.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class MyAccountHeaderDrawerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View editKioskTouchArea;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView kioskModeEditIcon;

  @NonNull
  public final TextView kioskModeEparHeader;

  @NonNull
  public final Group kioskModeLayout;

  @NonNull
  public final TextView kioskModeOpnHeader;

  @NonNull
  public final TextView kioskModeSeller;

  @NonNull
  public final TextView kioskModeTitle;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondLine;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private MyAccountHeaderDrawerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View editKioskTouchArea, @NonNull TextView firstLine,
      @NonNull ImageView iconSettings, @NonNull ImageView kioskModeEditIcon,
      @NonNull TextView kioskModeEparHeader, @NonNull Group kioskModeLayout,
      @NonNull TextView kioskModeOpnHeader, @NonNull TextView kioskModeSeller,
      @NonNull TextView kioskModeTitle, @NonNull ImageView profileIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.divider = divider;
    this.editKioskTouchArea = editKioskTouchArea;
    this.firstLine = firstLine;
    this.iconSettings = iconSettings;
    this.kioskModeEditIcon = kioskModeEditIcon;
    this.kioskModeEparHeader = kioskModeEparHeader;
    this.kioskModeLayout = kioskModeLayout;
    this.kioskModeOpnHeader = kioskModeOpnHeader;
    this.kioskModeSeller = kioskModeSeller;
    this.kioskModeTitle = kioskModeTitle;
    this.profileIcon = profileIcon;
    this.progressBar = progressBar;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountHeaderDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountHeaderDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The explicit addView then attaches it only when asked, and bind always gets the inflated
    // root itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_account_header_drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountHeaderDrawerViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // divider and editKioskTouchArea are typed as plain View, so any widget class with these ids
      // satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_kiosk_touch_area;
      View editKioskTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (editKioskTouchArea == null) {
        break missingId;
      }

      id = R.id.first_line;
      // The generic lookup result is cast to the declared type on assignment, so an id that maps
      // to a different widget class throws ClassCastException rather than being reported as
      // missing.
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.icon_settings;
      ImageView iconSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.kiosk_mode_edit_icon;
      ImageView kioskModeEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeEditIcon == null) {
        break missingId;
      }

      id = R.id.kiosk_mode_epar_header;
      TextView kioskModeEparHeader = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeEparHeader == null) {
        break missingId;
      }

      id = R.id.kiosk_mode_layout;
      // The Group is located by id like any other child.
      Group kioskModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeLayout == null) {
        break missingId;
      }

      // Checks run top to bottom: if kiosk_mode_opn_header and second_line are both absent, only
      // kiosk_mode_opn_header appears in the message.
      id = R.id.kiosk_mode_opn_header;
      TextView kioskModeOpnHeader = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeOpnHeader == null) {
        break missingId;
      }

      id = R.id.kiosk_mode_seller;
      TextView kioskModeSeller = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeSeller == null) {
        break missingId;
      }

      id = R.id.kiosk_mode_title;
      TextView kioskModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeTitle == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new MyAccountHeaderDrawerViewBinding((ConstraintLayout) rootView, divider,
          editKioskTouchArea, firstLine, iconSettings, kioskModeEditIcon, kioskModeEparHeader,
          kioskModeLayout, kioskModeOpnHeader, kioskModeSeller, kioskModeTitle, profileIcon,
          progressBar, secondLine);
    }
    // Reached only through a break, so id is the failed lookup's id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
