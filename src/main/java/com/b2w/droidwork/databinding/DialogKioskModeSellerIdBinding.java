/*
 * Wraps the dialog_kiosk_mode_seller_id layout, a LinearLayout root with a single EditText for a
 * seller ID, so callers read and write that field without searching the tree. inflate builds the
 * layout and delegates to bind, which either returns the binding or throws naming the missing
 * view.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class DialogKioskModeSellerIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sellerIdEditText;

  private DialogKioskModeSellerIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText sellerIdEditText) {
    this.rootView = rootView;
    this.sellerIdEditText = sellerIdEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKioskModeSellerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKioskModeSellerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only if requested; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_kiosk_mode_seller_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKioskModeSellerIdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    // With only one lookup, a break can only carry R.id.seller_id_edit_text to the message below.
    missingId: {
      id = R.id.seller_id_edit_text;
      EditText sellerIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (sellerIdEditText == null) {
        break missingId;
      }

      return new DialogKioskModeSellerIdBinding((LinearLayout) rootView, sellerIdEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
