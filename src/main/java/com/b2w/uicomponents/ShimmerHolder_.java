/*
 * Defines an Epoxy model for ShimmerHolder that adds optional bind, unbind and visibility
 * listeners and chainable property setters, and compares models by value. Every property or
 * listener setter calls onMutation before it writes, and then returns this so calls can be
 * chained. When the model is added, addTo runs addWithDebugValidation, and the checks in
 * handlePreBind and handlePostBind compare the model's state against what was recorded then. The
 * equals and hashCode methods cover every margin and color property plus whether each listener is
 * set, so Epoxy's diffing treats a change to any of them as a changed model. reset returns all of
 * this state to its defaults.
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

public class ShimmerHolder_ extends ShimmerHolder implements GeneratedModel<ShimmerHolder.Holder>, ShimmerHolderBuilder {
    /**
     * Null means no bound listener is set; equals and hashCode look only at whether it is null,
     * never at which listener it is.
     */
    private OnModelBoundListener<ShimmerHolder_, ShimmerHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Listener run after super.unbind; like the other three listener fields, only its presence
     * affects equality.
     */
    private OnModelUnboundListener<ShimmerHolder_, ShimmerHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Receives the integer visibility state before the superclass handles it.
     */
    private OnModelVisibilityStateChangedListener<ShimmerHolder_, ShimmerHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives visible percentages and pixel sizes before the superclass handles them.
     */
    private OnModelVisibilityChangedListener<ShimmerHolder_, ShimmerHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ShimmerHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first, and then debug validation records its state so
        // later bind checks have something to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ShimmerHolder.Holder dataBindingHolder, final int position) {
        // Checks the model against the state recorded in addTo and fails with this message if a
        // setter ran in between; the holder arguments are not used here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ShimmerHolder.Holder object, int position) {
        // The listener runs before the second check, so a listener that mutates this model during
        // binding is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    @Override
    public ShimmerHolder_ onBind(OnModelBoundListener<ShimmerHolder_, ShimmerHolder.Holder> listener) {
        // Called before the write, so Epoxy can flag a listener change made after the model was
        // added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ShimmerHolder.Holder object) {
        // Superclass cleanup runs before the listener, so the listener sees the holder after the
        // model's own unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    @Override
    public ShimmerHolder_ onUnbind(OnModelUnboundListener<ShimmerHolder_, ShimmerHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShimmerHolder.Holder object) {
        // The listener is notified before the superclass, so it runs ahead of any base-class
        // visibility handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener that will be called when the visibility state of this model changes.
     */
    @Override
    public ShimmerHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShimmerHolder_, ShimmerHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShimmerHolder.Holder object) {
        // The arguments are reordered for the listener, which takes the model and holder first and
        // then the height and width percentages and pixel sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Register a listener that will be called when the visibility of this model changes.
     */
    @Override
    public ShimmerHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ShimmerHolder_, ShimmerHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ShimmerHolder_ horizontalMargin(int horizontalMargin) {
        // Each property setter follows this pattern: onMutation first, then the superclass setter,
        // then return this.
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    /**
     * Each plain getter like this one reads the superclass value without calling onMutation, so
     * reading never counts as a change.
     */
    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public ShimmerHolder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    @Override
    public ShimmerHolder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public ShimmerHolder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public ShimmerHolder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public ShimmerHolder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    @Override
    public ShimmerHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    @Override
    public ShimmerHolder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public ShimmerHolder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public ShimmerHolder_ useColorResourceId(boolean useColorResourceId) {
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    @Override
    public ShimmerHolder_ id(long id) {
        // Every id, layout, span and show overload delegates to the superclass and only narrows
        // the return type, so a chain keeps ShimmerHolder_ and its setters; unlike the property
        // setters, none of them calls onMutation here.
        super.id(id);
        return this;
    }

    @Override
    public ShimmerHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ShimmerHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShimmerHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShimmerHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShimmerHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShimmerHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ShimmerHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ShimmerHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public ShimmerHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShimmerHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ShimmerHolder.Holder createNewHolder() {
        // Returns a fresh holder on each call; no holder is cached in this model.
        return new ShimmerHolder.Holder();
    }

    @Override
    public ShimmerHolder_ reset() {
        // Drops all four listeners so a reused model does not fire callbacks registered for its
        // previous use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The int margins return to 0, the Integer margins and colors to null, and both flags to
        // false; the base-class reset runs last.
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
        if (!(o instanceof ShimmerHolder_)) {
            return false;
        }
        // The superclass comparison runs before any field here, so a difference there ends the
        // check early.
        if (!super.equals(o)) {
            return false;
        }
        ShimmerHolder_ that = (ShimmerHolder_) o;
        // Compares listeners only by presence: two models with different non-null bound listeners
        // are still equal here.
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
        if (getHorizontalMargin() != that.getHorizontalMargin()) {
            return false;
        }
        if (getVerticalMargin() != that.getVerticalMargin()) {
            return false;
        }
        // Integer values are compared with equals, not ==, so boxed values outside the small
        // cached range still match; null equals only null, so null and 0 differ.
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
        // Mirrors equals field by field in the same order, so models that are equal always produce
        // the same hash.
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. For example, with a superclass hash of h and
        // only the bound listener set, this line gives 31*h+1, and each later line multiplies the
        // running result by 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getHorizontalMargin();
        result = 31 * result + getVerticalMargin();
        // A null Integer contributes 0, so a null margin and a zero margin differ in equals, yet
        // hashing a 0 Integer also contributes 0, which is only a hash collision.
        result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
        result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
        result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
        result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
        // Booleans contribute 1 for true and 0 for false, matching the direct boolean comparison
        // in equals.
        result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
        result = 31 * result + (getUseColorResourceId() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the properties but not the listeners, then appends the superclass description
        // after the closing brace.
        return "ShimmerHolder_{"
                + "horizontalMargin=" + getHorizontalMargin()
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
