/*
 * A checkable MaterialButton that shows the onIcon drawable when checked and the offIcon drawable
 * when not, both read from XML attributes. Each call to setChecked and each layout pass reapplies
 * the icon that matches the state. A missing drawable leaves the current icon in place.
 */
package com.rennenex.fonts.stylishletters.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.rennenex.fonts.stylishletters.R;

public class ToggleImageButton extends MaterialButton {


    public final Drawable checkedIcon;
    public final Drawable uncheckedIcon;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MaterialButton ignores setChecked unless the button is checkable, so this must come
        // before any state change.
        setCheckable(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ToggleImageButton, 0, 0);
        checkedIcon = ta.getDrawable(R.styleable.ToggleImageButton_onIcon);
        uncheckedIcon = ta.getDrawable(R.styleable.ToggleImageButton_offIcon);
        ta.recycle();

        // flip the checked state and back again
        super.setChecked(!isChecked());
        // The second flip restores the original state; both flips go through super, so no icon is
        // set here.
        super.setChecked(!isChecked());

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isChecked() && checkedIcon != null) {
            setIcon(checkedIcon);
        } else if (!isChecked() && uncheckedIcon != null) {
            setIcon(uncheckedIcon);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (isChecked() && checkedIcon != null) {
            setIcon(checkedIcon);
        } else if (!isChecked() && uncheckedIcon != null) {
            setIcon(uncheckedIcon);
        }
    }
}
