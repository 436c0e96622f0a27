/*
 * Adds a chaining model API to the carousel tab item holder for use in an Epoxy controller. Each
 * setter calls onMutation, stores its value (as a field or through the superclass setter) and
 * returns this, so calls can chain before the model is added. After addTo, handlePreBind and
 * handlePostBind check that the model's state has not changed since it was added. The bind, unbind
 * and visibility hooks pass events to optional listeners. equals and hashCode cover every property
 * set here, but the four model listeners count only by whether they are set. reset puts all of
 * them back to null, zero or false.
 */
package com.b2w.spacey.holders;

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
import kotlin.jvm.functions.Function1;

public class SpaceyRecommendationCarouselTabItemHolder_ extends SpaceyRecommendationCarouselTabItemHolder
    implements GeneratedModel<View>, SpaceyRecommendationCarouselTabItemHolderBuilder {
  /**
   * Optional listeners set by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged.
   * A null field means no listener, and each hook calls its listener only when the field is
   * non-null.
   */
  private OnModelBoundListener<SpaceyRecommendationCarouselTabItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceyRecommendationCarouselTabItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceyRecommendationCarouselTabItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceyRecommendationCarouselTabItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation, which records the state that the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails with this message if the model's state differs from what it was when added, before any
    // binding work is done for this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs after the view is bound. The check that follows catches a listener
    // or bind step that changed the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ onBind(
      OnModelBoundListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener) {
    // onMutation is called before every property change so the framework can flag changes to a
    // model that has already been added. Each setter below repeats this step.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // super.unbind runs first, so the listener sees the view after the holder's own unbind work.
    // The visibility hooks below use the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ onUnbind(
      OnModelUnboundListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // Here the listener is called before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // The listener gets the same four measurements and view that are then passed on to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyRecommendationCarouselTabItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ title(String title) {
    // title is written straight to the inherited field, while the other properties go through the
    // superclass setters and getters.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ onSpaceyRecommendationCarouselTabListener(
      Function1<? super Integer, Unit> onSpaceyRecommendationCarouselTabListener) {
    onMutation();
    // Unlike the four model listeners, this callback takes part in equals and hashCode through its
    // own equals. A callback that is a new object on each build can therefore make otherwise
    // identical models compare unequal.
    this.onSpaceyRecommendationCarouselTabListener = onSpaceyRecommendationCarouselTabListener;
    return this;
  }

  public Function1<? super Integer, Unit> onSpaceyRecommendationCarouselTabListener() {
    return onSpaceyRecommendationCarouselTabListener;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ margin(Integer margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads only delegate to the superclass
    // and narrow the return type so chains keep this class. None of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceyRecommendationCarouselTabItemHolder_ reset() {
    // Clears the four listeners and the tab callback, sets title and every margin and colour to
    // null, index to 0 and selected to false, then lets super.reset clear the base model. No
    // onMutation call is made before these writes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    super.setIndex(0);
    super.setSelected(false);
    onSpaceyRecommendationCarouselTabListener = null;
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // super.equals must also agree, so the base model's own state is compared before any field
    // declared here.
    if (!(o instanceof SpaceyRecommendationCarouselTabItemHolder_)) return false;
    if (!super.equals(o)) return false;
    SpaceyRecommendationCarouselTabItemHolder_ that = (SpaceyRecommendationCarouselTabItemHolder_) o;
    // The four model listeners are compared only by whether each is set. Two models with different
    // bound listeners are equal as long as both have one.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // index and selected are primitives, so they are compared by value with no null handling.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (onSpaceyRecommendationCarouselTabListener != null ? !onSpaceyRecommendationCarouselTabListener.equals(that.onSpaceyRecommendationCarouselTabListener) : that.onSpaceyRecommendationCarouselTabListener != null) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) {
      return false;
    }
    if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) {
      return false;
    }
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
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into result as 31 * result + h, in the same field order equals checks, so
    // models that are equal hash alike. For example, if super.hashCode() is 0 and only the bound
    // listener is set, the value is 1 after the bound line, then 31, 961 and 29791 after the next
    // three listener lines.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // index is added as its raw int value, and selected adds 1 or 0.
    result = 31 * result + getIndex();
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onSpaceyRecommendationCarouselTabListener != null ? onSpaceyRecommendationCarouselTabListener.hashCode() : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists title, index, selected and every margin and colour, but none of the listeners or the
    // tab callback, then appends the superclass's own text.
    return "SpaceyRecommendationCarouselTabItemHolder_{"
        + "title=" + title
        + ", index=" + getIndex()
        + ", selected=" + getSelected()
        + ", margin=" + getMargin()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorRes=" + getBackgroundColorRes()
        + "}"
        + super.toString();
  }
}
