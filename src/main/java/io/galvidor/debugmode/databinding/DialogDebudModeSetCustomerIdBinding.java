/*
 * Binds the dialog_debud_mode_set_customer_id layout: a LinearLayout root with three EditTexts,
 * two nested LinearLayouts and a TextView, each kept as a public final field. Callers get an
 * instance from inflate, or from bind directly on an existing tree. inflate inflates the tree,
 * attaches it to a parent if asked and calls bind. bind looks up six ids in field order and throws
 * a NullPointerException naming the first one it cannot find, so every field of a returned
 * instance is non-null.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class DialogDebudModeSetCustomerIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCartId;

  @NonNull
  public final EditText etCostumerId;

  @NonNull
  public final EditText etCustomerToken;

  /**
   * The container LinearLayouts are bound too, so a caller can act on a whole group of views
   * through one reference.
   */
  @NonNull
  public final LinearLayout llCartId;

  @NonNull
  public final LinearLayout llCustomerIdAndToken;

  @NonNull
  public final TextView tvCustomerToken;

  /**
   * Private constructor; its only caller is bind, after all six lookups have succeeded.
   */
  private DialogDebudModeSetCustomerIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCartId, @NonNull EditText etCostumerId, @NonNull EditText etCustomerToken,
      @NonNull LinearLayout llCartId, @NonNull LinearLayout llCustomerIdAndToken,
      @NonNull TextView tvCustomerToken) {
    this.rootView = rootView;
    this.etCartId = etCartId;
    this.etCostumerId = etCostumerId;
    this.etCustomerToken = etCustomerToken;
    this.llCartId = llCartId;
    this.llCustomerIdAndToken = llCustomerIdAndToken;
    this.tvCustomerToken = tvCustomerToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebudModeSetCustomerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebudModeSetCustomerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View as the dialog root; with attaching through the
    // inflater, bind would receive parent instead.
    View root = inflater.inflate(R.layout.dialog_debud_mode_set_customer_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebudModeSetCustomerIdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The ids here use camel case, matching the layout. For example, if only llCartId is absent,
    // the three EditText lookups pass and the error reports llCartId.
    missingId: {
      id = R.id.etCartId;
      EditText etCartId = ViewBindings.findChildViewById(rootView, id);
      if (etCartId == null) {
        break missingId;
      }

      id = R.id.etCostumerId;
      EditText etCostumerId = ViewBindings.findChildViewById(rootView, id);
      if (etCostumerId == null) {
        break missingId;
      }

      id = R.id.etCustomerToken;
      EditText etCustomerToken = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerToken == null) {
        break missingId;
      }

      id = R.id.llCartId;
      LinearLayout llCartId = ViewBindings.findChildViewById(rootView, id);
      if (llCartId == null) {
        break missingId;
      }

      id = R.id.llCustomerIdAndToken;
      LinearLayout llCustomerIdAndToken = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerIdAndToken == null) {
        break missingId;
      }

      id = R.id.tvCustomerToken;
      TextView tvCustomerToken = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerToken == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new DialogDebudModeSetCustomerIdBinding((LinearLayout) rootView, etCartId,
          etCostumerId, etCustomerToken, llCartId, llCustomerIdAndToken, tvCustomerToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
