package app.checkbox;

import A2.E_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import o.s_2;

public final class MaterialCheckBox extends s_2 {

    /**
     * Row order matters: the first matching row wins, and row i takes themeColors[i].
     */
    public static final int[][] stateTintStates = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Built once and cached, so later calls reuse the colors read on the first call.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] themeColors = new int[stateTintStates.length];
            int colorPrimary = E_2.w(2130968843, this);
            int colorSurface = E_2.w(2130968862, this);
            int colorOnSurface = E_2.w(2130968885, this);

            // Indexes follow stateTintStates; the two disabled rows share one weight.
            themeColors[0] = E_2.F(1.0f, colorOnSurface, colorPrimary);
            themeColors[1] = E_2.F(0.54f, colorOnSurface, colorSurface);
            themeColors[2] = E_2.F(0.38f, colorOnSurface, colorSurface);
            themeColors[3] = E_2.F(0.38f, colorOnSurface, colorSurface);

            materialTintList = new ColorStateList(stateTintStates, themeColors);
        }
        return materialTintList;
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the themed tint on attach only when no tint is set, so a tint set directly is
        // kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the option off clears any tint, including one set directly.
            setButtonTintList(null);
        }
    }
}
