/*
 * Holds references to the sixteen children of R.layout.shimmer_completed_order, all typed as plain
 * View, under a ConstraintLayout root. Because every field is a View, bind only checks that each
 * ID exists somewhere in the tree, not what class the view is. Without a cast, callers can use
 * only View methods, such as visibility or background. inflate feeds bind, and bind either returns
 * a fully populated object or throws.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ShimmerCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vBitIcon;

  @NonNull
  public final View vBitTexto;

  @NonNull
  public final View vConcluido;

  @NonNull
  public final View vDelivery;

  @NonNull
  public final View vDuvidaDescription;

  @NonNull
  public final View vDuvidaIcon;

  @NonNull
  public final View vDuvidaType;

  @NonNull
  public final View vInfoPedido;

  @NonNull
  public final View vOba;

  @NonNull
  public final View vPaymentItem;

  @NonNull
  public final View vPedidoDescription;

  @NonNull
  public final View vPedidoImage;

  @NonNull
  public final View vPerfilDescription;

  @NonNull
  public final View vPerfilImage;

  @NonNull
  public final View vProdutos;

  @NonNull
  public final View vReviewOrder;

  /**
   * Private, so bind is the only way to create an instance. Each final field is assigned once here
   * and keeps that view for the life of the binding.
   */
  private ShimmerCompletedOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View vBitIcon,
      @NonNull View vBitTexto, @NonNull View vConcluido, @NonNull View vDelivery,
      @NonNull View vDuvidaDescription, @NonNull View vDuvidaIcon, @NonNull View vDuvidaType,
      @NonNull View vInfoPedido, @NonNull View vOba, @NonNull View vPaymentItem,
      @NonNull View vPedidoDescription, @NonNull View vPedidoImage,
      @NonNull View vPerfilDescription, @NonNull View vPerfilImage, @NonNull View vProdutos,
      @NonNull View vReviewOrder) {
    this.rootView = rootView;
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

  @NonNull
  public static ShimmerCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attaching is left to the addView below, so the
    // root is added to parent at most once.
    View root = inflater.inflate(R.layout.shimmer_completed_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCompletedOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The sixteen checks run in the same order as the fields and stop at the first null. For
      // example, if both vOba and vProdutos are missing, the error names vOba, because its check
      // comes first.
      id = R.id.vBitIcon;
      View vBitIcon = rootView.findViewById(id);
      if (vBitIcon == null) {
        break missingId;
      }

      id = R.id.vBitTexto;
      View vBitTexto = rootView.findViewById(id);
      if (vBitTexto == null) {
        break missingId;
      }

      id = R.id.vConcluido;
      View vConcluido = rootView.findViewById(id);
      if (vConcluido == null) {
        break missingId;
      }

      id = R.id.vDelivery;
      View vDelivery = rootView.findViewById(id);
      if (vDelivery == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants, so each view may be nested at
      // any depth. If two views share an ID, only one of them is returned.
      id = R.id.vDuvidaDescription;
      View vDuvidaDescription = rootView.findViewById(id);
      if (vDuvidaDescription == null) {
        break missingId;
      }

      id = R.id.vDuvidaIcon;
      View vDuvidaIcon = rootView.findViewById(id);
      if (vDuvidaIcon == null) {
        break missingId;
      }

      id = R.id.vDuvidaType;
      View vDuvidaType = rootView.findViewById(id);
      if (vDuvidaType == null) {
        break missingId;
      }

      id = R.id.vInfoPedido;
      View vInfoPedido = rootView.findViewById(id);
      if (vInfoPedido == null) {
        break missingId;
      }

      id = R.id.vOba;
      View vOba = rootView.findViewById(id);
      if (vOba == null) {
        break missingId;
      }

      id = R.id.vPaymentItem;
      View vPaymentItem = rootView.findViewById(id);
      if (vPaymentItem == null) {
        break missingId;
      }

      id = R.id.vPedidoDescription;
      View vPedidoDescription = rootView.findViewById(id);
      if (vPedidoDescription == null) {
        break missingId;
      }

      id = R.id.vPedidoImage;
      View vPedidoImage = rootView.findViewById(id);
      if (vPedidoImage == null) {
        break missingId;
      }

      id = R.id.vPerfilDescription;
      View vPerfilDescription = rootView.findViewById(id);
      if (vPerfilDescription == null) {
        break missingId;
      }

      id = R.id.vPerfilImage;
      View vPerfilImage = rootView.findViewById(id);
      if (vPerfilImage == null) {
        break missingId;
      }

      id = R.id.vProdutos;
      View vProdutos = rootView.findViewById(id);
      if (vProdutos == null) {
        break missingId;
      }

      id = R.id.vReviewOrder;
      View vReviewOrder = rootView.findViewById(id);
      if (vReviewOrder == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ShimmerCompletedOrderBinding((ConstraintLayout) rootView, vBitIcon, vBitTexto,
          vConcluido, vDelivery, vDuvidaDescription, vDuvidaIcon, vDuvidaType, vInfoPedido, vOba,
          vPaymentItem, vPedidoDescription, vPedidoImage, vPerfilDescription, vPerfilImage,
          vProdutos, vReviewOrder);
    }
    // id still holds the ID whose lookup returned null, so the message names that one view by its
    // full resource name, such as package:id/vProdutos when only vProdutos is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
