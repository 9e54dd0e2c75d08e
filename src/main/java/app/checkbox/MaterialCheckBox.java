/*
 * Checkbox whose button tint can be switched to a list built from the theme's primary, surface and
 * on-surface colors. The list is built lazily and cached in materialTintList.
 * setUseMaterialThemeColors applies or clears it, and onAttachedToWindow reapplies it when the
 * flag is set but no tint is present.
 */
package app.checkbox;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.rennenex.fonts.stylishletters.R;

public final class MaterialCheckBox extends AppCompatCheckBox {

    /**
     * ColorStateList uses the first row that matches the view's state, and each row lines up by
     * index with themeColors in getMaterialThemeColorsTintList.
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

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call only; later calls return the cached list even if the theme
        // colors have changed since.
        if (materialTintList == null) {
            int[] themeColors = new int[stateTintStates.length];
            int colorPrimary = MaterialColors.getColor(this, R.attr.colorPrimary);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);

            // layer(background, overlay, alpha) draws the overlay at that alpha over the
            // background. Row 0 is primary fully opaque, row 1 blends surface at 0.54 over
            // on-surface, and both disabled rows use 0.38.
            themeColors[0] = MaterialColors.layer(colorOnSurface, colorPrimary, 1.0f);
            themeColors[1] = MaterialColors.layer(colorOnSurface, colorSurface, 0.54f);
            themeColors[2] = MaterialColors.layer(colorOnSurface, colorSurface, 0.38f);
            themeColors[3] = MaterialColors.layer(colorOnSurface, colorSurface, 0.38f);

            materialTintList = new ColorStateList(stateTintStates, themeColors);
        }
        return materialTintList;
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies only when the flag is on and no button tint is currently set.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing null removes any button tint, not just the theme one.
            setButtonTintList(null);
        }
    }
}
