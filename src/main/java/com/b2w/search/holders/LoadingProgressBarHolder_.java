/*
 * Describes an Epoxy model for a loading-indicator row, holding an optional background color and
 * up to four lifecycle listeners. Binding creates a ProgressIndicatorHolder.Holder for the view.
 * addTo registers the model with a controller. handlePreBind and handlePostBind then check that
 * the model has not changed since it was added. Unbind and visibility events are forwarded to
 * whichever listeners are set. equals and hashCode look only at whether each listener is present,
 * plus the color. reset clears all of this state before delegating to the parent reset.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.ProgressIndicatorHolder;

/**
 * Generated model of LoadingProgressBarHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class LoadingProgressBarHolder_ extends LoadingProgressBarHolder implements GeneratedModel<ProgressIndicatorHolder.Holder>, LoadingProgressBarHolderBuilder {
    /**
     * Set only through onBind. It stays null otherwise, and handlePostBind then skips the
     * callback.
     */
    private OnModelBoundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set only through onUnbind. When it is null, unbind just runs the parent logic.
     */
    private OnModelUnboundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Set through the onVisibilityStateChanged(listener) overload. It is read by the int-state
     * callback below.
     */
    private OnModelVisibilityStateChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Set through the onVisibilityChanged(listener) overload. It receives the percent and pixel
     * visibility values.
     */
    private OnModelVisibilityChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public LoadingProgressBarHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller, so that the validate calls made during binding
        // have an add-time state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, ProgressIndicatorHolder.Holder data, int position) {
        // Runs before any binding happens, so a change made after addTo fails here with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ProgressIndicatorHolder.Holder data, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the validation below. If a bound listener mutates the
            // model, that is caught immediately by the second check.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoadingProgressBarHolder_ onBind(OnModelBoundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> listener) {
        // Marks the mutation before the field changes. Per the class note, Epoxy can then report a
        // change made after the model was added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ProgressIndicatorHolder.Holder object) {
        // Parent unbind runs first and the listener last. This is the opposite order from the
        // visibility callbacks, which notify the listener before the parent.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LoadingProgressBarHolder_ onUnbind(OnModelUnboundListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProgressIndicatorHolder.Holder object) {
        // The listener is notified before the parent handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LoadingProgressBarHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProgressIndicatorHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The arguments are reordered here. The listener gets the holder second, while this
            // override receives it last.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LoadingProgressBarHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<LoadingProgressBarHolder_, ProgressIndicatorHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ backgroundColor(int backgroundColor) {
        onMutation();
        // The int is boxed into an Integer, so a color that was never set reads back as null
        // rather than 0.
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        // Returns null when no color was set or after reset.
        return super.getBackgroundColor();
    }

    @Override
    public LoadingProgressBarHolder_ id(long id) {
        // The id, layout, spanSizeOverride and show/hide overrides only narrow the return type for
        // chaining. Unlike the listener setters, none of them calls onMutation in this class.
        super.id(id);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadingProgressBarHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ProgressIndicatorHolder.Holder createNewHolder() {
        // Gives each view its own new holder, so no holder state is shared between rows.
        return new ProgressIndicatorHolder.Holder();
    }

    @Override
    public LoadingProgressBarHolder_ reset() {
        // All four listeners are cleared, and the color is reset to null before the parent reset
        // runs, so a reused model starts with no state from the previous use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setBackgroundColor(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingProgressBarHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoadingProgressBarHolder_ that = (LoadingProgressBarHolder_) o;
        // Listeners are compared only on being null or not. Replacing one non-null listener with
        // another therefore leaves equals true.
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
        // Null-safe color check: equal when both are null, or when both are set and equal by
        // value.
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not, which matches the presence-only equals.
        // Example: parent hash h, only the bound listener set, and no color gives
        // ((((31h+1)·31)·31)·31)·31. This is computed with int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the background color, then appends the parent's own string.
        return "LoadingProgressBarHolder_{" +
                "backgroundColor=" + getBackgroundColor() +
                "}" + super.toString();
    }
}
