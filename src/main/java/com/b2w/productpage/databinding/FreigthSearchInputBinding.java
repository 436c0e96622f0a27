/*
 * Binds the freigth_search_input layout, whose CardView root holds a delete icon, an EditText for
 * input and a title text. inflate creates the layout and hands its root to bind, which finds the
 * three children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

@SuppressWarnings("all")
public final class FreigthSearchInputBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a CardView; bind casts the root to that type after the lookups
   * succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteFreightIcon;

  /**
   * Bound as an EditText, so its editable text is available without a cast.
   */
  @NonNull
  public final EditText edtCepInput;

  @NonNull
  public final TextView titleFreigtSearchInput;

  private FreigthSearchInputBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteFreightIcon, @NonNull EditText edtCepInput,
      @NonNull TextView titleFreigtSearchInput) {
    this.rootView = rootView;
    this.deleteFreightIcon = deleteFreightIcon;
    this.edtCepInput = edtCepInput;
    this.titleFreigtSearchInput = titleFreigtSearchInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreigthSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreigthSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned view stays the layout root; attaching on
    // request is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.freigth_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreigthSearchInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run delete icon, input, title, and id keeps the last one tried: if the input and
    // the title are both absent, the message names edt_cep_input.
    missingId: {
      id = R.id.delete_freight_icon;
      ImageView deleteFreightIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteFreightIcon == null) {
        break missingId;
      }

      id = R.id.edt_cep_input;
      EditText edtCepInput = ViewBindings.findChildViewById(rootView, id);
      if (edtCepInput == null) {
        break missingId;
      }

      id = R.id.title_freigt_search_input;
      TextView titleFreigtSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (titleFreigtSearchInput == null) {
        break missingId;
      }

      return new FreigthSearchInputBinding((CardView) rootView, deleteFreightIcon, edtCepInput,
          titleFreigtSearchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so the root's type is never checked when a child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
