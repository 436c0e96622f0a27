/*
 * Declares the chainable setter surface for the SpaceyCR card model, where every method returns
 * the builder so calls can be strung together before the model goes to an Epoxy controller.
 * SpaceyCRHolder_ implements each one by storing the value and returning itself, and the id
 * overloads feed the model identity Epoxy uses to match models across updates.
 */
package com.b2w.spacey.holders.spaceycr;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyCR;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Builder interface implemented by SpaceyCRHolder_, allowing every attribute of the
 * holder to be set fluently.
 */
public interface SpaceyCRHolderBuilder {
  /**
   * Boxed Integer parameters such as colors and the four side margins accept null, which
   * SpaceyCRHolder_.reset uses as their cleared value, unlike the int margins, which reset to 0.
   */
  SpaceyCRHolderBuilder backgroundColor(Integer backgroundColor);

  SpaceyCRHolderBuilder backgroundColorId(Integer backgroundColorId);

  SpaceyCRHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyCRHolderBuilder endMargin(Integer endMargin);

  SpaceyCRHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyCRHolderBuilder id(long id);

  SpaceyCRHolderBuilder id(long id1, long id2);

  SpaceyCRHolderBuilder id(CharSequence key);

  SpaceyCRHolderBuilder id(CharSequence key, long id);

  SpaceyCRHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Several numbers form one composite id, which Epoxy folds into the single long id it keys the
   * model by.
   */
  SpaceyCRHolderBuilder id(Number... ids);

  SpaceyCRHolderBuilder invalidEmail(boolean invalidEmail);

  SpaceyCRHolderBuilder invalidEmailText(int invalidEmailText);

  SpaceyCRHolderBuilder layout(int layoutRes);

  /**
   * Bind, unbind and visibility listeners receive the concrete SpaceyCRHolder_ model together with
   * its Holder.
   */
  SpaceyCRHolderBuilder onBind(
      OnModelBoundListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> listener);

  SpaceyCRHolderBuilder onPrivacyClickListener(
      Function1<? super String, Unit> onPrivacyClickListener);

  /**
   * The callback takes a String, the SpaceyCR and a Context, in that order, and returns Kotlin
   * Unit.
   */
  SpaceyCRHolderBuilder onRegisterButtonLister(
      Function3<? super String, ? super SpaceyCR, ? super Context, Unit> onRegisterButtonLister);

  SpaceyCRHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> listener);

  SpaceyCRHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> listener);

  SpaceyCRHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyCRHolder_, SpaceyCRHolder.Holder> listener);

  SpaceyCRHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  SpaceyCRHolderBuilder spaceyCR(SpaceyCR spaceyCR);

  SpaceyCRHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SpaceyCRHolderBuilder startMargin(Integer startMargin);

  SpaceyCRHolderBuilder topMargin(Integer topMargin);

  SpaceyCRHolderBuilder useColorResourceId(boolean useColorResourceId);

  SpaceyCRHolderBuilder verticalMargin(int verticalMargin);
}
