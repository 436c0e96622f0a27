/*
 * Declares the chainable setter contract for a divider model in an Epoxy list, returning the
 * builder from every method so identity, margin, last-item flag, layout, listeners and span size
 * can be set in one expression. Listener types are bound to HorizontalDividerHolder_ and its
 * Holder, so callbacks receive the concrete model type.
 */
package com.b2w.uicomponents;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HorizontalDividerHolderBuilder {
  HorizontalDividerHolderBuilder id(long id);

  HorizontalDividerHolderBuilder id(Number... ids);

  HorizontalDividerHolderBuilder id(long id1, long id2);

  HorizontalDividerHolderBuilder id(CharSequence key);

  HorizontalDividerHolderBuilder id(CharSequence key, long id);

  HorizontalDividerHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Takes a boxed Integer, so callers may pass null; how null is handled is left to the
   * implementing model.
   */
  HorizontalDividerHolderBuilder horizontalMargin(Integer horizontalMargin);

  HorizontalDividerHolderBuilder showLastItem(boolean showLastItem);

  HorizontalDividerHolderBuilder layout(int layoutRes);

  HorizontalDividerHolderBuilder onBind(
      OnModelBoundListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener);

  HorizontalDividerHolderBuilder onUnbind(
      OnModelUnboundListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener);

  HorizontalDividerHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener);

  HorizontalDividerHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalDividerHolder_, HorizontalDividerHolder.Holder> listener);

  HorizontalDividerHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
