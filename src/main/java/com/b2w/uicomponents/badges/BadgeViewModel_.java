/*
 * Holds a badge's settings, builds a BadgeView in code, and copies those settings onto the view
 * when an EpoxyController binds it. Callers chain the setters, which return the same instance.
 * Each setter calls onMutation before it changes a field, so a change made after the model was
 * added can be caught. addTo requires type to have been set. Binding then runs handlePreBind, then
 * bind (the full version or the one that diffs against a previous model), then handlePostBind.
 * equals and hashCode cover every attribute but only note whether each listener is present, so two
 * models with different listener instances still compare equal.
 */
package com.b2w.uicomponents.badges;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.epoxy.BaseEpoxyModels;

import java.util.BitSet;

public class BadgeViewModel_ extends BaseEpoxyModels<BadgeView>
        implements GeneratedModel<BadgeView>, BadgeViewModelBuilder {
    private OnModelBoundListener<BadgeViewModel_, BadgeView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BadgeViewModel_, BadgeView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BadgeViewModel_, BadgeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BadgeViewModel_, BadgeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Only bit 0 is read or written in this class; it records that type(String) was called, and
     * reset() clears it so type must be set again before the next addTo.
     */
    private final BitSet assignedAttributes = new BitSet(8);
    /**
     * Unlike the other strings this has no initializer, but it is still null until type(String) is
     * called, which the check in addTo relies on.
     */
    private String type;

    private String text = null;

    private String style = null;

    private String color = null;

    private String customBackgroundColor = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The type check runs only after both calls, so a missing type surfaces as an
        // IllegalStateException while the model is being added, before any view is bound.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setType");
        }
    }

    @Override
    protected BadgeView buildView(ViewGroup parent) {
        // The view is built from the parent's context with no layout resource; MarginLayoutParams
        // gives the view margin fields, and both dimensions wrap the content.
        BadgeView v = new BadgeView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BadgeView object, int position) {
        // Fails with this message if the model's state differs from when it was added, so edits
        // made between addTo and bind are reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(BadgeView object) {
        // Every attribute is pushed on each full bind, nulls included, so a recycled view does not
        // keep values from the model it showed before; the partial bind below calls the setters in
        // the same order.
        super.bind(object);
        object.setColor(color);
        object.setStyle(style);
        object.setType(type);
        object.setCustomBackgroundColor(customBackgroundColor);
        object.setText(text);
    }

    /**
     * When the previous model is also a BadgeViewModel_, only the setters whose value changed are
     * called; for example, if only text went from "A" to "B", just setText("B") runs. Any other
     * previous model falls back to the full bind. super.bind runs in both paths.
     */
    public void bind(BadgeView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof BadgeViewModel_)) {
            bind(object);
            return;
        }
        BadgeViewModel_ that = (BadgeViewModel_) previousModel;
        super.bind(object);
        // Null-safe comparison: two nulls count as equal, and one null against a value counts as a
        // change.
        if ((color != null ? !color.equals(that.color) : that.color != null)) {
            object.setColor(color);
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            object.setStyle(style);
        }
        if ((type != null ? !type.equals(that.type) : that.type != null)) {
            object.setType(type);
        }
        if ((customBackgroundColor != null ? !customBackgroundColor.equals(that.customBackgroundColor) : that.customBackgroundColor != null)) {
            object.setCustomBackgroundColor(customBackgroundColor);
        }
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            object.setText(text);
        }
    }

    @Override
    public void handlePostBind(BadgeView object, int position) {
        // The bound listener runs before the second state check, so a listener that changes the
        // model makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last, after all setters and the listener, so the view sees the complete set of
        // values at once.
        object.onPropsSet();
    }

    @Override
    public BadgeViewModel_ onBind(OnModelBoundListener<BadgeViewModel_, BadgeView> listener) {
        // onMutation comes before the assignment so a model that is already added can reject or
        // record the change before state moves.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BadgeView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BadgeViewModel_ onUnbind(OnModelUnboundListener<BadgeViewModel_, BadgeView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BadgeView object) {
        // The listener sees the event before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BadgeViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BadgeViewModel_, BadgeView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BadgeView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Arguments are reordered for the listener: the view comes before the percentages and
            // pixel sizes.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BadgeViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BadgeViewModel_, BadgeView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public BadgeViewModel_ type(String type) {
        // type is the one attribute that rejects null; the other string setters store null as
        // given.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        // The bit is set only after the null check passes, so a rejected call leaves addTo still
        // failing.
        assignedAttributes.set(0);
        onMutation();
        this.type = type;
        return this;
    }

    public String type() {
        return type;
    }

    public BadgeViewModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    public BadgeViewModel_ style(String style) {
        onMutation();
        this.style = style;
        return this;
    }

    public String style() {
        return style;
    }

    public BadgeViewModel_ color(String color) {
        onMutation();
        this.color = color;
        return this;
    }

    public String color() {
        return color;
    }

    public BadgeViewModel_ customBackgroundColor(String customBackgroundColor) {
        onMutation();
        this.customBackgroundColor = customBackgroundColor;
        return this;
    }

    public String customBackgroundColor() {
        return customBackgroundColor;
    }

    /**
     * The margins and the int background color live in the base class; these setters and getters
     * only delegate to it after onMutation.
     */
    public BadgeViewModel_ horizontalMargin(int horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    public BadgeViewModel_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    public BadgeViewModel_ backgroundColor(int backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public int backgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * The id overloads delegate to the base class and return this so they can sit inside a setter
     * chain.
     */
    public BadgeViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BadgeViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BadgeViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public BadgeViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BadgeViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public BadgeViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, since the view is created in buildView and no layout resource exists;
     * getDefaultLayout throws for the same reason.
     */
    @Override
    public BadgeViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BadgeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BadgeViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BadgeViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BadgeViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The badge always spans the full row; in a grid of 3 spans it returns 3 whatever the
        // position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public BadgeViewModel_ reset() {
        // Returns the model to its defaults: listeners and strings become null, the base-class
        // ints become 0, and the type flag is cleared, so addTo fails until type is set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        type = null;
        text = null;
        style = null;
        color = null;
        customBackgroundColor = null;
        super.setHorizontalMargin(0);
        super.setVerticalMargin(0);
        super.setBackgroundColor(0);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BadgeViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BadgeViewModel_ that = (BadgeViewModel_) o;
        // Listeners are compared only by whether they are set, never by identity, so a new lambda
        // on each rebuild does not make the models differ.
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
        // String attributes use the same null-safe equality as the partial bind.
        if ((type != null ? !type.equals(that.type) : that.type != null)) {
            return false;
        }
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        if ((color != null ? !color.equals(that.color) : that.color != null)) {
            return false;
        }
        if ((customBackgroundColor != null ? !customBackgroundColor.equals(that.customBackgroundColor) : that.customBackgroundColor != null)) {
            return false;
        }
        // The base-class ints are compared through their getters, since their fields belong to the
        // superclass.
        if (getHorizontalMargin() != that.getHorizontalMargin()) {
            return false;
        }
        if (getVerticalMargin() != that.getVerticalMargin()) {
            return false;
        }
        if (getBackgroundColor() != that.getBackgroundColor()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each attribute with the usual multiply-by-31
        // step. A set listener adds 1 and an unset one adds 0, which matches how equals treats
        // listeners. For example, with all strings null and all ints 0, only the base hash and the
        // listener flags shape the result.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (customBackgroundColor != null ? customBackgroundColor.hashCode() : 0);
        result = 31 * result + getHorizontalMargin();
        result = 31 * result + getVerticalMargin();
        result = 31 * result + getBackgroundColor();
        return result;
    }

    @Override
    public String toString() {
        // The attributes appear first, and the base class's own string is added after the closing
        // brace.
        return "BadgeViewModel_{"
                + "type_String=" + type
                + ", text_String=" + text
                + ", style_String=" + style
                + ", color_String=" + color
                + ", customBackgroundColor_String=" + customBackgroundColor
                + ", horizontalMargin=" + getHorizontalMargin()
                + ", verticalMargin=" + getVerticalMargin()
                + ", backgroundColor=" + getBackgroundColor()
                + "}" + super.toString();
    }
}
