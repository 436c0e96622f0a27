/*
 * Epoxy model for the collapsible section that adds chained setters, listener dispatch, state
 * checks and value equality on top of CollapseRecyclerHolder. Setters call onMutation before
 * writing a field and return this, so a controller can configure the model fluently while
 * EpoxyModel checks each change. addTo records the model's state, and the pre- and post-bind hooks
 * compare against it so a change made after adding or during binding is reported. equals and
 * hashCode decide which models Epoxy's diffing treats as unchanged, and reset returns every field
 * to its default.
 */
package com.b2w.uicomponents;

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
import kotlin.jvm.functions.Function0;

public class CollapseRecyclerHolder_ extends CollapseRecyclerHolder implements GeneratedModel<CollapseRecyclerHolder.Holder>, CollapseRecyclerHolderBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means no callback, and only whether each is set counts for equals
   * and hashCode.
   */
  private OnModelBoundListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller first, then addWithDebugValidation records its state
    // so handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final CollapseRecyclerHolder.Holder object, final int position) {
    // Reports the given message if the state differs from the one recorded in addTo, before the
    // view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CollapseRecyclerHolder.Holder object, int position) {
    // The bound listener runs after binding and before the second state check, so a listener that
    // edits the model is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CollapseRecyclerHolder_ onBind(
      OnModelBoundListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener) {
    // Setting a listener counts as a model change because equals and hashCode include whether a
    // listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this; 
  }

  @Override
  public void unbind(CollapseRecyclerHolder.Holder holder) {
    // The base class unbinds the view first; the unbound listener then sees the holder after that
    // step.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CollapseRecyclerHolder_ onUnbind(
      OnModelUnboundListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this; 
  }

  @Override
  public void onVisibilityStateChanged(int stateRes, CollapseRecyclerHolder.Holder object) {
    // Unlike unbind, the listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, stateRes);
    }
    super.onVisibilityStateChanged(stateRes, object);
  }

  @Override
  public CollapseRecyclerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this; 
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CollapseRecyclerHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CollapseRecyclerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CollapseRecyclerHolder_, CollapseRecyclerHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this; 
  }

  @Override
  public CollapseRecyclerHolder_ model(List<? extends EpoxyModel<?>> model) {
    // The nested list is stored by reference and compared with List.equals, so two models holding
    // equal lists count as equal.
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Getters only read state, so unlike the setters they skip onMutation.
   */
  public List<? extends EpoxyModel<?>> model() {
    return model;
  }

  @Override
  public CollapseRecyclerHolder_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public CollapseRecyclerHolder_ title(int title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public int title() {
    return super.getTitle();
  }

  @Override
  public CollapseRecyclerHolder_ toggleExpanded(Function0<Unit> toggleExpanded) {
    onMutation();
    // The callback joins equals through its own equals, which for most lambdas is identity, so
    // passing a new lambda on each build makes the model differ and be rebound.
    this.toggleExpanded = toggleExpanded;
    return this;
  }

  public Function0<Unit> toggleExpanded() {
    return this.toggleExpanded;
  }

  @Override
  public CollapseRecyclerHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CollapseRecyclerHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected com.b2w.uicomponents.CollapseRecyclerHolder.Holder createNewHolder() {
    return new com.b2w.uicomponents.CollapseRecyclerHolder.Holder();
  }

  @Override
  public CollapseRecyclerHolder_ reset() {
    // Clears the listeners, list, flag, title and callback to null, false or 0, matching a new
    // model, before super.reset clears the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.setExpanded(false);
    super.setTitle(0);
    this.toggleExpanded = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollapseRecyclerHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CollapseRecyclerHolder_ that = (CollapseRecyclerHolder_) o;
    // Listeners are compared only by whether each is set, not by identity, so swapping one
    // listener for another does not make two models differ.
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
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getTitle() != that.getTitle()) {
      return false;
    }
    if (toggleExpanded != null ? !toggleExpanded.equals(that.toggleExpanded) : that.toggleExpanded != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as result = 31 * result + value; for example a base hash of 7 with only
    // an onBind listener set gives 31 * 7 + 1 = 218 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    // The title int goes in directly, so title 0 and an unset title hash the same.
    result = 31 * result + getTitle();
    result = 31 * result + (toggleExpanded != null ? toggleExpanded.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and toggle callback, and appends the base model's own string.
    return "CollapseRecyclerHolder_{" +
        "model=" + model +
        ", expanded=" + getExpanded() +
        ", title=" + getTitle() +
        "}" + super.toString();
  }
}
