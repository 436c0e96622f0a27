/*
 * Inflates or wraps the view_freight layout and exposes its root ConstraintLayout plus three
 * required children: the CEP text input, the delete icon and the freight table. Both inflate
 * overloads funnel into bind, which resolves each child by id and builds the holder, and callers
 * then read the public final fields directly.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewFreightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText cepInput;

  @NonNull
  public final ImageView deleteFreightIcon;

  @NonNull
  public final TableLayout freightTableLayout;

  private ViewFreightBinding(@NonNull ConstraintLayout rootView, @NonNull EditText cepInput,
      @NonNull ImageView deleteFreightIcon, @NonNull TableLayout freightTableLayout) {
    this.rootView = rootView;
    this.cepInput = cepInput;
    this.deleteFreightIcon = deleteFreightIcon;
    this.freightTableLayout = freightTableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are generated for the root, and inflation
    // never attaches here, so bind always receives the layout's own root rather than the parent;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view; e.g. with cep_input present but delete_freight_icon absent, the exception names
    // delete_freight_icon and freight_table_layout is never searched.
    missingId: {
      id = R.id.cep_input;
      EditText cepInput = ViewBindings.findChildViewById(rootView, id);
      if (cepInput == null) {
        break missingId;
      }

      id = R.id.delete_freight_icon;
      ImageView deleteFreightIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteFreightIcon == null) {
        break missingId;
      }

      id = R.id.freight_table_layout;
      TableLayout freightTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (freightTableLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewFreightBinding((ConstraintLayout) rootView, cepInput, deleteFreightIcon,
          freightTableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
