/*
 * Gives typed access to the price_reader_holder layout, whose root is a B2WCardView holding an
 * ImageView icon and a TextView text. inflate builds the tree and calls bind. bind resolves icon,
 * then text, and either returns a binding with both or throws, naming the first one missing.
 */
package com.b2w.searchautocomplete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.searchautocomplete.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class PriceReaderHolderBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private PriceReaderHolderBinding(@NonNull B2WCardView rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceReaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceReaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself, which bind casts; attaching
    // happens next only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.price_reader_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceReaderHolderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a B2WCardView.
      return new PriceReaderHolderBinding((B2WCardView) rootView, icon, text);
    }
    // id still holds whichever lookup failed first, so a missing icon is the one reported even
    // when text is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
