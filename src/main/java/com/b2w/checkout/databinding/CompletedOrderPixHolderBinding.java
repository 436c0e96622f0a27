/*
 * Wraps the views of the completed_order_pix_holder layout so callers get typed references instead
 * of repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id, stops at the first one that is absent and throws an
 * exception naming it; otherwise it stores every reference in one instance. The root must be a
 * CardView, and it is exposed both by getRoot and as the cvPix field. All fields are final and set
 * once, so a binding keeps pointing at the tree it was bound to.
 */
package com.b2w.checkout.databinding;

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

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.B2WButton;

/**
 * Holds one reference per required view; instances come only from bind, because the constructor is
 * private.
 */
public final class CompletedOrderPixHolderBinding implements ViewBinding {
  /**
   * The inflated CardView, the same object as cvPix, returned through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final B2WButton btnCopy;

  @NonNull
  public final View btnPixCodeCopy;

  /**
   * Taken from the root by a cast in bind rather than by an id lookup, so it always equals the
   * root view.
   */
  @NonNull
  public final CardView cvPix;

  @NonNull
  public final View dividerPix;

  @NonNull
  public final Group groupHowToPix;

  @NonNull
  public final Group groupTimeLimit;

  @NonNull
  public final ImageView ivHowToPix;

  @NonNull
  public final ImageView ivPixTimeLimit;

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
   * Only assigns fields and checks no argument, so the non-null guarantee rests on bind having
   * verified each lookup first.
   */
  private CompletedOrderPixHolderBinding(@NonNull CardView rootView, @NonNull B2WButton btnCopy,
      @NonNull View btnPixCodeCopy, @NonNull CardView cvPix, @NonNull View dividerPix,
      @NonNull Group groupHowToPix, @NonNull Group groupTimeLimit, @NonNull ImageView ivHowToPix,
      @NonNull ImageView ivPixTimeLimit, @NonNull AppCompatTextView pixCode,
      @NonNull AppCompatTextView pixCodeDisclaimer, @NonNull AppCompatTextView pixCounter01,
      @NonNull AppCompatTextView pixCounter02, @NonNull AppCompatTextView pixCounter03,
      @NonNull AppCompatTextView pixHeader, @NonNull AppCompatTextView pixInfo01,
      @NonNull AppCompatTextView pixInfo02, @NonNull AppCompatTextView pixInfo03,
      @NonNull AppCompatTextView pixTitle, @NonNull TextView tvHowToPix) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnPixCodeCopy = btnPixCodeCopy;
    this.cvPix = cvPix;
    this.dividerPix = dividerPix;
    this.groupHowToPix = groupHowToPix;
    this.groupTimeLimit = groupTimeLimit;
    this.ivHowToPix = ivHowToPix;
    this.ivPixTimeLimit = ivPixTimeLimit;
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
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderPixHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the root gets LayoutParams from parent, then
    // attaches only when asked; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.completed_order_pix_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderPixHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // failed; swapping the two lines would report the previous view instead.
      id = R.id.btn_copy;
      // findViewById checks the root and its descendants and returns null when nothing matches; a
      // match of another class throws ClassCastException at this assignment instead of reaching
      // the null check.
      B2WButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_pix_code_copy;
      View btnPixCodeCopy = rootView.findViewById(id);
      if (btnPixCodeCopy == null) {
        break missingId;
      }

      // Cast without a null check: a root that is not a CardView throws ClassCastException here,
      // after btn_copy and btn_pix_code_copy were already found.
      CardView cvPix = (CardView) rootView;

      id = R.id.divider_pix;
      View dividerPix = rootView.findViewById(id);
      if (dividerPix == null) {
        break missingId;
      }

      id = R.id.group_how_to_pix;
      Group groupHowToPix = rootView.findViewById(id);
      if (groupHowToPix == null) {
        break missingId;
      }

      id = R.id.group_time_limit;
      Group groupTimeLimit = rootView.findViewById(id);
      if (groupTimeLimit == null) {
        break missingId;
      }

      id = R.id.iv_how_to_pix;
      ImageView ivHowToPix = rootView.findViewById(id);
      if (ivHowToPix == null) {
        break missingId;
      }

      id = R.id.iv_pix_time_limit;
      ImageView ivPixTimeLimit = rootView.findViewById(id);
      if (ivPixTimeLimit == null) {
        break missingId;
      }

      id = R.id.pix_code;
      AppCompatTextView pixCode = rootView.findViewById(id);
      if (pixCode == null) {
        break missingId;
      }

      id = R.id.pix_code_disclaimer;
      AppCompatTextView pixCodeDisclaimer = rootView.findViewById(id);
      if (pixCodeDisclaimer == null) {
        break missingId;
      }

      id = R.id.pix_counter_01;
      AppCompatTextView pixCounter01 = rootView.findViewById(id);
      if (pixCounter01 == null) {
        break missingId;
      }

      id = R.id.pix_counter_02;
      AppCompatTextView pixCounter02 = rootView.findViewById(id);
      if (pixCounter02 == null) {
        break missingId;
      }

      id = R.id.pix_counter_03;
      AppCompatTextView pixCounter03 = rootView.findViewById(id);
      if (pixCounter03 == null) {
        break missingId;
      }

      id = R.id.pix_header;
      AppCompatTextView pixHeader = rootView.findViewById(id);
      if (pixHeader == null) {
        break missingId;
      }

      id = R.id.pix_info_01;
      AppCompatTextView pixInfo01 = rootView.findViewById(id);
      if (pixInfo01 == null) {
        break missingId;
      }

      id = R.id.pix_info_02;
      AppCompatTextView pixInfo02 = rootView.findViewById(id);
      if (pixInfo02 == null) {
        break missingId;
      }

      id = R.id.pix_info_03;
      AppCompatTextView pixInfo03 = rootView.findViewById(id);
      if (pixInfo03 == null) {
        break missingId;
      }

      id = R.id.pix_title;
      AppCompatTextView pixTitle = rootView.findViewById(id);
      if (pixTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_to_pix;
      TextView tvHowToPix = rootView.findViewById(id);
      if (tvHowToPix == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvPix, so both fields hold the same object.
      return new CompletedOrderPixHolderBinding((CardView) rootView, btnCopy, btnPixCodeCopy,
          cvPix, dividerPix, groupHowToPix, groupTimeLimit, ivHowToPix, ivPixTimeLimit, pixCode,
          pixCodeDisclaimer, pixCounter01, pixCounter02, pixCounter03, pixHeader, pixInfo01,
          pixInfo02, pixInfo03, pixTitle, tvHowToPix);
    }
    // Reached only through a break; for example, if pix_code is absent, every earlier lookup
    // succeeded, id still holds R.id.pix_code, and the name comes back in package:id/pix_code
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
