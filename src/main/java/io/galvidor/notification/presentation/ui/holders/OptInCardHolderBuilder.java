/*
 * Declares the chainable configuration calls for the OptInCardHolder_ model: typed bind, unbind
 * and visibility listeners, text and style values, the OptIn item and its toggle callback,
 * margins, colors, and Epoxy id, layout and span settings. Every method returns the builder, so
 * calls can be chained.
 */
package io.galvidor.notification.presentation.ui.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.notification.data.models.OptIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface OptInCardHolderBuilder {
  OptInCardHolderBuilder onBind(OnModelBoundListener<OptInCardHolder_, ViewBindingHolder> listener);

  OptInCardHolderBuilder onUnbind(OnModelUnboundListener<OptInCardHolder_, ViewBindingHolder> listener);

  OptInCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptInCardHolder_, ViewBindingHolder> listener);

  OptInCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptInCardHolder_, ViewBindingHolder> listener);

  OptInCardHolderBuilder optInId(String optInId);

  OptInCardHolderBuilder title(String title);

  OptInCardHolderBuilder style(int style);

  OptInCardHolderBuilder description(String description);

  OptInCardHolderBuilder checked(boolean checked);

  /**
   * Kotlin function type taking an OptIn and a Boolean and returning Unit, so callers in Java and
   * Kotlin can both pass it.
   */
  OptInCardHolderBuilder toggleCheck(
      Function2<? super OptIn, ? super Boolean, Unit> toggleCheck);

  OptInCardHolderBuilder sizeText(float sizeText);

  OptInCardHolderBuilder sizeDescription(float sizeDescription);

  OptInCardHolderBuilder titleTextColor(int titleTextColor);

  OptInCardHolderBuilder optin(OptIn optIn);

  OptInCardHolderBuilder horizontalMargin(int marginInPixels);

  OptInCardHolderBuilder verticalMargin(int marginInPixels);

  /**
   * These four margins accept a nullable Integer, unlike horizontalMargin and verticalMargin,
   * which take a plain int.
   */
  OptInCardHolderBuilder startMargin(Integer marginInPixels);

  OptInCardHolderBuilder endMargin(Integer marginInPixels);

  OptInCardHolderBuilder topMargin(Integer marginInPixels);

  OptInCardHolderBuilder bottomMargin(Integer marginInPixels);

  OptInCardHolderBuilder overrideHorizontalMargin(boolean override);

  OptInCardHolderBuilder backgroundColor(Integer color);

  OptInCardHolderBuilder backgroundColorId(Integer backgroundColorId);

  OptInCardHolderBuilder useColorResourceId(boolean useResourceId);

  /**
   * Same id overloads as EpoxyModel: a long, two longs, a key, a key with a long, several keys, or
   * several numbers.
   */
  OptInCardHolderBuilder id(long id);

  OptInCardHolderBuilder id(long id1, long id2);

  OptInCardHolderBuilder id(CharSequence key);

  OptInCardHolderBuilder id(CharSequence key1, long key2);

  OptInCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  OptInCardHolderBuilder id(Number... ids);

  /**
   * Sets the layout resource, and spanSizeOverride supplies a callback for the item's span in a
   * grid.
   */
  OptInCardHolderBuilder layout(int layoutRes);

  OptInCardHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
