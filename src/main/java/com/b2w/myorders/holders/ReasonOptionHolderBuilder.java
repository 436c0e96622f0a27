/*
 * Declares the chainable setters for a reason choice row, each returning the builder for
 * one-expression setup. Besides the shared id, layout, listener and span settings, it carries
 * whether the row is selected, the Reason it shows and a callback that receives that Reason.
 */
package com.b2w.myorders.holders;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.myorders.models.Reason;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! (builder interface of {@link ReasonOptionHolder_})
 */
public interface ReasonOptionHolderBuilder {
  ReasonOptionHolderBuilder id(long id);

  ReasonOptionHolderBuilder id(long id1, long id2);

  ReasonOptionHolderBuilder id(CharSequence key);

  ReasonOptionHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  ReasonOptionHolderBuilder id(CharSequence key, long id);

  /**
   * The id overloads differ only in key form; each yields the single id used to match the row
   * between rebuilds.
   */
  ReasonOptionHolderBuilder id(Number... ids);

  ReasonOptionHolderBuilder layout(int layoutRes);

  ReasonOptionHolderBuilder onBind(OnModelBoundListener<ReasonOptionHolder_, View> listener);

  ReasonOptionHolderBuilder onUnbind(OnModelUnboundListener<ReasonOptionHolder_, View> listener);

  ReasonOptionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReasonOptionHolder_, View> listener);

  ReasonOptionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReasonOptionHolder_, View> listener);

  /**
   * Only sets the row's selected state; this setter does not call clickOptionListener.
   */
  ReasonOptionHolderBuilder selected(boolean selected);

  ReasonOptionHolderBuilder option(Reason option);

  ReasonOptionHolderBuilder clickOptionListener(Function1<? super Reason, Unit> clickOptionListener);

  ReasonOptionHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
