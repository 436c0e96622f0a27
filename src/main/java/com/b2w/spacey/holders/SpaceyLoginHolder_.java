/*
 * Wraps SpaceyLoginHolder in Epoxy model plumbing: chained setters for its image, title, subtitle,
 * two click callbacks and the margin and background settings, plus four optional lifecycle
 * listeners held in fields here. Each content setter calls onMutation before writing and returns
 * this, so calls chain through the SpaceyLoginHolderBuilder interface. When a controller adds the
 * model, addTo registers it with debug validation, and binding checks before and after that the
 * model has not changed since. equals and hashCode define the model's identity for diffing: text,
 * image, margins and colors by value, but listeners and click callbacks only by whether they are
 * set.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Holder type parameter ties every listener and bind callback to the view holder made by
 * createNewHolder.
 */
public class SpaceyLoginHolder_ extends SpaceyLoginHolder implements GeneratedModel<SpaceyLoginHolder.Holder>, SpaceyLoginHolderBuilder {
  /**
   * Listener fields are not shown content: equals compares them only by null-ness, toString leaves
   * them out, and reset clears them.
   */
  private OnModelBoundListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base addTo; it records the model's state so later binds can detect changes
    // made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceyLoginHolder.Holder object,
      final int position) {
    // Runs before the view is bound; a setter called after addTo changes hashCode, and this check
    // then fails with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceyLoginHolder.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public SpaceyLoginHolder_ onBind(
      OnModelBoundListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Registering a listener counts as a change, since equals and hashCode see whether it is null,
    // so setting one on an added model is caught like any other mutation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(SpaceyLoginHolder.Holder object) {
    // Base unbind runs first, so the unbound listener is always called last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public SpaceyLoginHolder_ onUnbind(
      OnModelUnboundListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceyLoginHolder.Holder object) {
    // Here the listener runs before the base handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model visibility state has changed.
   */
  @Override
  public SpaceyLoginHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyLoginHolder.Holder object) {
    // Same order as the state callback: the listener gets all four measures first, then the base
    // handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model visibility has changed.
   */
  @Override
  public SpaceyLoginHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceyLoginHolder_ spaceyImage(SpaceyImage spaceyImage) {
    // Every content setter follows this pattern: onMutation before the field is written, so the
    // change is checked first, then this for chaining.
    onMutation();
    this.spaceyImage = spaceyImage;
    return this;
  }

  /**
   * Plain getters read the inherited field with no validation or copying.
   */
  public SpaceyImage spaceyImage() {
    return spaceyImage;
  }

  @Override
  public SpaceyLoginHolder_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SpaceyLoginHolder_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  @Override
  public SpaceyLoginHolder_ onLoginButtonClick(Function0<Unit> onLoginButtonClick) {
    onMutation();
    this.onLoginButtonClick = onLoginButtonClick;
    return this;
  }

  public Function0<Unit> onLoginButtonClick() {
    return onLoginButtonClick;
  }

  @Override
  public SpaceyLoginHolder_ onRegisterButtonClick(Function0<Unit> onRegisterButtonClick) {
    onMutation();
    this.onRegisterButtonClick = onRegisterButtonClick;
    return this;
  }

  public Function0<Unit> onRegisterButtonClick() {
    return onRegisterButtonClick;
  }

  @Override
  public SpaceyLoginHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margin and color settings live in the base class and are reached through its setters and
    // getters, not as fields assigned here.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyLoginHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Unlike the horizontal and vertical margins, the per-side margins are nullable Integer, and
   * null is their reset value.
   */
  @Override
  public SpaceyLoginHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyLoginHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyLoginHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyLoginHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyLoginHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyLoginHolder_ backgroundColor(Integer backgroundColorValue) {
    onMutation();
    // The raw color and the color resource id are stored independently; nothing in this class
    // decides which one applies.
    super.setBackgroundColor(backgroundColorValue);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyLoginHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyLoginHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyLoginHolder_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the base and narrow the
    // return type to SpaceyLoginHolder_, so chained calls keep the generated type; none calls
    // onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ id(@androidx.annotation.Nullable CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyLoginHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyLoginHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyLoginHolder.Holder createNewHolder() {
    // Each call creates a fresh SpaceyLoginHolder.Holder, the holder type passed to bind, unbind
    // and the visibility callbacks.
    return new Holder();
  }

  @Override
  public SpaceyLoginHolder_ reset() {
    // Returns every property to its default: listeners, content, per-side margins and colors to
    // null, the two int margins to 0 and both flags to false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.spaceyImage = null;
    this.title = null;
    this.subtitle = null;
    this.onLoginButtonClick = null;
    this.onRegisterButtonClick = null;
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
    // Base reset runs last, after this class's state is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceyLoginHolder_)) return false;
    // Base equality is checked first, so models that differ in base state never reach the field
    // comparisons.
    if (!super.equals(o)) return false;
    SpaceyLoginHolder_ that = (SpaceyLoginHolder_) o;
    // Listeners count only by presence: two models holding different non-null listeners still
    // compare equal here.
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
    // Content and nullable values use null-safe equals: both null is a match, one null against a
    // value is not.
    if (spaceyImage != null ? !spaceyImage.equals(that.spaceyImage) : that.spaceyImage != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if ((onLoginButtonClick == null) != (that.onLoginButtonClick == null)) {
      return false;
    }
    if ((onRegisterButtonClick == null) != (that.onRegisterButtonClick == null)) {
      return false;
    }
    // The int margins and the boolean flags compare by value directly.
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
    // Mixes in each property in the same order as equals, using result = 31 * result + term; for
    // example, a base hash of 7 with a bound listener set gives 31 * 7 + 1 = 218 after the first
    // step.
    int result = super.hashCode();
    // Listeners and callbacks add 1 when set and 0 when null, matching their presence-only
    // comparison in equals, so equal models always hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spaceyImage != null ? spaceyImage.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (onLoginButtonClick != null ? 1 : 0);
    result = 31 * result + (onRegisterButtonClick != null ? 1 : 0);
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
    // Lists content, margins and colors but leaves out listeners and click callbacks, then appends
    // the base toString.
    return "SpaceyLoginHolder_{"
        + "spaceyImage=" + spaceyImage
        + ", title=" + title
        + ", subtitle=" + subtitle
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
