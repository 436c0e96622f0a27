/*
 * Card model that adds listener storage, fluent setters with matching getters, value equality and
 * a reset to RepurchaseCardHolder, and plugs it into the Epoxy model lifecycle. A controller adds
 * it through addTo, which also records it for debug validation, and the model checks before and
 * after each bind that it has not changed since being added. Property setters call onMutation
 * before writing, so the base model sees each change to a model that may already be added. equals
 * and hashCode cover the displayed values but only the presence of callbacks, and Epoxy uses them
 * when diffing models to decide whether a card must be rebound.
 */
package com.b2w.uicomponents.repurchase;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RepurchaseCardHolder_ extends RepurchaseCardHolder implements GeneratedModel<RepurchaseCardHolder.Holder>, RepurchaseCardHolderBuilder {
  /**
   * Optional lifecycle listeners: each stays null until its setter is called, is invoked only when
   * non-null, and is cleared by reset.
   */
  private OnModelBoundListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RepurchaseCardHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first and addWithDebugValidation second, so the model is already in the
    // controller when its state is recorded for the later unchanged-since-added checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RepurchaseCardHolder.Holder viewHolder, final int position) {
    // Compares the model with the state recorded in addTo, so a change made between adding and
    // binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RepurchaseCardHolder.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RepurchaseCardHolder_ onBind(
      OnModelBoundListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener) {
    // onMutation comes before the field write so the base model can react to a change of an
    // already added model; every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RepurchaseCardHolder.Holder object) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base class has finished its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RepurchaseCardHolder_ onUnbind(
      OnModelUnboundListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RepurchaseCardHolder.Holder object) {
    // The order is the reverse of unbind: the listener is told of the new state before the base
    // class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RepurchaseCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RepurchaseCardHolder.Holder object) {
    // As with the state callback, the listener gets the visible fractions and pixel sizes before
    // the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RepurchaseCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RepurchaseCardHolder_, RepurchaseCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RepurchaseCardHolder_ title(String title) {
    onMutation();
    // Writes the base class's field directly; the getter below reads the same field.
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public RepurchaseCardHolder_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  @Override
  public RepurchaseCardHolder_ productsImages(List<String> productsImages) {
    onMutation();
    // The caller's list reference is stored as passed, and equals and hashCode later use the
    // list's own equals and hashCode, so changing that list after adding changes the model's hash.
    this.productsImages = productsImages;
    return this;
  }

  public List<String> productsImages() {
    return productsImages;
  }

  @Override
  public RepurchaseCardHolder_ deeplink(String deeplink) {
    onMutation();
    this.deeplink = deeplink;
    return this;
  }

  public String deeplink() {
    return deeplink;
  }

  @Override
  public RepurchaseCardHolder_ onClickListener(
      Function1<? super String, Unit> onClickListener) {
    onMutation();
    // Passing null is allowed; equals and hashCode only note whether a callback is set, not which
    // one.
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super String, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public RepurchaseCardHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margins and colours go through the base class's setters and getters rather than fields, so
    // any logic in those accessors also applies to these builder calls.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public RepurchaseCardHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public RepurchaseCardHolder_ startMargin(Integer startMargin) {
    onMutation();
    // Null is accepted and is the value reset restores.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public RepurchaseCardHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public RepurchaseCardHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public RepurchaseCardHolder_ bottomMargin(
      Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public RepurchaseCardHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public RepurchaseCardHolder_ backgroundColor(
      Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public RepurchaseCardHolder_ backgroundColorId(
      Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public RepurchaseCardHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout and span-size overloads pass straight to the base model and only narrow the
   * return type for chaining; unlike the property setters they do not call onMutation here.
   */
  @Override
  public RepurchaseCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ show() {
    // show and hide delegate the same way, returning this so visibility can be set inside a call
    // chain.
    super.show();
    return this;
  }

  @Override
  public RepurchaseCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RepurchaseCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RepurchaseCardHolder.Holder createNewHolder() {
    // Each call returns a fresh Holder, so every view gets its own holder instance.
    return new RepurchaseCardHolder.Holder();
  }

  @Override
  public RepurchaseCardHolder_ reset() {
    // Clears all listeners and properties to their defaults: null for object fields and nullable
    // Integers, 0 for the two int margins and false for both flags; super.reset then clears the
    // base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subtitle = null;
    this.productsImages = null;
    this.deeplink = null;
    this.onClickListener = null;
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check makes a plain RepurchaseCardHolder never equal to this subclass.
    if (!(o instanceof RepurchaseCardHolder_)) {
      return false;
    }
    // The base model's state must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    RepurchaseCardHolder_ that = (RepurchaseCardHolder_) o;
    // Listeners are compared only by presence: two models with different bound listeners are
    // equal, but one with a listener and one without are not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, a null and a non-null do not, otherwise String equals
    // decides.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (productsImages != null ? !productsImages.equals(that.productsImages) : that.productsImages != null) {
      return false;
    }
    if (deeplink != null ? !deeplink.equals(that.deeplink) : that.deeplink != null) {
      return false;
    }
    // Like the listeners, the click callback counts only by whether it is set.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    // The int margins and the two boolean flags compare with != on primitives.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // The nullable Integer margins and colours use equals rather than !=, because != on Integer
    // objects would compare references.
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in as result = 31 * result + h, in the same order as equals and with
    // callbacks counted as 1 or 0, so equal models hash alike. Starting from a base hash of 1 with
    // only the bound listener set, the four listener steps give 32, 992, 30752 and 953312.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (productsImages != null ? productsImages.hashCode() : 0);
    result = 31 * result + (deeplink != null ? deeplink.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the displayed values but leaves out the listeners and click callback, then appends the
    // base model's own toString.
    return "RepurchaseCardHolder_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", productsImages=" + productsImages +
        ", deeplink=" + deeplink +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
