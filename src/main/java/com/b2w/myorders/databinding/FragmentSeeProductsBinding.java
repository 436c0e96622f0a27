/*
 * Binds fragment_see_products, a NestedScrollView with an order date text, a products RecyclerView
 * and a title text. bind looks the three views up in that order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class FragmentSeeProductsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView seeProductsTitle;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private FragmentSeeProductsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView orderDate, @NonNull RecyclerView productsList,
      @NonNull TextView seeProductsTitle) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.productsList = productsList;
    this.seeProductsTitle = seeProductsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then adds it to
    // the parent only when asked. That requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_see_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeProductsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that failed. If products_list is missing, for example,
    // see_products_title is never searched, and the message names products_list.
    missingId: {
      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.see_products_title;
      TextView seeProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeProductsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView.
      return new FragmentSeeProductsBinding((NestedScrollView) rootView, orderDate, productsList,
          seeProductsTitle);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
