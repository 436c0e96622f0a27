/*
 * Extends SpaceyIFrameURLHolder into an Epoxy model that a controller can add, bind and compare.
 * Chained setters store a URL, margins and background settings; each one first calls onMutation so
 * Epoxy's change checks apply, then returns this. Epoxy calls handlePreBind before binding and
 * handlePostBind after it, and both check that the model's state has not changed since addTo.
 * Unbind and the two visibility callbacks run the parent's handling plus the matching listener,
 * held in four nullable fields. equals, hashCode and reset all cover the same set of properties,
 * so a new property must be added to all three.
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

public class SpaceyIFrameURLHolder_ extends SpaceyIFrameURLHolder implements GeneratedModel<SpaceyIFrameURLHolder.Holder>, SpaceyIFrameURLHolderBuilder {
    /**
     * Optional callbacks that are null until set. Each is assigned only by its matching onBind,
     * onUnbind or onVisibility setter, and reset clears them.
     */
    private OnModelBoundListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first. addWithDebugValidation then records it so that the
        // later state checks have a baseline to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, SpaceyIFrameURLHolder.Holder object, final int position) {
        // Compares the current state with the state recorded at add time. The position goes into
        // the error message if a setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SpaceyIFrameURLHolder.Holder object, int position) {
        // The listener runs before the second check, so a listener that mutates the model is
        // caught as well.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SpaceyIFrameURLHolder_ onBind(
            OnModelBoundListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener) {
        // The mutation check runs before the field changes, so a listener swapped in after add is
        // reported just like any other property change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SpaceyIFrameURLHolder.Holder object) {
        // The parent unbinds first, so the listener sees the holder after the parent's cleanup,
        // not before it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SpaceyIFrameURLHolder_ onUnbind(
            OnModelUnboundListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SpaceyIFrameURLHolder.Holder object) {
        // The order is the reverse of unbind: the listener is told first and the parent handles
        // the change afterwards.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SpaceyIFrameURLHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SpaceyIFrameURLHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SpaceyIFrameURLHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SpaceyIFrameURLHolder_, SpaceyIFrameURLHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ url(String url) {
        onMutation();
        // Writes the inherited url field directly instead of going through a parent setter. Null
        // is accepted and is also the reset value.
        this.url = url;
        return this;
    }

    public String url() {
        return url;
    }

    @Override
    public SpaceyIFrameURLHolder_ horizontalMargin(int horizontalMargin) {
        // All margin setters share one pattern: a mutation check, then storing through the
        // parent's setter, then returning this. Horizontal and vertical are ints that reset to 0.
        // Start, end, top and bottom are Integers, so they may be null, which is their reset
        // value.
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public SpaceyIFrameURLHolder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    @Override
    public SpaceyIFrameURLHolder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public SpaceyIFrameURLHolder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public SpaceyIFrameURLHolder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public SpaceyIFrameURLHolder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    @Override
    public SpaceyIFrameURLHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    @Override
    public SpaceyIFrameURLHolder_ backgroundColor(Integer rgb) {
        // The colour can be given as an rgb Integer here or as backgroundColorId together with
        // useColorResourceId. Both are stored independently, and nothing here chooses between
        // them.
        onMutation();
        super.setBackgroundColor(rgb);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public SpaceyIFrameURLHolder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public SpaceyIFrameURLHolder_ useColorResourceId(boolean useColorResourceId) {
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    @Override
    public SpaceyIFrameURLHolder_ id(long id) {
        // The id, layout, span and show/hide overrides just delegate unchanged and narrow the
        // return type to this class. That keeps a chain such as id(...).url(...) compiling without
        // casts.
        super.id(id);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SpaceyIFrameURLHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected SpaceyIFrameURLHolder.Holder createNewHolder() {
        // Returns a new Holder on each call, so no holder instance is shared between views.
        return new SpaceyIFrameURLHolder.Holder();
    }

    @Override
    public SpaceyIFrameURLHolder_ reset() {
        // Puts every property back to its starting value: listeners and url to null, int margins
        // to 0, Integer margins and colours to null, flags to false. The parent is reset last. The
        // setters are called on super directly, so onMutation is skipped.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        url = null;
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
        if (!(o instanceof SpaceyIFrameURLHolder_)) {
            return false;
        }
        // The parent's own fields must match before any property of this class is checked.
        if (!super.equals(o)) {
            return false;
        }
        SpaceyIFrameURLHolder_ that = (SpaceyIFrameURLHolder_) o;
        // Listeners count only by presence. Two models whose bound listeners are different lambdas
        // still compare equal, but a model with a listener never equals one without.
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
        // Null-safe comparison: two null urls are equal, while null against a non-null url is not.
        // Each Integer field below uses the same pattern.
        if (url != null ? !url.equals(that.url) : that.url != null) {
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
        // Folds in the same fields in the same order as equals, multiplying by 31 at each step.
        // Listeners count as 1 or 0, matching equals. For example, with parent hash h and only a
        // bound listener set, the first step gives 31*h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        // Int fields are added as they are. For example, a horizontal margin of 16 contributes
        // 31*result + 16.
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
        // Lists every property except the listeners, then appends the parent's string after the
        // closing brace.
        return "SpaceyIFrameURLHolder_{"
                + "url=" + url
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
