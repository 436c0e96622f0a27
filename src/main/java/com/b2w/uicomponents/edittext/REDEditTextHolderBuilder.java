/*
 * Declares the chainable setters for an editable text-field list model whose listeners are typed
 * on REDEditTextHolder_ and its Holder. After the Epoxy identity, layout and lifecycle and
 * visibility listeners come the field's content, input behaviour and callbacks, then its layout.
 * Each method returns the builder so the calls chain. The final group of margin and colour setters
 * uses the same names and types as AlertTextHolderBuilder.
 */
package com.b2w.uicomponents.edittext;

import android.text.TextWatcher;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface REDEditTextHolderBuilder {

    REDEditTextHolderBuilder id(long id);

    REDEditTextHolderBuilder id(Number... ids);

    REDEditTextHolderBuilder id(long id1, long id2);

    REDEditTextHolderBuilder id(CharSequence key);

    REDEditTextHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    REDEditTextHolderBuilder id(CharSequence key, long id);

    REDEditTextHolderBuilder layout(int layoutRes);

    REDEditTextHolderBuilder onBind(OnModelBoundListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener);

    REDEditTextHolderBuilder onUnbind(OnModelUnboundListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener);

    REDEditTextHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener);

    REDEditTextHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<REDEditTextHolder_, REDEditTextHolder.Holder> listener);

    REDEditTextHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The content values are plain String, unlike the alert builder's CharSequence alertText.
     * maxLength is an Integer, so it may be null.
     */
    REDEditTextHolderBuilder text(String text);

    REDEditTextHolderBuilder label(String label);

    REDEditTextHolderBuilder maxLength(Integer maxLength);

    REDEditTextHolderBuilder hint(String hint);

    REDEditTextHolderBuilder error(String error);

    REDEditTextHolderBuilder multiline(boolean multiline);

    REDEditTextHolderBuilder marginHorizontal(int marginHorizontal);

    REDEditTextHolderBuilder inputType(int inputType);

    /**
     * watchers takes a whole List of Android TextWatcher objects rather than adding them one at a
     * time.
     */
    REDEditTextHolderBuilder watchers(List<TextWatcher> watchers);

    REDEditTextHolderBuilder showTextSupport(boolean showTextSupport);

    REDEditTextHolderBuilder requestValidation(boolean requestValidation);

    /**
     * onEditorAction takes the standard TextView editor-action listener, a Java interface, while
     * the two callbacks below are Kotlin function types.
     */
    REDEditTextHolderBuilder onEditorAction(
        TextView.OnEditorActionListener onEditorAction);

    /**
     * onChange receives the String and returns Kotlin Unit, so a Kotlin lambda can be passed
     * directly; a Java lambda must return Unit.INSTANCE.
     */
    REDEditTextHolderBuilder onChange(Function1<? super String,Unit> onChange);

    /**
     * onValidate maps the String to another String. Its parameter is named validate, not
     * onValidate.
     */
    REDEditTextHolderBuilder onValidate(Function1<? super String,String> validate);

    /**
     * From here on, the setters match AlertTextHolderBuilder one for one: int horizontal and
     * vertical margins, nullable Integer side margins and colours, and two boolean switches.
     */
    REDEditTextHolderBuilder horizontalMargin(int horizontalMargin);

    REDEditTextHolderBuilder verticalMargin(int verticalMargin);

    REDEditTextHolderBuilder startMargin(Integer startMargin);

    REDEditTextHolderBuilder endMargin(Integer endMargin);

    REDEditTextHolderBuilder topMargin(Integer topMargin);

    REDEditTextHolderBuilder bottomMargin(Integer bottomMargin);

    REDEditTextHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    REDEditTextHolderBuilder backgroundColor(Integer backgroundColor);

    REDEditTextHolderBuilder backgroundColorId(Integer backgroundColorId);

    REDEditTextHolderBuilder useColorResourceId(boolean useColorResourceId);
}
