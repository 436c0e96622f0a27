/*
 * Describes one full-width button row for a list built by an EpoxyController: chained setters
 * record the button's icons, colours, loading state, two kinds of title, text style and click
 * callback, and then a bound view of type B2WButton is driven from those values. A BitSet shared
 * by the setters, addTo and both bind methods records which required or alternative values were
 * supplied. The controller calls addTo, which rejects the model if a required value is missing.
 * Binding then copies state onto the view, either in full or only where it differs from the
 * previously bound model. Unbind, reset, equals and hashCode keep the same set of fields in step.
 */
package com.b2w.uicomponents.basic;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.b2w.uicomponents.epoxy.BaseEpoxyModels;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds its own view in code rather than from a layout resource, so every layout-based entry
 * point throws. Each setter returns this, which is what lets the builder calls be chained.
 */
public class B2WButtonModel_ extends BaseEpoxyModels<B2WButton> implements GeneratedModel<B2WButton>, B2WButtonModelBuilder {
    /**
     * Optional callbacks for the view's lifecycle. equals and hashCode compare only whether each
     * one is set, not which instance it is.
     */
    private OnModelBoundListener<B2WButtonModel_, B2WButton> onModelBoundListener;
    private OnModelUnboundListener<B2WButtonModel_, B2WButton> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<B2WButtonModel_, B2WButton> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<B2WButtonModel_, B2WButton> onModelVisibilityChangedListener;
    /**
     * Bit indexes used in this class: 2 type, 3 string icon tint, 4 integer icon tint, 8
     * title(String), 11 titleStyle, 12 the title text kept in titleData. Bits 3 and 4 are never
     * both set.
     */
    private final BitSet assignedAttributes = new BitSet(17);
    private int leftIcon = 0;
    private int rightIcon = 0;
    private B2WButton.TYPE type;
    private String iconTintColorString;
    private int iconTintColorInt = 0;
    private int backgroundTint = 0;
    private boolean isLoading = false;
    private int loadingColor = 0;
    private String title;
    /**
     * Nullable, unlike title, and it is bound on every full bind whatever its value.
     */
    private String titleIfNotBullOrBlank = null;
    private int titleColor = 0;
    private Typeface titleStyle;
    /**
     * Holds the title text given as a CharSequence, a string resource, a formatted resource or a
     * plural resource. It is resolved against the view's Context only when the model is bound.
     */
    private StringAttributeData titleData = new StringAttributeData();
    private Function0<Unit> onClickListener = null;

    /**
     * Runs when the model is added to a controller and checks the required values after the base
     * class has added it. For example, a model given type, titleStyle and title(R.string.x) but
     * never title(String) fails on the first check, with the setTitle message.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs before the required-value checks, so the base class can validate the model at the
        // moment it is added.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(8)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setType");
        }
        // Bit 12 is separate from bit 8. Passing a variable typed as String resolves to
        // title(String), so bit 12 needs a CharSequence-typed argument or a resource id.
        if (!assignedAttributes.get(12)) {
            throw new IllegalStateException("A value is required for title");
        }
        if (!assignedAttributes.get(11)) {
            throw new IllegalStateException("A value is required for setTitleStyle");
        }
    }

    /**
     * The margin-capable layout params fill the parent's width and fit their content's height, and
     * they are set once when the view is created.
     */
    @Override
    protected B2WButton buildView(ViewGroup parent) {
        B2WButton v = new B2WButton(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, B2WButton object, final int position) {
        // Fails the bind if any setter ran after the model was added, so a view never shows values
        // that were not part of the diff.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind, used when there is no comparable previous model. It pushes every value onto the
     * view, including nulls and zeros left at their defaults.
     */
    @Override
    public void bind(B2WButton object) {
        super.bind(object);
        object.setRightIcon(rightIcon);
        object.setTitle(title);
        object.setTitleColor(titleColor);
        object.setType(type);
        // Writes the resolved titleData text straight into the view's title field after setTitle
        // has run, so of the two title values the titleData text is the one assigned last.
        object.title = titleData.toString(object.getContext());
        object.setBackgroundTint(backgroundTint);
        object.setOnClickListener(onClickListener);
        object.setIsLoading(isLoading);
        object.setTitleStyle(titleStyle);
        object.setLeftIcon(leftIcon);
        object.setTitleIfNotBullOrBlank(titleIfNotBullOrBlank);
        // Whichever icon tint overload was called last wins. If neither was called, the integer
        // path sends the default 0.
        if (assignedAttributes.get(3)) {
            object.setIconTintColor(iconTintColorString);
        } else if (assignedAttributes.get(4)) {
            object.setIconTintColor(iconTintColorInt);
        } else {
            object.setIconTintColor(iconTintColorInt);
        }
        object.setLoadingColor(loadingColor);
    }

    /**
     * Partial bind. Each property is pushed only if it differs from the previous model's value,
     * which saves redundant view updates when a list is rebuilt with equal data.
     */
    @Override
    public void bind(B2WButton object, EpoxyModel previousModel) {
        // A previous model of another class has no fields to compare against, so everything is
        // rebound.
        if (!(previousModel instanceof B2WButtonModel_)) {
            bind(object);
            return;
        }
        B2WButtonModel_ that = (B2WButtonModel_) previousModel;
        super.bind(object);
        if (rightIcon != that.rightIcon) {
            object.setRightIcon(rightIcon);
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title);
        }
        if (titleColor != that.titleColor) {
            object.setTitleColor(titleColor);
        }
        if ((type != null ? !type.equals(that.type) : that.type != null)) {
            object.setType(type);
        }
        // titleData equality decides whether the text must be resolved again, so a model that
        // keeps the same resource id does not reload the string.
        if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
            object.title = titleData.toString(object.getContext());
        }
        if (backgroundTint != that.backgroundTint) {
            object.setBackgroundTint(backgroundTint);
        }
        // As in equals, only a change between null and non-null calls setOnClickListener here.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            object.setOnClickListener(onClickListener);
        }
        if (isLoading != that.isLoading) {
            object.setIsLoading(isLoading);
        }
        if ((titleStyle != null ? !titleStyle.equals(that.titleStyle) : that.titleStyle != null)) {
            object.setTitleStyle(titleStyle);
        }
        if (leftIcon != that.leftIcon) {
            object.setLeftIcon(leftIcon);
        }
        if ((titleIfNotBullOrBlank != null ? !titleIfNotBullOrBlank.equals(that.titleIfNotBullOrBlank) : that.titleIfNotBullOrBlank != null)) {
            object.setTitleIfNotBullOrBlank(titleIfNotBullOrBlank);
        }
        // The string tint is reapplied if the previous model used the integer tint or no tint,
        // even when the strings happen to match.
        if (assignedAttributes.get(3)) {
            if (that.assignedAttributes.get(3)) {
                if ((iconTintColorString != null ? !iconTintColorString.equals(that.iconTintColorString) : that.iconTintColorString != null)) {
                    object.setIconTintColor(iconTintColorString);
                }
            } else {
                object.setIconTintColor(iconTintColorString);
            }
        } else if (assignedAttributes.get(4)) {
            if (iconTintColorInt != that.iconTintColorInt) {
                object.setIconTintColor(iconTintColorInt);
            }
        } else {
            // Neither tint is set now. The view is reset to the integer value only if the previous
            // model had set one of them. With the int at its default of 0, a previous tint of
            // "#FFF" is replaced by 0.
            if ((that.assignedAttributes.get(3)) || (that.assignedAttributes.get(4))) {
                object.setIconTintColor(iconTintColorInt);
            }
        }
        if (loadingColor != that.loadingColor) {
            object.setLoadingColor(loadingColor);
        }
    }

    /**
     * Order matters: the bound listener may read the view first, then a change it made to the
     * model is caught, and only then does the view get onPropsSet to apply all the new values
     * together.
     */
    @Override
    public void handlePostBind(final B2WButton object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.onPropsSet();
    }

    public B2WButtonModel_ onBind(OnModelBoundListener<B2WButtonModel_, B2WButton> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * Runs the base unbind and the optional listener before clearing the click callback, so the
     * listener still sees the view as it was bound.
     */
    @Override
    public void unbind(B2WButton object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // The cast selects the Function0 overload, so a recycled view keeps no callback from this
        // model.
        object.setOnClickListener((Function0) null);
    }

    public B2WButtonModel_ onUnbind(OnModelUnboundListener<B2WButtonModel_, B2WButton> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    /**
     * The model's listener is told first, then the base class handles the same state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, B2WButton object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public B2WButtonModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<B2WButtonModel_, B2WButton> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, B2WButton object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public B2WButtonModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<B2WButtonModel_, B2WButton> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Like the other plain setters, this calls onMutation before the write, so a change made after
     * the model was added can be detected.
     */
    public B2WButtonModel_ leftIcon(int leftIcon) {
        onMutation();
        this.leftIcon = leftIcon;
        return this;
    }

    public int leftIcon() {
        return leftIcon;
    }

    public B2WButtonModel_ rightIcon(int rightIcon) {
        onMutation();
        this.rightIcon = rightIcon;
        return this;
    }

    public int rightIcon() {
        return rightIcon;
    }

    /**
     * A required value: null is rejected before bit 2 is set, so a failed call leaves the bit
     * unchanged.
     */
    public B2WButtonModel_ type(B2WButton.TYPE type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        assignedAttributes.set(2);
        onMutation();
        this.type = type;
        return this;
    }

    public B2WButton.TYPE type() {
        return type;
    }

    /**
     * Chooses the string tint. The integer bit is cleared and the integer value reset to 0, so
     * equals and hashCode see no leftover integer tint.
     */
    public B2WButtonModel_ iconTintColor(String iconTintColor) {
        if (iconTintColor == null) {
            throw new IllegalArgumentException("iconTintColor cannot be null");
        }
        assignedAttributes.set(3);
        assignedAttributes.clear(4);
        iconTintColorInt = 0;
        onMutation();
        this.iconTintColorString = iconTintColor;
        return this;
    }

    public String iconTintColorString() {
        return iconTintColorString;
    }

    /**
     * Integer counterpart of the string tint setter. The string is cleared to null so that only
     * one source of tint is ever remembered.
     */
    public B2WButtonModel_ iconTintColor(int iconTintColor) {
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        iconTintColorString = null;
        onMutation();
        this.iconTintColorInt = iconTintColor;
        return this;
    }

    public int iconTintColorInt() {
        return iconTintColorInt;
    }

    public B2WButtonModel_ backgroundTint(int backgroundTint) {
        onMutation();
        this.backgroundTint = backgroundTint;
        return this;
    }

    public int backgroundTint() {
        return backgroundTint;
    }

    public B2WButtonModel_ isLoading(boolean isLoading) {
        onMutation();
        this.isLoading = isLoading;
        return this;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public B2WButtonModel_ loadingColor(int loadingColor) {
        onMutation();
        this.loadingColor = loadingColor;
        return this;
    }

    public int loadingColor() {
        return loadingColor;
    }

    /**
     * Sets bit 8, which addTo requires, and keeps the value as given. It is separate from the
     * titleData text set by the other title overloads.
     */
    public B2WButtonModel_ title(String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        assignedAttributes.set(8);
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    /**
     * No null check and no bit, so this value is optional and may be null.
     */
    public B2WButtonModel_ titleIfNotBullOrBlank(String titleIfNotBullOrBlank) {
        onMutation();
        this.titleIfNotBullOrBlank = titleIfNotBullOrBlank;
        return this;
    }

    public String titleIfNotBullOrBlank() {
        return titleIfNotBullOrBlank;
    }

    public B2WButtonModel_ titleColor(int titleColor) {
        onMutation();
        this.titleColor = titleColor;
        return this;
    }

    public int titleColor() {
        return titleColor;
    }

    /**
     * Required by addTo through bit 11. A null Typeface is rejected before the bit is set.
     */
    public B2WButtonModel_ titleStyle(Typeface titleStyle) {
        if (titleStyle == null) {
            throw new IllegalArgumentException("titleStyle cannot be null");
        }
        assignedAttributes.set(11);
        onMutation();
        this.titleStyle = titleStyle;
        return this;
    }

    public Typeface titleStyle() {
        return titleStyle;
    }

    /**
     * Resolves the stored title text using the given Context, the same way bind does.
     */
    public CharSequence getTitle(Context context) {
        return titleData.toString(context);
    }

    /**
     * Sets bit 12 and stores the text in titleData, where it stays until bind resolves it.
     */
    public B2WButtonModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes.set(12);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        titleData.setValue(title);
        return this;
    }

    public B2WButtonModel_ title(int stringRes) {
        onMutation();
        assignedAttributes.set(12);
        titleData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are kept with the resource id and applied only when titleData is
     * resolved at bind.
     */
    public B2WButtonModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(12);
        titleData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource, the quantity that selects the plural form, and the format
     * arguments. All are resolved at bind.
     */
    public B2WButtonModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(12);
        titleData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * May be null. Unbind always clears the view's callback no matter what is set here.
     */
    public B2WButtonModel_ onClickListener(Function0<Unit> onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public Function0<Unit> onClickListener() {
        return onClickListener;
    }

    /**
     * The margin and background values are stored in the base class, so they are saved and
     * compared through its getters and setters.
     */
    public B2WButtonModel_ horizontalMargin(int horizontalPadding) {
        onMutation();
        super.setHorizontalMargin(horizontalPadding);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    public B2WButtonModel_ verticalMargin(int verticalPadding) {
        onMutation();
        super.setVerticalMargin(verticalPadding);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    public B2WButtonModel_ backgroundColor(int backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public int backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public B2WButtonModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public B2WButtonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public B2WButtonModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public B2WButtonModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public B2WButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public B2WButtonModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Views come from buildView, so no layout resource can apply.
     */
    @Override
    public B2WButtonModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public B2WButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public B2WButtonModel_ show() {
        super.show();
        return this;
    }

    @Override
    public B2WButtonModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public B2WButtonModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns every field to its initial value, clears all assignment bits and zeroes the base
     * margins and background before resetting the base. After this, addTo fails until the required
     * values are set again.
     */
    @Override
    public B2WButtonModel_ reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        leftIcon = 0;
        rightIcon = 0;
        type = null;
        iconTintColorString = null;
        iconTintColorInt = 0;
        backgroundTint = 0;
        isLoading = false;
        loadingColor = 0;
        title = null;
        titleIfNotBullOrBlank = null;
        titleColor = 0;
        titleStyle = null;
        titleData = new StringAttributeData();
        onClickListener = null;
        super.setHorizontalMargin(0);
        super.setVerticalMargin(0);
        super.setBackgroundColor(0);
        super.reset();
        return this;
    }

    /**
     * Listeners and the click callback are compared only by presence. All other state is compared
     * by value, including both tint fields and the base margins and colour.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof B2WButtonModel_)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        B2WButtonModel_ that = (B2WButtonModel_) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (leftIcon != that.leftIcon) {
            return false;
        }
        if (rightIcon != that.rightIcon) {
            return false;
        }
        if ((type != null ? !type.equals(that.type) : that.type != null)) {
            return false;
        }
        if ((iconTintColorString != null ? !iconTintColorString.equals(that.iconTintColorString) : that.iconTintColorString != null)) {
            return false;
        }
        if (iconTintColorInt != that.iconTintColorInt) {
            return false;
        }
        if (backgroundTint != that.backgroundTint) {
            return false;
        }
        if (isLoading != that.isLoading) {
            return false;
        }
        if (loadingColor != that.loadingColor) {
            return false;
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        if ((titleIfNotBullOrBlank != null ? !titleIfNotBullOrBlank.equals(that.titleIfNotBullOrBlank) : that.titleIfNotBullOrBlank != null)) {
            return false;
        }
        if (titleColor != that.titleColor) {
            return false;
        }
        if ((titleStyle != null ? !titleStyle.equals(that.titleStyle) : that.titleStyle != null)) {
            return false;
        }
        if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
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

    /**
     * Mixes the same fields as equals in the same order with the factor 31. Each listener counts
     * as 1 or 0 so that it agrees with the presence-only check in equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + leftIcon;
        result = 31 * result + rightIcon;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (iconTintColorString != null ? iconTintColorString.hashCode() : 0);
        result = 31 * result + iconTintColorInt;
        result = 31 * result + backgroundTint;
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + loadingColor;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (titleIfNotBullOrBlank != null ? titleIfNotBullOrBlank.hashCode() : 0);
        result = 31 * result + titleColor;
        result = 31 * result + (titleStyle != null ? titleStyle.hashCode() : 0);
        result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        result = 31 * result + getHorizontalMargin();
        result = 31 * result + getVerticalMargin();
        result = 31 * result + getBackgroundColor();
        return result;
    }

    /**
     * Lists the data fields and the base margin and colour values, but no listener or click
     * callback.
     */
    @Override
    public String toString() {
        return "B2WButtonModel_{" + "leftIcon_Int=" + leftIcon + ", rightIcon_Int=" + rightIcon + ", type_TYPE=" + type + ", iconTintColor_String=" + iconTintColorString + ", iconTintColor_Int=" + iconTintColorInt + ", backgroundTint_Int=" + backgroundTint + ", isLoading_Boolean=" + isLoading + ", loadingColor_Int=" + loadingColor + ", title_String=" + title + ", titleIfNotBullOrBlank_String=" + titleIfNotBullOrBlank + ", titleColor_Int=" + titleColor + ", titleStyle_Typeface=" + titleStyle + ", title_StringAttributeData=" + titleData + ", horizontalMargin=" + getHorizontalMargin() + ", verticalMargin=" + getVerticalMargin() + ", backgroundColor=" + getBackgroundColor() + "}" + super.toString();
    }

    /**
     * The model takes the whole row: in a grid of 3 spans it returns 3 whatever the position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Every instance reports view type 0.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
