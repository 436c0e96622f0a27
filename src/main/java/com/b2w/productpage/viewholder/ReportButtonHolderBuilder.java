package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to create {@link ReportButtonHolder}, implemented by {@link ReportButtonHolder_}.
 */
public interface ReportButtonHolderBuilder {

  /**
   * Sets the id of this model.
   *
   * @see EpoxyModel#id(long)
   */
  ReportButtonHolderBuilder id(long id);

  /**
   * @see #id(long)
   */
  ReportButtonHolderBuilder id(Number... ids);

  /**
   * @see #id(long)
   */
  ReportButtonHolderBuilder id(long key1, long key2);

  /**
   * @see #id(long)
   */
  ReportButtonHolderBuilder id(CharSequence key);

  /**
   * @see #id(long)
   */
  ReportButtonHolderBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * @see #id(long)
   */
  ReportButtonHolderBuilder id(CharSequence key1, long key2);

  /**
   * Set the layout that will be used for this model.
   */
  ReportButtonHolderBuilder layout(int res);

  /**
   * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
   */
  ReportButtonHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  ReportButtonHolderBuilder onBind(
      OnModelBoundListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  ReportButtonHolderBuilder onUnbind(
      OnModelUnboundListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view
   * changes.
   */
  ReportButtonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visible part of this model's view changes.
   */
  ReportButtonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportButtonHolder_, ReportButtonHolder.Holder> listener);

  /**
   * Sets the callback for the report action. ReportButtonHolder_ compares this callback only by
   * whether it is null. Swapping one non-null callback for another leaves the model equal, so the
   * bound view can keep the earlier one.
   */
  ReportButtonHolderBuilder reportClick(Function0<Unit> reportClick);
}
