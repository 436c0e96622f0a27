/*
 * Binds the card_add_address layout, a CardView holding one title TextView. inflate builds the
 * view tree and hands it to bind, which finds the title by ID and wraps both in an instance; a
 * layout without the title fails with a NullPointerException naming the ID.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class CardAddAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView title;

  private CardAddAddressBinding(@NonNull CardView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.card_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardAddAddressBinding((CardView) rootView, title);
    }
    // Reached only by the break, with id holding the missing view's ID, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
