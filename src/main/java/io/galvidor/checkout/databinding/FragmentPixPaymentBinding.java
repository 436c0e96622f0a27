/*
 * Holds direct references to the root ScrollView and the eighteen child views of the
 * fragment_pix_payment layout, so callers do not look views up again. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by id in a fixed order
 * and calls the private constructor only after every lookup succeeds, so every instance has all
 * references set. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id. All references are final and fixed at construction.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.B2WButton;

import io.galvidor.checkout.R;

/**
 * Only bind calls the private constructor, so instances come only from bind or the two inflate
 * factories.
 */
public final class FragmentPixPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it receives, so the layout's top element
   * has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final B2WButton btnCopy;

  @NonNull
  public final View btnPixCodeCopy;

  @NonNull
  public final CardView cvPix;

  @NonNull
  public final View dividerPix;

  @NonNull
  public final ImageView ivPix;

  @NonNull
  public final AppCompatImageView pixAmeIcon;

  /**
   * A ConstraintLayout Group does not draw anything itself; it applies visibility changes to the
   * views it references.
   */
  @NonNull
  public final Group pixCashInGroup;

  @NonNull
  public final AppCompatTextView pixCashInInfo;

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

  /**
   * Private, and it stores each reference as given with no checks, because bind has already
   * confirmed that none is null.
   */
  private FragmentPixPaymentBinding(@NonNull ScrollView rootView, @NonNull B2WButton btnCopy,
      @NonNull View btnPixCodeCopy, @NonNull CardView cvPix, @NonNull View dividerPix,
      @NonNull ImageView ivPix, @NonNull AppCompatImageView pixAmeIcon,
      @NonNull Group pixCashInGroup, @NonNull AppCompatTextView pixCashInInfo,
      @NonNull AppCompatTextView pixCode, @NonNull AppCompatTextView pixCodeDisclaimer,
      @NonNull AppCompatTextView pixCounter01, @NonNull AppCompatTextView pixCounter02,
      @NonNull AppCompatTextView pixCounter03, @NonNull AppCompatTextView pixHeader,
      @NonNull AppCompatTextView pixInfo01, @NonNull AppCompatTextView pixInfo02,
      @NonNull AppCompatTextView pixInfo03, @NonNull AppCompatTextView pixTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnPixCodeCopy = btnPixCodeCopy;
    this.cvPix = cvPix;
    this.dividerPix = dividerPix;
    this.ivPix = ivPix;
    this.pixAmeIcon = pixAmeIcon;
    this.pixCashInGroup = pixCashInGroup;
    this.pixCashInInfo = pixCashInInfo;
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the attach flag has to stay false, and this
    // overload fixes it to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPixPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root; a non-null parent is still used to
    // create the root's layout params. Attaching, when asked, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_pix_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so a layout that lacks any
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentPixPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was not found. A full run of lookups returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches only the views below rootView and returns null when none
      // matches. The result takes the declared variable's type without a check, so a view of
      // another class under this id fails with ClassCastException.
      B2WButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_pix_code_copy;
      View btnPixCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPixCodeCopy == null) {
        break missingId;
      }

      id = R.id.cv_pix;
      CardView cvPix = ViewBindings.findChildViewById(rootView, id);
      if (cvPix == null) {
        break missingId;
      }

      id = R.id.divider_pix;
      View dividerPix = ViewBindings.findChildViewById(rootView, id);
      if (dividerPix == null) {
        break missingId;
      }

      id = R.id.iv_pix;
      ImageView ivPix = ViewBindings.findChildViewById(rootView, id);
      if (ivPix == null) {
        break missingId;
      }

      id = R.id.pix_ame_icon;
      AppCompatImageView pixAmeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pixAmeIcon == null) {
        break missingId;
      }

      id = R.id.pix_cash_in_group;
      Group pixCashInGroup = ViewBindings.findChildViewById(rootView, id);
      if (pixCashInGroup == null) {
        break missingId;
      }

      id = R.id.pix_cash_in_info;
      AppCompatTextView pixCashInInfo = ViewBindings.findChildViewById(rootView, id);
      if (pixCashInInfo == null) {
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

      // The cast throws ClassCastException if the layout's top element is not a ScrollView. The
      // arguments follow the constructor's parameter order, and views of the same type in swapped
      // positions would still compile.
      return new FragmentPixPaymentBinding((ScrollView) rootView, btnCopy, btnPixCodeCopy, cvPix,
          dividerPix, ivPix, pixAmeIcon, pixCashInGroup, pixCashInInfo, pixCode, pixCodeDisclaimer,
          pixCounter01, pixCounter02, pixCounter03, pixHeader, pixInfo01, pixInfo02, pixInfo03,
          pixTitle);
    }
    // Reached only through a break. Example: if every lookup up to pix_counter_02 succeeds and
    // pix_counter_03 is absent, id still holds R.id.pix_counter_03, and getResourceName turns it
    // into that id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
