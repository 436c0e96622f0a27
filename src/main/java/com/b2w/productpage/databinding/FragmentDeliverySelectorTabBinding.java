/*
 * Binds the fragment_delivery_selector_tab layout, a ConstraintLayout holding a B2WButton, an
 * EpoxyRecyclerView and two plain views. inflate builds the tree and passes it to bind. bind looks
 * up the four children in a fixed order and throws with the resource name of the first one it
 * cannot find. Otherwise it casts the root and fills every public field, so a built binding holds
 * no null view.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class FragmentDeliverySelectorTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final B2WButton buyButton;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View paddingTop;

  private FragmentDeliverySelectorTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonBackground, @NonNull B2WButton buyButton,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull View paddingTop) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buyButton = buyButton;
    this.epoxyRv = epoxyRv;
    this.paddingTop = paddingTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverySelectorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverySelectorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent; attaching is handled below, so the binding's root
    // is the inflated layout.
    View root = inflater.inflate(R.layout.fragment_delivery_selector_tab, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySelectorTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If button_background and buy_button are found but epoxy_rv is not, the block exits with id
    // equal to R.id.epoxy_rv, and padding_top is never looked up.
    missingId: {
      id = R.id.button_background;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.buy_button;
      B2WButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.padding_top;
      View paddingTop = ViewBindings.findChildViewById(rootView, id);
      if (paddingTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws a ClassCastException for any other
      // root type.
      return new FragmentDeliverySelectorTabBinding((ConstraintLayout) rootView, buttonBackground,
          buyButton, epoxyRv, paddingTop);
    }
    // Reached only after a break, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
