/*
 * Holds the state of a list row with an input text, a TextWatcher and a callback for the
 * unknown-zip-code button, as an Epoxy model whose chained setters assign fields of the superclass
 * and return this. Four optional lifecycle listeners are kept here and called around the bind,
 * unbind and visibility events that the superclass also handles. Properties are meant to be set
 * before addTo. The bind hooks then check that nothing changed afterwards. equals and hashCode
 * drive Epoxy's diffing: text and watcher count by value, while every listener and the callback
 * count only by whether they are set.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui;

import android.text.TextWatcher;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ZipCodeChooseStoreHolder_ extends ZipCodeChooseStoreHolder
    implements GeneratedModel<View>, ZipCodeChooseStoreHolderBuilder {
  /**
   * Each listener stays null until its matching on... method sets it, and reset puts it back to
   * null.
   */
  private OnModelBoundListener<ZipCodeChooseStoreHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ZipCodeChooseStoreHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ZipCodeChooseStoreHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ZipCodeChooseStoreHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // After the superclass adds the model, addWithDebugValidation lets Epoxy record it against the
    // controller so that the bind hooks below can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, View dataBindingModel_,
      final int position) {
    // Throws if a property was changed after addTo, since Epoxy's diff would then no longer match
    // what gets shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model while it
    // is being bound is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ZipCodeChooseStoreHolder_ onBind(
      OnModelBoundListener<ZipCodeChooseStoreHolder_, View> listener) {
    // onMutation runs before the assignment so Epoxy can reject edits to a model that is already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View dataBindingModel_) {
    // The superclass unbinds first, so the listener is called only after the model's own cleanup.
    super.unbind(dataBindingModel_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingModel_);
    }
  }

  @Override
  public ZipCodeChooseStoreHolder_ onUnbind(
      OnModelUnboundListener<ZipCodeChooseStoreHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View dataBindingModel_) {
    // The listener hears the new state before the superclass acts on it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingModel_, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingModel_);
  }

  @Override
  public ZipCodeChooseStoreHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZipCodeChooseStoreHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View dataBindingModel_) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingModel_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingModel_);
  }

  @Override
  public ZipCodeChooseStoreHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ZipCodeChooseStoreHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ inputText(String inputText) {
    onMutation();
    this.inputText = inputText;
    return this;
  }

  public String inputText() {
    return inputText;
  }

  @Override
  public ZipCodeChooseStoreHolder_ textWatcher(TextWatcher paramTextWatcher) {
    // The watcher is stored as given and equals compares it with equals, so passing a new
    // TextWatcher instance on each build makes the model differ unless the watcher type overrides
    // equals.
    onMutation();
    this.textWatcher = paramTextWatcher;
    return this;
  }

  public TextWatcher textWatcher() {
    return textWatcher;
  }

  @Override
  public ZipCodeChooseStoreHolder_ onUnknownZipCodeButtonClick(
      Function0<Unit> onUnknownZipCodeButtonClick) {
    onMutation();
    // Only the presence of this callback matters to equals and hashCode, so replacing one callback
    // with another leaves the model unchanged for diffing.
    this.onUnknownZipCodeButtonClick = onUnknownZipCodeButtonClick;
    return this;
  }

  public Function0<Unit> onUnknownZipCodeButtonClick() {
    return onUnknownZipCodeButtonClick;
  }

  @Override
  public ZipCodeChooseStoreHolder_ id(long id) {
    // This method and the id, layout, span and show or hide overloads below call the superclass
    // and return this, so chained calls keep this type.
    super.id(id);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ZipCodeChooseStoreHolder_ reset() {
    // Every listener and property goes back to null before super.reset, so a reused model keeps
    // nothing from its previous build.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.inputText = null;
    this.textWatcher = null;
    this.onUnknownZipCodeButtonClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ZipCodeChooseStoreHolder_)) return false;
    if (!super.equals(o)) return false;
    ZipCodeChooseStoreHolder_ that = (ZipCodeChooseStoreHolder_) o;
    // Listeners are compared by nullness alone: two models that each have some bound listener are
    // equal even when the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The null-safe form treats two nulls as equal and one null as different.
    if (inputText != null ? !inputText.equals(that.inputText) : that.inputText != null) return false;
    if (textWatcher != null ? !textWatcher.equals(that.textWatcher) : that.textWatcher != null) return false;
    if ((onUnknownZipCodeButtonClick == null) != (that.onUnknownZipCodeButtonClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when it is set and 0 when it is not. Example: with
    // super.hashCode() = 5 and only the bound listener set, this step gives 31*5+1 = 156 and the
    // next gives 31*156+0 = 4836.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (inputText != null ? inputText.hashCode() : 0);
    result = 31 * result + (textWatcher != null ? textWatcher.hashCode() : 0);
    result = 31 * result + (onUnknownZipCodeButtonClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only inputText and textWatcher are printed; the listeners and the click callback are left
    // out.
    return "ZipCodeChooseStoreHolder_{" +
        "inputText=" + inputText +
        ", textWatcher=" + textWatcher +
        "}" + super.toString();
  }
}
