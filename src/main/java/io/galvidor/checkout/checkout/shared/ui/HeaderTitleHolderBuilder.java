/*
 * Declares chained setters for a header title row model: ids, layout, lifecycle listeners, span
 * size, and the display properties background color, title, text color, size, top and bottom
 * margins and typeface. Each method returns the builder, and HeaderTitleHolder_ implements it with
 * return types narrowed to itself.
 */
package io.galvidor.checkout.checkout.shared.ui;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderTitleHolderBuilder {
  HeaderTitleHolderBuilder id(long id);

  HeaderTitleHolderBuilder id(long id, long id2);

  HeaderTitleHolderBuilder id(CharSequence key);

  HeaderTitleHolderBuilder id(CharSequence key, long id);

  HeaderTitleHolderBuilder id(CharSequence key1, CharSequence... key2);

  HeaderTitleHolderBuilder id(Number... ids);

  HeaderTitleHolderBuilder layout(int layoutRes);

  /**
   * The listener types are tied to HeaderTitleHolder_, so callbacks receive the concrete model.
   */
  HeaderTitleHolderBuilder onBind(
      OnModelBoundListener<HeaderTitleHolder_, View> listener);

  HeaderTitleHolderBuilder onUnbind(
      OnModelUnboundListener<HeaderTitleHolder_, View> listener);

  HeaderTitleHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderTitleHolder_, View> listener);

  HeaderTitleHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderTitleHolder_, View> listener);

  HeaderTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HeaderTitleHolderBuilder bgColor(int bgColor);

  /**
   * title takes any Object; the implementing model compares it with equals.
   */
  HeaderTitleHolderBuilder title(Object title);

  HeaderTitleHolderBuilder color(int color);

  HeaderTitleHolderBuilder size(int size);

  HeaderTitleHolderBuilder marginTop(int marginTop);

  HeaderTitleHolderBuilder marginBottom(int marginBottom);

  HeaderTitleHolderBuilder textStyle(Typeface textStyle);
}
