/*
 * Binds one payment option row. The row holds a card, a payment icon, discount and info texts, a
 * next image, a barrier, and two Group views named for the Ame and default payment types. inflate
 * builds the row detached, optionally adds it to a parent, and passes it to bind. bind resolves
 * fourteen children in a fixed order and either returns a binding with every field set or throws
 * naming the first missing id. The binding holds no state beyond these view references.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class PaymentItemHolderBinding implements ViewBinding {
  /**
   * Root of the inflated row; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPaymentIcon;

  /**
   * A ConstraintLayout found below the root and distinct from rootView, since bind looks it up by
   * id instead of casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintPaymentHolder;

  @NonNull
  public final CardView cvPaymentOption;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references together, so toggling
   * this field shows or hides its whole set at once.
   */
  @NonNull
  public final Group groupAmePaymentType;

  @NonNull
  public final Group groupDefaultPaymentType;

  @NonNull
  public final ImageView imageAmePaymentLogo;

  @NonNull
  public final ImageView imageAmePaymentText;

  @NonNull
  public final ImageView imagePaymentIcon;

  @NonNull
  public final ImageView imagePaymentNext;

  @NonNull
  public final TextView textPaymentItemDiscount;

  @NonNull
  public final TextView textPaymentItemDiscountBottom;

  @NonNull
  public final TextView textPaymentItemHolder;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvImmediateApproval;

  /**
   * Private, so a binding is made only by bind after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private PaymentItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPaymentIcon, @NonNull ConstraintLayout constraintPaymentHolder,
      @NonNull CardView cvPaymentOption, @NonNull Group groupAmePaymentType,
      @NonNull Group groupDefaultPaymentType, @NonNull ImageView imageAmePaymentLogo,
      @NonNull ImageView imageAmePaymentText, @NonNull ImageView imagePaymentIcon,
      @NonNull ImageView imagePaymentNext, @NonNull TextView textPaymentItemDiscount,
      @NonNull TextView textPaymentItemDiscountBottom, @NonNull TextView textPaymentItemHolder,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvImmediateApproval) {
    this.rootView = rootView;
    this.barrierPaymentIcon = barrierPaymentIcon;
    this.constraintPaymentHolder = constraintPaymentHolder;
    this.cvPaymentOption = cvPaymentOption;
    this.groupAmePaymentType = groupAmePaymentType;
    this.groupDefaultPaymentType = groupDefaultPaymentType;
    this.imageAmePaymentLogo = imageAmePaymentLogo;
    this.imageAmePaymentText = imageAmePaymentText;
    this.imagePaymentIcon = imagePaymentIcon;
    this.imagePaymentNext = imagePaymentNext;
    this.textPaymentItemDiscount = textPaymentItemDiscount;
    this.textPaymentItemDiscountBottom = textPaymentItemDiscountBottom;
    this.textPaymentItemHolder = textPaymentItemHolder;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvImmediateApproval = tvImmediateApproval;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so its layout_
   * attributes are not applied until a container assigns its own.
   */
  @NonNull
  public static PaymentItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row root rather than the parent.
    // Attaching is done below by addView, only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null result ends the block, so a layout missing
      // several ids reports only the earliest. If cv_payment_option and tv_additional_info were
      // both absent, the message would name cv_payment_option.
      id = R.id.barrier_payment_icon;
      Barrier barrierPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaymentIcon == null) {
        break missingId;
      }

      id = R.id.constraint_payment_holder;
      ConstraintLayout constraintPaymentHolder = ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentHolder == null) {
        break missingId;
      }

      id = R.id.cv_payment_option;
      CardView cvPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentOption == null) {
        break missingId;
      }

      id = R.id.group_ame_payment_type;
      Group groupAmePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (groupAmePaymentType == null) {
        break missingId;
      }

      id = R.id.group_default_payment_type;
      Group groupDefaultPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultPaymentType == null) {
        break missingId;
      }

      id = R.id.image_ame_payment_logo;
      ImageView imageAmePaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageAmePaymentLogo == null) {
        break missingId;
      }

      id = R.id.image_ame_payment_text;
      ImageView imageAmePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (imageAmePaymentText == null) {
        break missingId;
      }

      id = R.id.image_payment_icon;
      ImageView imagePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentIcon == null) {
        break missingId;
      }

      id = R.id.image_payment_next;
      ImageView imagePaymentNext = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentNext == null) {
        break missingId;
      }

      id = R.id.text_payment_item_discount;
      TextView textPaymentItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentItemDiscount == null) {
        break missingId;
      }

      id = R.id.text_payment_item_discount_bottom;
      TextView textPaymentItemDiscountBottom = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentItemDiscountBottom == null) {
        break missingId;
      }

      id = R.id.text_payment_item_holder;
      TextView textPaymentItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentItemHolder == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_immediate_approval;
      TextView tvImmediateApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateApproval == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PaymentItemHolderBinding((ConstraintLayout) rootView, barrierPaymentIcon,
          constraintPaymentHolder, cvPaymentOption, groupAmePaymentType, groupDefaultPaymentType,
          imageAmePaymentLogo, imageAmePaymentText, imagePaymentIcon, imagePaymentNext,
          textPaymentItemDiscount, textPaymentItemDiscountBottom, textPaymentItemHolder,
          tvAdditionalInfo, tvImmediateApproval);
    }
    // Runs only after a break, with id left at the failed lookup; getResourceName converts that id
    // to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
