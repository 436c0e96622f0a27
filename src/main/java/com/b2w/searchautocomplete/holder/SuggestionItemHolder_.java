/*
 * Defines the Epoxy model for one search-suggestion row. It adds chainable setters and getters for
 * the suggestion data, the click, delete and swipe callbacks, and the optional bind, unbind and
 * visibility listeners. Every setter calls onMutation before it writes, so Epoxy can guard changes
 * made after the model was added to a controller. addTo starts a debug check that handlePreBind
 * and handlePostBind repeat: each compares the model's current state with its state when added.
 * equals and hashCode compare data fields by value but callbacks and listeners only by whether
 * they are set, which is what Epoxy's diffing sees.
 */
package com.b2w.searchautocomplete.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.searchautocomplete.models.CategoriesModel;
import com.b2w.searchautocomplete.models.SuggestionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify! 
 */
public class SuggestionItemHolder_ extends SuggestionItemHolder
    implements GeneratedModel<View>, SuggestionItemHolderBuilder {
  /**
   * These four optional listeners are invoked from the matching lifecycle overrides below; null
   * means no callback. Like the callback properties, they count in equals and hashCode only by
   * being null or non-null.
   */
  private OnModelBoundListener<SuggestionItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SuggestionItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SuggestionItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SuggestionItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then records the model's state so the
    // later validateStateHasNotChangedSinceAdded calls have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
    // Runs before the view is bound. If any setter changed a field that equals and hashCode cover
    // after addTo, the check fails with this message, naming the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener gets this model, the bound view and its adapter position. Validation runs
    // after it, so a change made by the bind or by this listener is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SuggestionItemHolder_ onBind(
      OnModelBoundListener<SuggestionItemHolder_, View> listener) {
    // onMutation comes before the assignment so the guard can act while the field still holds its
    // old value; the same order is kept in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The superclass unbind runs before the listener, so the listener sees the view after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SuggestionItemHolder_ onUnbind(
      OnModelUnboundListener<SuggestionItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    // The listener is notified before the superclass handler for the same visibility state; the
    // float-based overload below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SuggestionItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestionItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SuggestionItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestionItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SuggestionItemHolder_ model(SuggestionModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Getters do not call onMutation, since reading a value does not change the model's state.
   */
  public SuggestionModel model() {
    return model;
  }

  @Override
  public SuggestionItemHolder_ onQuickCompleteClick(
      Function1<? super String, Unit> onQuickCompleteClick) {
    onMutation();
    this.onQuickCompleteClick = onQuickCompleteClick;
    return this;
  }

  public Function1<? super String, Unit> onQuickCompleteClick() {
    return onQuickCompleteClick;
  }

  @Override
  public SuggestionItemHolder_ onItemClick(
      Function2<? super String, ? super CategoriesModel, Unit> onItemClick) {
    onMutation();
    // Replacing one non-null click callback with another leaves equals and hashCode unchanged, so
    // that change alone does not make Epoxy see the model as different.
    super.setOnItemClick(onItemClick);
    return this;
  }

  public Function2<? super String, ? super CategoriesModel, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public SuggestionItemHolder_ onItemDelete(
      Function1<? super SuggestionModel, Unit> onItemDelete) {
    onMutation();
    super.setOnItemDelete(onItemDelete);
    return this;
  }

  public Function1<? super SuggestionModel, Unit> onItemDelete() {
    return super.getOnItemDelete();
  }

  @Override
  public SuggestionItemHolder_ onSwipe(
      Function2<? super SuggestionModel, ? super Boolean, Unit> onSwipe) {
    onMutation();
    super.setOnSwipe(onSwipe);
    return this;
  }

  public Function2<? super SuggestionModel, ? super Boolean, Unit> onSwipe() {
    return super.getOnSwipe();
  }

  @Override
  public SuggestionItemHolder_ deleteButtonExposed(boolean deleteButtonExposed) {
    onMutation();
    // deleteButtonExposed is compared by value, so toggling it makes the model differ from its
    // previous version.
    super.setDeleteButtonExposed(deleteButtonExposed);
    return this;
  }

  public boolean deleteButtonExposed() {
    return super.getDeleteButtonExposed();
  }

  @Override
  public SuggestionItemHolder_ searchedTerm(String searchedTerm) {
    onMutation();
    this.searchedTerm = searchedTerm;
    return this;
  }

  public String searchedTerm() {
    return searchedTerm;
  }

  @Override
  public SuggestionItemHolder_ category(CategoriesModel category) {
    onMutation();
    super.setCategory(category);
    return this;
  }

  public CategoriesModel category() {
    return super.getCategory();
  }

  @Override
  public SuggestionItemHolder_ shouldShowSuggestionCategoriesStamp(
      boolean shouldShowSuggestionCategoriesStamp) {
    onMutation();
    super.setShouldShowSuggestionCategoriesStamp(shouldShowSuggestionCategoriesStamp);
    return this;
  }

  public boolean shouldShowSuggestionCategoriesStamp() {
    return super.getShouldShowSuggestionCategoriesStamp();
  }

  @Override
  public SuggestionItemHolder_ id(long id) {
    // The id, layout, span and show or hide overloads only delegate to the superclass and narrow
    // the return type to SuggestionItemHolder_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SuggestionItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestionItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestionItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestionItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SuggestionItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SuggestionItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SuggestionItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SuggestionItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestionItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestionItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SuggestionItemHolder_ reset() {
    // Listeners, the model, the callbacks and the search term go back to null and both flags to
    // false before the superclass reset, so a reused model carries no earlier row's data or
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    onQuickCompleteClick = null;
    super.setOnItemClick(null);
    super.setOnItemDelete(null);
    super.setOnSwipe(null);
    super.setDeleteButtonExposed(false);
    searchedTerm = null;
    super.setCategory(null);
    super.setShouldShowSuggestionCategoriesStamp(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SuggestionItemHolder_)) return false;
    // The superclass comparison comes before any field of this class is compared.
    if (!super.equals(o)) return false;
    SuggestionItemHolder_ that = (SuggestionItemHolder_) o;
    // Listener and callback fields are compared only by being null or non-null, since two lambdas
    // are seldom equal even when they act alike.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The suggestion model, search term and category are compared with their own equals, treating
    // two nulls as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if ((onQuickCompleteClick == null) != (that.onQuickCompleteClick == null)) return false;
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) return false;
    if ((getOnItemDelete() == null) != (that.getOnItemDelete() == null)) return false;
    if ((getOnSwipe() == null) != (that.getOnSwipe() == null)) return false;
    // Boolean properties must match exactly.
    if (getDeleteButtonExposed() != that.getDeleteButtonExposed()) return false;
    if (searchedTerm != null ? !searchedTerm.equals(that.searchedTerm) : that.searchedTerm != null) return false;
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) return false;
    if (getShouldShowSuggestionCategoriesStamp() != that.getShouldShowSuggestionCategoriesStamp()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in the same order as equals, so equal models give equal hashes. Each
    // callback adds 1 when set and 0 when null. For example, with a superclass hash h, only the
    // bound listener set among the first two fields gives (31*h + 1)*31 + 0 after two steps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onQuickCompleteClick != null ? 1 : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getOnItemDelete() != null ? 1 : 0);
    result = 31 * result + (getOnSwipe() != null ? 1 : 0);
    result = 31 * result + (getDeleteButtonExposed() ? 1 : 0);
    result = 31 * result + (searchedTerm != null ? searchedTerm.hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getShouldShowSuggestionCategoriesStamp() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields and flags, not the callbacks or listeners, then appends the
    // superclass description.
    return "SuggestionItemHolder_{"
        + "model=" + model
        + ", deleteButtonExposed=" + getDeleteButtonExposed()
        + ", searchedTerm=" + searchedTerm
        + ", category=" + getCategory()
        + ", shouldShowSuggestionCategoriesStamp=" + getShouldShowSuggestionCategoriesStamp()
        + "}"
        + super.toString();
  }
}
