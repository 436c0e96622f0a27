/*
 * Declares the fluent setters a networking-log card model offers to callers: the id overloads,
 * idKey, layout and span size; the url, status code, method, timer, body, curl and response time
 * values; and four lifecycle listeners. Every method returns the builder type, so calls can be
 * chained on any implementation.
 */
package io.galvidor.debugmode.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link SectionItemCardNetworkingLogHolder} models.
 */
public interface SectionItemCardNetworkingLogHolderBuilder {
  /**
   * The six id overloads accept numbers, keys or mixed key-and-number forms for callers that
   * identify items differently.
   */
  SectionItemCardNetworkingLogHolderBuilder id(long id);

  SectionItemCardNetworkingLogHolderBuilder id(long id1, long id2);

  SectionItemCardNetworkingLogHolderBuilder id(CharSequence key);

  SectionItemCardNetworkingLogHolderBuilder id(CharSequence key, long id);

  SectionItemCardNetworkingLogHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionItemCardNetworkingLogHolderBuilder id(Number... ids);

  SectionItemCardNetworkingLogHolderBuilder idKey(int idKey);

  SectionItemCardNetworkingLogHolderBuilder layout(int layoutRes);

  /**
   * The displayed request values are plain strings except responseTime, which is a long.
   */
  SectionItemCardNetworkingLogHolderBuilder url(String url);

  SectionItemCardNetworkingLogHolderBuilder statusCode(String statusCode);

  SectionItemCardNetworkingLogHolderBuilder method(String method);

  SectionItemCardNetworkingLogHolderBuilder timer(String timer);

  SectionItemCardNetworkingLogHolderBuilder body(String body);

  SectionItemCardNetworkingLogHolderBuilder curl(String curl);

  SectionItemCardNetworkingLogHolderBuilder responseTime(long responseTime);

  SectionItemCardNetworkingLogHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the concrete SectionItemCardNetworkingLogHolder_ class and its
   * SectionHolder. Callbacks therefore receive that model and holder, not a base type.
   */
  SectionItemCardNetworkingLogHolderBuilder onBind(
      OnModelBoundListener<SectionItemCardNetworkingLogHolder_, SectionItemCardNetworkingLogHolder.SectionHolder> listener);

  SectionItemCardNetworkingLogHolderBuilder onUnbind(
      OnModelUnboundListener<SectionItemCardNetworkingLogHolder_, SectionItemCardNetworkingLogHolder.SectionHolder> listener);

  SectionItemCardNetworkingLogHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionItemCardNetworkingLogHolder_, SectionItemCardNetworkingLogHolder.SectionHolder> listener);

  SectionItemCardNetworkingLogHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionItemCardNetworkingLogHolder_, SectionItemCardNetworkingLogHolder.SectionHolder> listener);
}
