/*
 * Binds the fragment_pix_payment layout under a ScrollView root: a card view, a copy button, an
 * icon, a ConstraintLayout Group and a set of text views. The inflate methods create the tree and
 * pass its root to bind. Bind finds all sixteen views by ID in a fixed order and gives them to the
 * private constructor. It throws a NullPointerException naming the first ID it cannot find, so
 * callers never see a partly filled binding.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class FragmentPixPaymentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to ScrollView, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Kept as a plain View, so the layout may use any view class for this element without changing
   * the binding.
   */
  @NonNull
  public final View btnPixCodeCopy;

  @NonNull
  public final CardView cvPix;

  @NonNull
  public final AppCompatImageView pixAmeIcon;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so this one field
   * can show or hide several views at once.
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

  @NonNull
  public final AppCompatTextView tvPixCodeCopy;

  /**
   * Private; only bind calls it, and only after every argument was found.
   */
  private FragmentPixPaymentBinding(@NonNull ScrollView rootView, @NonNull View btnPixCodeCopy,
      @NonNull CardView cvPix, @NonNull AppCompatImageView pixAmeIcon,
      @NonNull Group pixCashInGroup, @NonNull AppCompatTextView pixCashInInfo,
      @NonNull AppCompatTextView pixCode, @NonNull AppCompatTextView pixCodeDisclaimer,
      @NonNull AppCompatTextView pixCounter01, @NonNull AppCompatTextView pixCounter02,
      @NonNull AppCompatTextView pixCounter03, @NonNull AppCompatTextView pixHeader,
      @NonNull AppCompatTextView pixInfo01, @NonNull AppCompatTextView pixInfo02,
      @NonNull AppCompatTextView pixInfo03, @NonNull AppCompatTextView pixTitle,
      @NonNull AppCompatTextView tvPixCodeCopy) {
    this.rootView = rootView;
    this.btnPixCodeCopy = btnPixCodeCopy;
    this.cvPix = cvPix;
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
    this.tvPixCodeCopy = tvPixCodeCopy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPixPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the flag below decides, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pix_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs; findViewById returns the first match in the
   * subtree if an ID occurs more than once.
   */
  @NonNull
  public static FragmentPixPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id is updated before every lookup, so a break always reports the step that failed. For
      // example, if pix_code and pix_title were both absent, the sixth step breaks and the message
      // names pix_code.
      id = R.id.btn_pix_code_copy;
      // Looked up as a plain View, so no cast can fail for this element whatever its class.
      View btnPixCodeCopy = rootView.findViewById(id);
      if (btnPixCodeCopy == null) {
        break missingId;
      }

      id = R.id.cv_pix;
      CardView cvPix = rootView.findViewById(id);
      if (cvPix == null) {
        break missingId;
      }

      id = R.id.pix_ame_icon;
      AppCompatImageView pixAmeIcon = rootView.findViewById(id);
      if (pixAmeIcon == null) {
        break missingId;
      }

      id = R.id.pix_cash_in_group;
      // The Group is found by ID like any other view, so it must carry R.id.pix_cash_in_group in
      // the layout.
      Group pixCashInGroup = rootView.findViewById(id);
      if (pixCashInGroup == null) {
        break missingId;
      }

      id = R.id.pix_cash_in_info;
      AppCompatTextView pixCashInInfo = rootView.findViewById(id);
      if (pixCashInInfo == null) {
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

      id = R.id.tv_pix_code_copy;
      AppCompatTextView tvPixCodeCopy = rootView.findViewById(id);
      if (tvPixCodeCopy == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new FragmentPixPaymentBinding((ScrollView) rootView, btnPixCodeCopy, cvPix, pixAmeIcon,
          pixCashInGroup, pixCashInInfo, pixCode, pixCodeDisclaimer, pixCounter01, pixCounter02,
          pixCounter03, pixHeader, pixInfo01, pixInfo02, pixInfo03, pixTitle, tvPixCodeCopy);
    }
    // Converts the numeric id left by the failing step into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so a missing view surfaces at bind time rather than
    // as a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
