/*
 * Holds direct references to the child views of the shimmer_completed_order layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass the result to bind. bind looks up all sixteen child ids in a fixed order and calls the
 * private constructor only when every one is found. The first id that is missing stops the lookup
 * and raises a NullPointerException that names it, so a built instance never holds a null field
 * and its references never change afterwards.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

/** The type Shimmer completed order binding.*/
public final class ShimmerCompletedOrderBinding implements ViewBinding {
  /**
   * The layout root, stored as a ConstraintLayout because bind casts the inflated view to that
   * type. A layout whose root is any other view type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is typed as plain View, so callers get only the View API and must cast
   * themselves if they need anything more specific.
   */
  public final View vBitIcon;

  public final View vBitTexto;

  public final View vConcluido;

  public final View vDelivery;

  public final View vDuvidaDescription;

  public final View vDuvidaIcon;

  public final View vDuvidaType;

  public final View vInfoPedido;

  public final View vOba;

  public final View vPaymentItem;

  public final View vPedidoDescription;

  public final View vPedidoImage;

  public final View vPerfilDescription;

  public final View vPerfilImage;

  public final View vProdutos;

  public final View vReviewOrder;

  /**
   * Only bind calls this, and only after it has checked that every view argument is non-null.
   */
  private ShimmerCompletedOrderBinding(ConstraintLayout view, View vBitIcon, View vBitTexto,
      View vConcluido, View vDelivery, View vDuvidaDescription, View vDuvidaIcon,
      View vDuvidaType, View vInfoPedido, View vOba, View vPaymentItem, View vPedidoDescription,
      View vPedidoImage, View vPerfilDescription, View vPerfilImage, View vProdutos,
      View vReviewOrder) {
    this.rootView = view;
    this.vBitIcon = vBitIcon;
    this.vBitTexto = vBitTexto;
    this.vConcluido = vConcluido;
    this.vDelivery = vDelivery;
    this.vDuvidaDescription = vDuvidaDescription;
    this.vDuvidaIcon = vDuvidaIcon;
    this.vDuvidaType = vDuvidaType;
    this.vInfoPedido = vInfoPedido;
    this.vOba = vOba;
    this.vPaymentItem = vPaymentItem;
    this.vPedidoDescription = vPedidoDescription;
    this.vPedidoImage = vPedidoImage;
    this.vPerfilDescription = vPerfilDescription;
    this.vPerfilImage = vPerfilImage;
    this.vProdutos = vProdutos;
    this.vReviewOrder = vReviewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate shimmer completed order binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the shimmer completed order binding
   */
  @NonNull
  public static ShimmerCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates with attachToRoot false, so the inflater returns the layout itself rather
    // than root. The inflater can still use root to build the layout params, and attaching is done
    // by hand below.
    View view = inflater.inflate(R.layout.shimmer_completed_order, root, false);
    // If attachToRoot is true while root is null, root.addView throws a NullPointerException after
    // the layout has been inflated.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate shimmer completed order binding.
   *
   * @param inflater the inflater
   * @return the shimmer completed order binding
   */
  @NonNull
  public static ShimmerCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null root and false leaves the layout with no parent layout params and detached
    // from any parent.
    return ShimmerCompletedOrderBinding.inflate(inflater, null, false);
  }

  /**
   * Bind shimmer completed order binding.
   *
   * @param rootView the root view
   * @return the shimmer completed order binding
   */
  @NonNull
  public static ShimmerCompletedOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it was
    // searching for. The return inside the block is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.vBitIcon;
      // findChildViewById searches the views under rootView. A null result means the layout has no
      // view with this id.
      View vBitIcon = ViewBindings.findChildViewById(rootView, id);
      if (vBitIcon == null) {
        break missingId;
      }

      id = R.id.vBitTexto;
      View vBitTexto = ViewBindings.findChildViewById(rootView, id);
      if (vBitTexto == null) {
        break missingId;
      }

      id = R.id.vConcluido;
      View vConcluido = ViewBindings.findChildViewById(rootView, id);
      if (vConcluido == null) {
        break missingId;
      }

      id = R.id.vDelivery;
      View vDelivery = ViewBindings.findChildViewById(rootView, id);
      if (vDelivery == null) {
        break missingId;
      }

      id = R.id.vDuvidaDescription;
      View vDuvidaDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDuvidaDescription == null) {
        break missingId;
      }

      id = R.id.vDuvidaIcon;
      View vDuvidaIcon = ViewBindings.findChildViewById(rootView, id);
      if (vDuvidaIcon == null) {
        break missingId;
      }

      id = R.id.vDuvidaType;
      View vDuvidaType = ViewBindings.findChildViewById(rootView, id);
      if (vDuvidaType == null) {
        break missingId;
      }

      id = R.id.vInfoPedido;
      View vInfoPedido = ViewBindings.findChildViewById(rootView, id);
      if (vInfoPedido == null) {
        break missingId;
      }

      id = R.id.vOba;
      View vOba = ViewBindings.findChildViewById(rootView, id);
      if (vOba == null) {
        break missingId;
      }

      id = R.id.vPaymentItem;
      View vPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentItem == null) {
        break missingId;
      }

      id = R.id.vPedidoDescription;
      View vPedidoDescription = ViewBindings.findChildViewById(rootView, id);
      if (vPedidoDescription == null) {
        break missingId;
      }

      id = R.id.vPedidoImage;
      View vPedidoImage = ViewBindings.findChildViewById(rootView, id);
      if (vPedidoImage == null) {
        break missingId;
      }

      id = R.id.vPerfilDescription;
      View vPerfilDescription = ViewBindings.findChildViewById(rootView, id);
      if (vPerfilDescription == null) {
        break missingId;
      }

      id = R.id.vPerfilImage;
      View vPerfilImage = ViewBindings.findChildViewById(rootView, id);
      if (vPerfilImage == null) {
        break missingId;
      }

      id = R.id.vProdutos;
      View vProdutos = ViewBindings.findChildViewById(rootView, id);
      if (vProdutos == null) {
        break missingId;
      }

      id = R.id.vReviewOrder;
      View vReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (vReviewOrder == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout, even when bind is called
      // directly rather than through inflate.
      return new ShimmerCompletedOrderBinding((ConstraintLayout) rootView, vBitIcon, vBitTexto,
          vConcluido, vDelivery, vDuvidaDescription, vDuvidaIcon, vDuvidaType, vInfoPedido, vOba,
          vPaymentItem, vPedidoDescription, vPedidoImage, vPerfilDescription, vPerfilImage, vProdutos,
          vReviewOrder);
    }
    // Example: if vBitIcon and vBitTexto are found but vConcluido is not, id equals
    // R.id.vConcluido at this point. The exception message then ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
