package com.rennenex.fonts.stylishletters.Activities.Fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings the saved font into view with a vertical snap to start.
 */
public final class FontSnapScroller extends LinearSmoothScroller
{
    public FontSnapScroller(Context context)
    {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference()
    {
        // align the target item with the top of the list
        return SNAP_TO_START;
    }

}
