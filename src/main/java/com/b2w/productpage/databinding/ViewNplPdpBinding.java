/*
 * Inflates or binds the view_npl_pdp layout and exposes its ConstraintLayout root with six
 * required children: a divider, two images, a buy button and two texts. The three-argument inflate
 * is the single inflation path and bind is the single construction path, so every instance holds
 * non-null references for all six fields. The fields are final, but they point at live views whose
 * state callers change directly.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewNplPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the cast at the lookup succeeds whatever view type carries this
   * id in the layout.
   */
  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView infoNpl;

  @NonNull
  public final Button nplBuyButton;

  @NonNull
  public final TextView nplMessage;

  @NonNull
  public final TextView nplPdpHeader;

  private ViewNplPdpBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTitle,
      @NonNull ImageView imageView, @NonNull ImageView infoNpl, @NonNull Button nplBuyButton,
      @NonNull TextView nplMessage, @NonNull TextView nplPdpHeader) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
    this.imageView = imageView;
    this.infoNpl = infoNpl;
    this.nplBuyButton = nplBuyButton;
    this.nplMessage = nplMessage;
    this.nplPdpHeader = nplPdpHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNplPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNplPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent here, which keeps root the layout's own ConstraintLayout;
    // attachment, if asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_npl_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNplPdpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in constructor order and stop at the first absent id; for example, if
    // info_npl is missing, divider_title and imageView have been found, id equals R.id.info_npl,
    // and the three remaining ids are never searched.
    missingId: {
      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_npl;
      ImageView infoNpl = ViewBindings.findChildViewById(rootView, id);
      if (infoNpl == null) {
        break missingId;
      }

      id = R.id.npl_buy_button;
      Button nplBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (nplBuyButton == null) {
        break missingId;
      }

      id = R.id.npl_message;
      TextView nplMessage = ViewBindings.findChildViewById(rootView, id);
      if (nplMessage == null) {
        break missingId;
      }

      id = R.id.npl_pdp_header;
      TextView nplPdpHeader = ViewBindings.findChildViewById(rootView, id);
      if (nplPdpHeader == null) {
        break missingId;
      }

      return new ViewNplPdpBinding((ConstraintLayout) rootView, dividerTitle, imageView, infoNpl,
          nplBuyButton, nplMessage, nplPdpHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
