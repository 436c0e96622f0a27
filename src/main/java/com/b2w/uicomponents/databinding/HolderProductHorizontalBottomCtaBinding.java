/*
 * Binds views from holder_product_horizontal_bottom_cta, a layout whose children are inflated
 * straight into a caller-supplied parent. inflate adds the children to that parent and bind then
 * looks up five required ids under it, so getRoot returns the parent itself, not a new view. A
 * missing id ends in a NullPointerException naming the resource.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

/**
 * A view binding class for the `holder_product_horizontal_bottom_cta.xml` layout file.
 */
public final class HolderProductHorizontalBottomCtaBinding implements ViewBinding {
  /**
   * Plain View with no cast, since the root is whatever container received the layout's children.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group, a helper that sets visibility for the views it references, so the
   * bottom call-to-action pieces can be shown or hidden through this one handle.
   */
  @NonNull
  public final Group bottomCta;

  @NonNull
  public final View bottomCtaClickArea;

  @NonNull
  public final View bottomCtaDivider;

  @NonNull
  public final ImageView bottomCtaIcon;

  @NonNull
  public final TextView bottomCtaText;

  private HolderProductHorizontalBottomCtaBinding(@NonNull View rootView,
      @NonNull Group bottomCta, @NonNull View bottomCtaClickArea, @NonNull View bottomCtaDivider,
      @NonNull ImageView bottomCtaIcon, @NonNull TextView bottomCtaText) {
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.bottomCtaClickArea = bottomCtaClickArea;
    this.bottomCtaDivider = bottomCtaDivider;
    this.bottomCtaIcon = bottomCtaIcon;
    this.bottomCtaText = bottomCtaText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductHorizontalBottomCtaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here, unlike the other holders: the two-argument inflate attaches
    // the children to it, and without a parent there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.holder_product_horizontal_bottom_cta, parent);
    // Binds to the parent, so each call adds another set of these children to that same parent.
    return bind(parent);
  }

  @NonNull
  public static HolderProductHorizontalBottomCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_cta;
      Group bottomCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }

      id = R.id.bottom_cta_click_area;
      View bottomCtaClickArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaClickArea == null) {
        break missingId;
      }

      id = R.id.bottom_cta_divider;
      View bottomCtaDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaDivider == null) {
        break missingId;
      }

      id = R.id.bottom_cta_icon;
      ImageView bottomCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaIcon == null) {
        break missingId;
      }

      id = R.id.bottom_cta_text;
      TextView bottomCtaText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaText == null) {
        break missingId;
      }

      return new HolderProductHorizontalBottomCtaBinding(rootView, bottomCta, bottomCtaClickArea,
          bottomCtaDivider, bottomCtaIcon, bottomCtaText);
    }
    // id still holds the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
