/*
 * Declares the chainable setters for an Epoxy model that configures a B2WButton. Every method
 * returns the same builder type, so a caller can set the id, optional lifecycle listeners, text,
 * colors, icons, margins and click callback in one expression before adding the model to a
 * controller.
 */
package com.b2w.uicomponents.basic;

import android.graphics.Typeface;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface B2WButtonModelBuilder {
  /**
   * The id overloads set the key Epoxy uses to match this model across rebuilds. Any of the key
   * forms may be used, but models in one list should have distinct ids.
   */
  B2WButtonModelBuilder id(long id);

  B2WButtonModelBuilder id(long id1, long id2);

  B2WButtonModelBuilder id(CharSequence key);

  B2WButtonModelBuilder id(CharSequence key, long id2);

  B2WButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

  B2WButtonModelBuilder id(Number... ids);

  /**
   * Listeners are typed on B2WButtonModel_ and the B2WButton view, so a callback gets the concrete
   * model and view without casting.
   */
  B2WButtonModelBuilder onBind(OnModelBoundListener<B2WButtonModel_, B2WButton> listener);

  B2WButtonModelBuilder onUnbind(OnModelUnboundListener<B2WButtonModel_, B2WButton> listener);

  B2WButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<B2WButtonModel_, B2WButton> listener);

  B2WButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<B2WButtonModel_, B2WButton> listener);

  B2WButtonModelBuilder title(String title);

  /**
   * Besides a plain String or CharSequence, the title can come from a string resource, with or
   * without format arguments, or from the plurals resource setter below, which also takes a
   * quantity.
   */
  B2WButtonModelBuilder title(@StringRes int titleStringRes);

  B2WButtonModelBuilder title(@StringRes int titleStringRes, Object... formatArgs);

  B2WButtonModelBuilder title(CharSequence title);

  B2WButtonModelBuilder type(B2WButton.TYPE type);

  B2WButtonModelBuilder titleStyle(Typeface titleStyle);

  B2WButtonModelBuilder isLoading(boolean isLoading);

  B2WButtonModelBuilder backgroundTint(int backgroundTint);

  B2WButtonModelBuilder loadingColor(int loadingColor);

  /**
   * Click handling takes a Kotlin Function0 returning Unit rather than an Android listener, so
   * Kotlin callers can pass a lambda.
   */
  B2WButtonModelBuilder onClickListener(Function0<Unit> onClickListener);

  B2WButtonModelBuilder leftIcon(int icon);

  B2WButtonModelBuilder rightIcon(int icon);

  /**
   * The icon tint has two overloads, one taking the color as a String and one as an int.
   */
  B2WButtonModelBuilder iconTintColor(String tintColor);

  B2WButtonModelBuilder iconTintColor(int tintColor);

  B2WButtonModelBuilder verticalMargin(int margin);

  B2WButtonModelBuilder horizontalMargin(int margin);

  B2WButtonModelBuilder backgroundColor(int background);

  B2WButtonModelBuilder titleColor(int titleColor);

  B2WButtonModelBuilder titleQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs);

  B2WButtonModelBuilder titleIfNotBullOrBlank(String title);

  B2WButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
