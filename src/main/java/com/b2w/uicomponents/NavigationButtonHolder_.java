/*
 * Builds and configures one navigation button row as an Epoxy model, adding chainable setters,
 * lifecycle listeners and value-based equality on top of NavigationButtonHolder. Each one-argument
 * property method calls onMutation, stores the value through the superclass setter or field, and
 * returns the same instance; the matching no-argument method reads the value back. When the model
 * is added to an EpoxyController, addTo lets Epoxy record its hashCode, and the pre- and post-bind
 * hooks compare against that record. For that reason equals and hashCode cover every property
 * stored here. The four listener fields are invoked from the bind, unbind and visibility
 * callbacks, and reset clears them together with all properties.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements GeneratedModel so that Epoxy sends handlePreBind and handlePostBind through it, and
 * NavigationButtonHolderBuilder so callers can configure it through that interface. Every builder
 * method returns NavigationButtonHolder_ itself, so a chain keeps its type.
 */
public class NavigationButtonHolder_ extends NavigationButtonHolder implements GeneratedModel<NavigationButtonHolder.Holder>, NavigationButtonHolderBuilder {
  /**
   * The four listeners stay null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged. Only whether each one is null takes part in equals and hashCode, so
   * replacing one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public NavigationButtonHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before addWithDebugValidation runs. That lets Epoxy take the snapshot
    // that both bind hooks later check against, so a property changed after adding can be reported
    // at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final NavigationButtonHolder.Holder object, final int position) {
    // Runs before the holder is bound. If debug validation recorded a hash in addTo and the
    // current hashCode differs, Epoxy fails with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NavigationButtonHolder.Holder object, final int position) {
    // The bound listener runs after the model has been bound and before the second check. A
    // listener that changes a property on this model therefore trips the "during the bind call"
    // error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavigationButtonHolder_ onBind(
      OnModelBoundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelBoundListener) {
    // onMutation runs before the assignment, so Epoxy can reject the change on a model already
    // added to a controller before anything is stored. Setting a listener counts as a mutation
    // because its presence is part of hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(NavigationButtonHolder.Holder object) {
    // The superclass unbind runs first, so the listener is called only after that work has
    // finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NavigationButtonHolder_ onUnbind(
      OnModelUnboundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NavigationButtonHolder.Holder object) {
    // Here the listener is called before the superclass handler, which is the opposite order from
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NavigationButtonHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NavigationButtonHolder.Holder object) {
    // Same order as onVisibilityStateChanged, listener first and then the superclass. Height comes
    // before width for both the percentages and the pixel sizes, while the listener receives the
    // model and holder ahead of those four values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NavigationButtonHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Each property follows this pattern: onMutation, then the superclass setter, then return this.
   * The no-argument overload with the same name reads the value through the superclass getter, so
   * after buttonText(5), buttonText() returns 5.
   */
  @Override
  public NavigationButtonHolder_ buttonText(int buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public int buttonText() {
    return super.getButtonText();
  }

  @Override
  public NavigationButtonHolder_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    // Unlike the other properties, the click callback is written straight to the inherited field
    // rather than through a setter. Only its null or non-null state counts in equals and hashCode,
    // so replacing one lambda with another is not seen as a change.
    this.onClickListener = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public NavigationButtonHolder_ showTopDividerLine(boolean showTopDividerLine) {
    onMutation();
    super.setShowTopDividerLine(showTopDividerLine);
    return this;
  }

  public boolean showTopDividerLine() {
    return super.getShowTopDividerLine();
  }

  @Override
  public NavigationButtonHolder_ showBottomDivider(boolean showBottomDivider) {
    onMutation();
    super.setShowBottomDivider(showBottomDivider);
    return this;
  }

  public boolean showBottomDivider() {
    return super.getShowBottomDivider();
  }

  @Override
  public NavigationButtonHolder_ color(Integer color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public Integer color() {
    return super.getColor();
  }

  @Override
  public NavigationButtonHolder_ bold(boolean bold) {
    onMutation();
    super.setBold(bold);
    return this;
  }

  public boolean bold() {
    return super.getBold();
  }

  @Override
  public NavigationButtonHolder_ textSize(Integer textSize) {
    onMutation();
    super.setTextSize(textSize);
    return this;
  }

  public Integer textSize() {
    return super.getTextSize();
  }

  @Override
  public NavigationButtonHolder_ padding(int padding) {
    onMutation();
    super.setPadding(padding);
    return this;
  }

  public int padding() {
    return super.getPadding();
  }

  @Override
  public NavigationButtonHolder_ paddingTop(int paddingTop) {
    onMutation();
    super.setPaddingTop(paddingTop);
    return this;
  }

  public int paddingTop() {
    return super.getPaddingTop();
  }

  @Override
  public NavigationButtonHolder_ paddingEnd(int paddingEnd) {
    onMutation();
    super.setPaddingEnd(paddingEnd);
    return this;
  }

  public int paddingEnd() {
    return super.getPaddingEnd();
  }

  @Override
  public NavigationButtonHolder_ paddingBottom(int paddingBottom) {
    onMutation();
    super.setPaddingBottom(paddingBottom);
    return this;
  }

  public int paddingBottom() {
    return super.getPaddingBottom();
  }

  @Override
  public NavigationButtonHolder_ paddingStart(int paddingStart) {
    onMutation();
    super.setPaddingStart(paddingStart);
    return this;
  }

  public int paddingStart() {
    return super.getPaddingStart();
  }

  @Override
  public NavigationButtonHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public NavigationButtonHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public NavigationButtonHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public NavigationButtonHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public NavigationButtonHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public NavigationButtonHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public NavigationButtonHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public NavigationButtonHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public NavigationButtonHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public NavigationButtonHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only forward to EpoxyModel and
   * narrow the return type, so a chain such as id(1).padding(2) stays typed as
   * NavigationButtonHolder_. None of them calls onMutation here.
   */
  @Override
  public NavigationButtonHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NavigationButtonHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavigationButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NavigationButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public NavigationButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavigationButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NavigationButtonHolder.Holder createNewHolder() {
    // Epoxy calls this when it needs a holder for a new view of this model. Each call returns a
    // fresh Holder.
    return new NavigationButtonHolder.Holder();
  }

  @Override
  public NavigationButtonHolder_ reset() {
    // The listeners are cleared first, then every property is set to 0, false or null according to
    // its type, and the click callback is set to null as well. super.reset runs last, so the
    // EpoxyModel state it handles is reset after these fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setButtonText(0);
    this.onClickListener = null;
    super.setShowTopDividerLine(false);
    super.setShowBottomDivider(false);
    super.setColor(null);
    super.setBold(false);
    super.setTextSize(null);
    super.setPadding(0);
    super.setPaddingTop(0);
    super.setPaddingEnd(0);
    super.setPaddingBottom(0);
    super.setPaddingStart(0);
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
    // Identity and type checks come first, then super.equals, so models that differ in superclass
    // state are unequal before any field here is read. Epoxy's diffing uses equals to decide
    // whether a model with the same id must be bound again.
    if (o == this) {
      return true;
    }
    if (!(o instanceof NavigationButtonHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NavigationButtonHolder_ that = (NavigationButtonHolder_) o;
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
    // Primitive ints and booleans are compared by value with !=. A difference in any one of them,
    // such as paddingTop 4 against 8, makes the models unequal.
    if (getButtonText() != that.getButtonText()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (getShowTopDividerLine() != that.getShowTopDividerLine()) {
      return false;
    }
    if (getShowBottomDivider() != that.getShowBottomDivider()) {
      return false;
    }
    // Integer properties are compared with equals, guarded for null, because != on boxed values
    // would compare references. Two nulls are equal, and null against any value is not.
    if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
      return false;
    }
    if (getBold() != that.getBold()) {
      return false;
    }
    if (getTextSize() != null ? !getTextSize().equals(that.getTextSize()) : that.getTextSize() != null) {
      return false;
    }
    if (getPadding() != that.getPadding()) {
      return false;
    }
    if (getPaddingTop() != that.getPaddingTop()) {
      return false;
    }
    if (getPaddingEnd() != that.getPaddingEnd()) {
      return false;
    }
    if (getPaddingBottom() != that.getPaddingBottom()) {
      return false;
    }
    if (getPaddingStart() != that.getPaddingStart()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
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
    // Mirrors equals field for field, so equal models get equal hashes: each step multiplies the
    // running result by 31 and adds the field's share. For example, a running result of 2 and a
    // buttonText of 7 give 31 * 2 + 7 = 69. This value is also what Epoxy's add-time check
    // compares, so a field left out here would escape that check.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getButtonText();
    // Booleans and the null checks on the listeners and callback add 1 or 0. A null Integer also
    // adds 0, the same as an Integer holding 0, but equals still tells those two apart.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (getShowTopDividerLine() ? 1 : 0);
    result = 31 * result + (getShowBottomDivider() ? 1 : 0);
    result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
    result = 31 * result + (getBold() ? 1 : 0);
    result = 31 * result + (getTextSize() != null ? getTextSize().hashCode() : 0);
    result = 31 * result + getPadding();
    result = 31 * result + getPaddingTop();
    result = 31 * result + getPaddingEnd();
    result = 31 * result + getPaddingBottom();
    result = 31 * result + getPaddingStart();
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
    // Prints every property but no listener or click callback, then appends the superclass text
    // after the closing brace.
    return "NavigationButtonHolder_{"
        + "buttonText=" + getButtonText()
        + ", showTopDividerLine=" + getShowTopDividerLine()
        + ", showBottomDivider=" + getShowBottomDivider()
        + ", color=" + getColor()
        + ", bold=" + getBold()
        + ", textSize=" + getTextSize()
        + ", padding=" + getPadding()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingBottom=" + getPaddingBottom()
        + ", paddingStart=" + getPaddingStart()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
