package com.b2w.droidwork.form;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.B2WEditTextValidator;
import com.b2w.droidwork.R;

/**
 * Layout that pairs a floating label with a validating FormEditText. The label shows only while
 * the field holds text.
 */
public class FloatLabelFormEditText extends LinearLayout {


    private int mGravity;
    private int mUnFocusedColor;
    private int mFocusedColor;
    private float mTextSizeInSp;

    private String mHintText;
    private String mEditText;
    private int mFitScreenWidth;

    private boolean mIsPassword = false;
    private boolean mIsEmail = false;
    private boolean mIsNumber = false;
    private int mImeOptions;

    private int mCurrentApiVersion = Build.VERSION.SDK_INT;

    private FormEditText mEditTextView;
    private TextView mFloatingLabel;
    private TextWatcher mTextWatcher;


    private Context mContext;
    private AttributeSet mAttrs;

    public FloatLabelFormEditText(Context context) {
        super(context);
        this.mContext = context;
        // A null attribute set makes obtainStyledAttributes return defaults only.
        initializeView(null);
    }

    public FloatLabelFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mAttrs = attrs;
        initializeView(attrs);
    }

    public FloatLabelFormEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.mAttrs = attrs;
        initializeView(attrs);
    }

    public FormEditText getEditText() {
        return mEditTextView;
    }

    public String getText() {
        // Never returns null; an empty field yields "".
        if (getEditTextString() != null && getEditTextString().toString() != null && getEditTextString().toString().length() > 0) {
            return getEditTextString().toString();
        }
        return "";
    }

    public void setHint(String hint) {
        mHintText = hint;
        mFloatingLabel.setText(hint);
        // Reapplies every stored setting to the field, not only the hint.
        mEditText = getText();
        setupEditTextView();
    }


    private void initializeView(AttributeSet attrs) {
        // Without a context nothing is inflated, so the child views stay null.
        if (mContext == null)
            return;
        LayoutInflater.from(mContext).inflate(R.layout.float_label_form_edittext, this, true);

        mFloatingLabel = (TextView) this.findViewById(R.id.floating_label_hint);
        mEditTextView = (FormEditText) this.findViewById(R.id.floating_label_edit_text);
        // The field validates with this layout's own form attributes (testType, emptyAllowed...).
        mEditTextView.setEditTextValidator(new B2WEditTextValidator(mEditTextView, attrs, mContext));

        // Copies a tag already set on this layout down to the inner field.
        if (this.getTag() != null) {
            mEditTextView.setTag(this.getTag());
        }

        // Order matters: attributes are read after inflation because the default text size comes
        // from the field, and setup needs those values.
        getAttributesFromXmlAndStoreLocally();
        setupEditTextView();
        setupFloatingLabel();
    }

    private void getAttributesFromXmlAndStoreLocally() {
        TypedArray a = mContext.obtainStyledAttributes(mAttrs, R.styleable.FloatLabelFormEditText);
        if (a == null)
            return;

        mHintText = a.getString(R.styleable.FloatLabelFormEditText_hint);
        mEditText = a.getString(R.styleable.FloatLabelFormEditText_text);
        mGravity = a.getInt(R.styleable.FloatLabelFormEditText_gravity, Gravity.LEFT);
        // Pixels become sp so the size can be reapplied with COMPLEX_UNIT_SP. For example, 42px at
        // scaledDensity 3.0 gives 14sp.
        mTextSizeInSp = getScaledFontSize(a.getDimensionPixelSize(R.styleable.FloatLabelFormEditText_textSize, (int) mEditTextView.getTextSize()));
        mFocusedColor = a.getColor(R.styleable.FloatLabelFormEditText_textColorHintFocused, mContext.getResources().getColor(android.R.color.black));
        mUnFocusedColor = a.getColor(R.styleable.FloatLabelFormEditText_textColorHintUnFocused, mContext.getResources().getColor(android.R.color.darker_gray));
        mFitScreenWidth = a.getInt(R.styleable.FloatLabelFormEditText_fitScreenWidth, 0);
        // One inputType value gives 1 password, 2 email or 3 number, so at most one flag is set.
        // Other values leave the layout's input type.
        mIsPassword = a.getInt(R.styleable.FloatLabelFormEditText_inputType, 0) == 1;
        mIsEmail = a.getInt(R.styleable.FloatLabelFormEditText_inputType, 0) == 2;
        mIsNumber = a.getInt(R.styleable.FloatLabelFormEditText_inputType, 0) == 3;
        mImeOptions = a.getInt(R.styleable.FloatLabelFormEditText_imeOptions, 0);

        a.recycle();

    }

    private void setupEditTextView() {
        if (mIsPassword) {
            mEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The password variation switches the field to a monospace typeface; this restores the
            // default.
            mEditTextView.setTypeface(Typeface.DEFAULT);
        }
        if (mIsEmail) {
            mEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        if (mIsNumber) {
            mEditTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        mEditTextView.setHint(mHintText);
        mEditTextView.setHintTextColor(mUnFocusedColor);
        mEditTextView.setText(mEditText);
        mEditTextView.setTextSize(COMPLEX_UNIT_SP, mTextSizeInSp);
        if (mTextWatcher == null) {
            mTextWatcher = getTextWatcher();
            mEditTextView.addTextChangedListener(mTextWatcher);
        }
        mEditTextView.setImeOptions(mImeOptions);
        mEditTextView.setSingleLine();
        // A value of 0 keeps the layout width, 2 uses half the display width, and any other
        // positive value uses the full width.
        if (mFitScreenWidth > 0) {
            mEditTextView.setWidth(getSpecialWidth());
        }

        // ValueAnimator exists only from Honeycomb, so older versions get no colour animation.
        if (mCurrentApiVersion >= Build.VERSION_CODES.HONEYCOMB) {
            mEditTextView.setOnFocusChangeListener(getFocusChangeListener());
        }


    }

    private void setupFloatingLabel() {
        mFloatingLabel.setText(mHintText);
        mFloatingLabel.setTextColor(mUnFocusedColor);
        // The label is 1.3 times smaller than the field text, so 13sp gives 10sp.
        mFloatingLabel.setTextSize(COMPLEX_UNIT_SP, (float) (mTextSizeInSp / 1.3));
        mFloatingLabel.setGravity(mGravity);
        mFloatingLabel.setPadding(mEditTextView.getPaddingLeft(), 0, 0, 0);

        // Text preset from XML shows the label straight away.
        if (getText().length() > 0)
            showFloatingLabel();
    }

    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The visibility checks limit animations to empty/non-empty transitions, so typing
                // does not restart them.
                if (s.length() > 0 && mFloatingLabel.getVisibility() == View.INVISIBLE) {
                    showFloatingLabel();
                } else if (s.length() == 0 && mFloatingLabel.getVisibility() == View.VISIBLE) {
                    hideFloatingLabel();
                }
            }
        };
    }

    private void showFloatingLabel() {
        mFloatingLabel.setVisibility(View.VISIBLE);
        mFloatingLabel.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.floatlabel_form_edittext_slide_from_bottom));
    }

    private void hideFloatingLabel() {
        mFloatingLabel.setVisibility(View.INVISIBLE);
        mFloatingLabel.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.floatlabel_form_edittext_slide_to_bottom));
    }

    private OnFocusChangeListener getFocusChangeListener() {
        return new OnFocusChangeListener() {

            // Each animator is created lazily once per listener and then reused.
            ValueAnimator mFocusToUnfocusAnimation;
            ValueAnimator mUnfocusToFocusAnimation;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus fades the label from the unfocused to the focused colour over 700
                // ms; losing focus reverses it.
                ValueAnimator anim = (hasFocus) ? getFocusToUnfocusAnimation() : getUnfocusToFocusAnimation();
                anim.setDuration(700);
                anim.start();
            }

            private ValueAnimator getFocusToUnfocusAnimation() {
                if (mFocusToUnfocusAnimation == null)
                    mFocusToUnfocusAnimation = getFocusAnimation(mUnFocusedColor, mFocusedColor);
                return mFocusToUnfocusAnimation;
            }

            private ValueAnimator getUnfocusToFocusAnimation() {
                if (mUnfocusToFocusAnimation == null)
                    mUnfocusToFocusAnimation = getFocusAnimation(mFocusedColor, mUnFocusedColor);
                return mUnfocusToFocusAnimation;
            }

        };
    }

    private ValueAnimator getFocusAnimation(int valueFrom, int valueTo) {
        // ArgbEvaluator blends each colour channel separately; interpolating packed ints would
        // pass through wrong colours.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), valueFrom, valueTo);
        valueAnimator.addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mFloatingLabel.setTextColor((Integer) animator.getAnimatedValue());
            }

        });

        return valueAnimator;
    }

    private Editable getEditTextString() {
        return mEditTextView.getText();
    }

    private float getScaledFontSize(float fontSizeFromAttributes) {
        // For example, 42px divided by scaledDensity 3.0 gives 14sp.
        return fontSizeFromAttributes / this.getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    private int getSpecialWidth() {
        WindowManager wm = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        float displayWidth = display.getWidth();
        float editTextWidth = mEditTextView.getWidth();
        // For example, a 1080px-wide display gives 540.
        if (mFitScreenWidth == 2)
            return (int) Math.round(displayWidth * 0.50);

        return Math.round(displayWidth);
    }


}
