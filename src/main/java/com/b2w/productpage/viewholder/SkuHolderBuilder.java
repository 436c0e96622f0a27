/*
 * Declares the chainable configuration calls for a SkuHolder_ model: ids, layout, span size, the
 * four lifecycle listeners, an option list and a click callback. Every method returns the builder,
 * so the calls can be chained in one expression.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.droidwork.model.sku.SelectorOption;
import com.b2w.droidwork.model.sku.SkuUIOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SkuHolderBuilder {
  SkuHolderBuilder id(long id);

  SkuHolderBuilder id(Number... ids);

  SkuHolderBuilder id(long id1, long id2);

  SkuHolderBuilder id(CharSequence key);

  SkuHolderBuilder id(CharSequence key1, CharSequence... keys);

  SkuHolderBuilder id(CharSequence key, long id);

  SkuHolderBuilder layout(int layoutRes);

  /**
   * Listener types are bound to SkuHolder_ and its Holder, so callbacks receive that concrete
   * model.
   */
  SkuHolderBuilder onBind(OnModelBoundListener<SkuHolder_, SkuHolder.Holder> onModelBound);

  SkuHolderBuilder onUnbind(
      OnModelUnboundListener<SkuHolder_, SkuHolder.Holder> onModelUnbound);

  SkuHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkuHolder_, SkuHolder.Holder> onModelVisibilityChanged);

  SkuHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkuHolder_, SkuHolder.Holder> onModelVisibilityStateChanged);

  /**
   * Takes a Kotlin two-argument function, a String and a SkuUIOption, returning Unit; the
   * wildcards also accept functions declared on supertypes of those arguments.
   */
  SkuHolderBuilder skuClick(
      Function2<? super String, ? super SkuUIOption, Unit> skuClick);

  /**
   * Same element type as SkuAlertTextHolderBuilder.skuOptions, so one list can configure both
   * models.
   */
  SkuHolderBuilder skuOptions(List<SelectorOption> skuOptions);

  SkuHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
