/*
 * Model for one text row in a list: it keeps the text plus margin and background settings behind
 * chained setters, creates its Holder, and passes bind, unbind and visibility events to optional
 * listeners. Every property setter calls onMutation() before writing, and addTo records the
 * model's state so that handlePreBind and handlePostBind can check it was not changed afterwards.
 * equals and hashCode cover every property but only the presence of each listener. As a result,
 * the controller's diffing treats two models with the same settings as equal whatever listener
 * objects they hold. reset returns all of this to defaults.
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

public class SpaceyTextHolder_ extends SpaceyTextHolder implements GeneratedModel<SpaceyTextHolder.Holder>, SpaceyTextHolderBuilder {
    /**
     * Optional callbacks, null until set through their registering methods and cleared again by
     * reset; only whether each one is null counts in equals and hashCode.
     */
    private OnModelBoundListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Registration with the controller happens first, then addWithDebugValidation records the
        // state that validateStateHasNotChangedSinceAdded later compares against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SpaceyTextHolder.Holder object, final int position) {
        // Fails the bind if any property changed between addTo and now, for example a setter
        // called on a model already handed to the controller; the message names that window.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SpaceyTextHolder.Holder object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the second check, so a listener that changes this model is
            // caught there and reported with the during-bind message.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SpaceyTextHolder_ onBind(OnModelBoundListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> listener) {
        // onMutation comes before the assignment so that a change to a model already added to a
        // controller is seen before any field changes; every setter below keeps the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SpaceyTextHolder.Holder object) {
        // Base unbind runs first and the listener second, the reverse of the two visibility
        // handlers below, which call their listener before the base class.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SpaceyTextHolder_ onUnbind(OnModelUnboundListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SpaceyTextHolder.Holder object) {
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SpaceyTextHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SpaceyTextHolder.Holder object) {
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SpaceyTextHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SpaceyTextHolder_, SpaceyTextHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SpaceyTextHolder_ text(String text) {
        onMutation();
        // text is a base-class field written directly, while the margin and colour properties go
        // through the base class's setters and getters.
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    @Override
    public SpaceyTextHolder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public SpaceyTextHolder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    @Override
    public SpaceyTextHolder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public SpaceyTextHolder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public SpaceyTextHolder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public SpaceyTextHolder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    @Override
    public SpaceyTextHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    @Override
    public SpaceyTextHolder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public SpaceyTextHolder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public SpaceyTextHolder_ useColorResourceId(boolean useColorResourceId) {
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    @Override
    public SpaceyTextHolder_ id(long id) {
        // These id, layout, spanSizeOverride, show and hide overrides only delegate and return
        // this typed as SpaceyTextHolder_, so chained calls keep access to the setters above.
        super.id(id);
        return this;
    }

    @Override
    public SpaceyTextHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpaceyTextHolder_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SpaceyTextHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SpaceyTextHolder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SpaceyTextHolder_ id(CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public SpaceyTextHolder_ layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public SpaceyTextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SpaceyTextHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public SpaceyTextHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SpaceyTextHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected SpaceyTextHolder.Holder createNewHolder() {
        // Called by the base class when a new view holder is needed; each call returns a new
        // instance.
        return new SpaceyTextHolder.Holder();
    }

    @Override
    public SpaceyTextHolder_ reset() {
        // Clears every listener and property to its default before the base reset, so a reused
        // model keeps nothing from its last configuration; a new property needs a line here as
        // well as in equals, hashCode and toString.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.text = null;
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
        if(this == o) {
            return true;
        }
        if(!(o instanceof SpaceyTextHolder_)) {
            return false;
        }
        // Base-class state is compared before the cast and the field checks, so a mismatch there
        // ends the comparison early.
        if(!super.equals(o)) {
            return false;
        }
        SpaceyTextHolder_ that = (SpaceyTextHolder_)o;
        // Listeners compare only by presence: two models holding different non-null bound
        // listeners are equal, while one with a listener and one without are not, so swapping a
        // listener alone does not make the model differ.
        if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that
                .onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that
                .onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: two null texts are equal, null and non-null are not, and otherwise
        // String.equals decides; the boxed margins and colours below follow the same pattern.
        if(text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (getHorizontalMargin() != that.getHorizontalMargin()) {
            return false;
        }
        if (getVerticalMargin() != that.getVerticalMargin()) {
            return false;
        }
        if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin())
                : that.getStartMargin() != null) {
            return false;
        }
        if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin())
                : that.getEndMargin() != null) {
            return false;
        }
        if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin())
                : that.getTopMargin() != null) {
            return false;
        }
        if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin())
                : that.getBottomMargin() != null) {
            return false;
        }
        if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
            return false;
        }
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor())
                : that.getBackgroundColor() != null) {
            return false;
        }
        if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId())
                : that.getBackgroundColorId() != null) {
            return false;
        }
        if (getUseColorResourceId() != that.getUseColorResourceId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Covers the same fields in the same order as equals, folding each into result with factor
        // 31, and listeners add 1 or 0 by presence. With base hash h and only the bound listener
        // set, the four listener steps give (31*h + 1) * 31 * 31 * 31 before text is folded in.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        // int margins are added as they are; any overflow wraps around under int arithmetic, which
        // a hash value tolerates.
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
        // Lists every property but none of the listeners, and appends the base class's string
        // after the closing brace.
        return "SpaceyTextHolder_{" +
                "text=" + text +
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
