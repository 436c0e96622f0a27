/*
 * Wraps the inflated completed_order_pix_holder tree, whose root is a CardView, and gives callers
 * typed references to its child views. Both inflate overloads build the tree and then call bind.
 * Callers can also call bind directly on a tree they already have. bind is the only caller of the
 * private constructor: it resolves every required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. All fields are final, so one binding
 * always describes the same view tree.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.B2WButton;

import io.galvidor.checkout.R;

public final class CompletedOrderPixHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as cvPix, because bind casts the root view into
   * both slots.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final B2WButton btnCopy;

  @NonNull
  public final View btnExpandPix;

  @NonNull
  public final View btnPixCodeCopy;

  /**
   * Not looked up by id: bind fills it with the root view cast to CardView, so it and getRoot()
   * refer to one view.
   */
  @NonNull
  public final CardView cvPix;

  @NonNull
  public final View dividerPix;

  @NonNull
  public final Group groupHowToPix;

  @NonNull
  public final ImageView ivHowToPix;

  @NonNull
  public final ImageView ivPix;

  @NonNull
  public final AppCompatTextView pixCode;

  @NonNull
  public final AppCompatTextView pixCodeDisclaimer;

  @NonNull
  public final AppCompatTextView pixCounter01;

  @NonNull
  public final AppCompatTextView pixCounter02;

  @NonNull
  public final AppCompatTextView pixCounter03;

  @NonNull
  public final AppCompatTextView pixHeader;

  @NonNull
  public final AppCompatTextView pixInfo01;

  @NonNull
  public final AppCompatTextView pixInfo02;

  @NonNull
  public final AppCompatTextView pixInfo03;

  @NonNull
  public final AppCompatTextView pixTitle;

  @NonNull
  public final TextView tvHowToPix;

  /**
   * Reached only after every lookup in bind has succeeded, which is why each parameter can be
   * non-null.
   */
  private CompletedOrderPixHolderBinding(@NonNull CardView rootView, @NonNull B2WButton btnCopy,
      @NonNull View btnExpandPix, @NonNull View btnPixCodeCopy, @NonNull CardView cvPix,
      @NonNull View dividerPix, @NonNull Group groupHowToPix, @NonNull ImageView ivHowToPix,
      @NonNull ImageView ivPix, @NonNull AppCompatTextView pixCode,
      @NonNull AppCompatTextView pixCodeDisclaimer, @NonNull AppCompatTextView pixCounter01,
      @NonNull AppCompatTextView pixCounter02, @NonNull AppCompatTextView pixCounter03,
      @NonNull AppCompatTextView pixHeader, @NonNull AppCompatTextView pixInfo01,
      @NonNull AppCompatTextView pixInfo02, @NonNull AppCompatTextView pixInfo03,
      @NonNull AppCompatTextView pixTitle, @NonNull TextView tvHowToPix) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnExpandPix = btnExpandPix;
    this.btnPixCodeCopy = btnPixCodeCopy;
    this.cvPix = cvPix;
    this.dividerPix = dividerPix;
    this.groupHowToPix = groupHowToPix;
    this.ivHowToPix = ivHowToPix;
    this.ivPix = ivPix;
    this.pixCode = pixCode;
    this.pixCodeDisclaimer = pixCodeDisclaimer;
    this.pixCounter01 = pixCounter01;
    this.pixCounter02 = pixCounter02;
    this.pixCounter03 = pixCounter03;
    this.pixHeader = pixHeader;
    this.pixInfo01 = pixInfo01;
    this.pixInfo02 = pixInfo02;
    this.pixInfo03 = pixInfo03;
    this.pixTitle = pixTitle;
    this.tvHowToPix = tvHowToPix;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderPixHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent. The false flag
    // keeps the addView call below from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderPixHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. When a parent is given, it only supplies layout params for that root.
    View root = inflater.inflate(R.layout.completed_order_pix_holder, parent, false);
    // Attachment is done by hand here. A true flag with a null parent makes addView throw
    // NullPointerException, so a parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so when attachToParent is true and a required view is
    // missing, the root is already in the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CompletedOrderPixHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so later views go unchecked.
    // Reaching the return means all eighteen lookups by id succeeded.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The check below turns that null into a break.
      B2WButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_expand_pix;
      View btnExpandPix = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandPix == null) {
        break missingId;
      }

      id = R.id.btn_pix_code_copy;
      View btnPixCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPixCodeCopy == null) {
        break missingId;
      }

      // No lookup and no change to id here; the root itself fills this slot.
      CardView cvPix = (CardView) rootView;

      id = R.id.divider_pix;
      View dividerPix = ViewBindings.findChildViewById(rootView, id);
      if (dividerPix == null) {
        break missingId;
      }

      id = R.id.group_how_to_pix;
      Group groupHowToPix = ViewBindings.findChildViewById(rootView, id);
      if (groupHowToPix == null) {
        break missingId;
      }

      id = R.id.iv_how_to_pix;
      ImageView ivHowToPix = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToPix == null) {
        break missingId;
      }

      id = R.id.iv_pix;
      ImageView ivPix = ViewBindings.findChildViewById(rootView, id);
      if (ivPix == null) {
        break missingId;
      }

      id = R.id.pix_code;
      AppCompatTextView pixCode = ViewBindings.findChildViewById(rootView, id);
      if (pixCode == null) {
        break missingId;
      }

      id = R.id.pix_code_disclaimer;
      AppCompatTextView pixCodeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (pixCodeDisclaimer == null) {
        break missingId;
      }

      id = R.id.pix_counter_01;
      AppCompatTextView pixCounter01 = ViewBindings.findChildViewById(rootView, id);
      if (pixCounter01 == null) {
        break missingId;
      }

      id = R.id.pix_counter_02;
      AppCompatTextView pixCounter02 = ViewBindings.findChildViewById(rootView, id);
      if (pixCounter02 == null) {
        break missingId;
      }

      id = R.id.pix_counter_03;
      AppCompatTextView pixCounter03 = ViewBindings.findChildViewById(rootView, id);
      if (pixCounter03 == null) {
        break missingId;
      }

      id = R.id.pix_header;
      AppCompatTextView pixHeader = ViewBindings.findChildViewById(rootView, id);
      if (pixHeader == null) {
        break missingId;
      }

      id = R.id.pix_info_01;
      AppCompatTextView pixInfo01 = ViewBindings.findChildViewById(rootView, id);
      if (pixInfo01 == null) {
        break missingId;
      }

      id = R.id.pix_info_02;
      AppCompatTextView pixInfo02 = ViewBindings.findChildViewById(rootView, id);
      if (pixInfo02 == null) {
        break missingId;
      }

      id = R.id.pix_info_03;
      AppCompatTextView pixInfo03 = ViewBindings.findChildViewById(rootView, id);
      if (pixInfo03 == null) {
        break missingId;
      }

      id = R.id.pix_title;
      AppCompatTextView pixTitle = ViewBindings.findChildViewById(rootView, id);
      if (pixTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_to_pix;
      TextView tvHowToPix = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPix == null) {
        break missingId;
      }

      return new CompletedOrderPixHolderBinding((CardView) rootView, btnCopy, btnExpandPix,
          btnPixCodeCopy, cvPix, dividerPix, groupHowToPix, ivHowToPix, ivPix, pixCode,
          pixCodeDisclaimer, pixCounter01, pixCounter02, pixCounter03, pixHeader, pixInfo01,
          pixInfo02, pixInfo03, pixTitle, tvHowToPix);
    }
    // Example: if btn_copy and btn_expand_pix are found but btn_pix_code_copy is not, id holds
    // R.id.btn_pix_code_copy. getResourceName turns it into a name of the form
    // package:id/btn_pix_code_copy, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
