/*
 * Shows a list of styled fonts, with tabs that filter the list by category. onCreateView builds
 * the view binding and a vertical list whose FontsAdapter shares the fragment's fonts list. It
 * also starts a smooth scroll toward the font saved under "current_selected_font". Selecting a tab
 * calls selectCategory, which clears the shared list, refills it through populateFonts from either
 * the full range or one row of tabFontIndices, and tells the adapter to redraw. onAttach must run
 * before onCreateView, because the stored context builds the layout manager and the scroller.
 */
package com.rennenex.fonts.stylishletters.Activities.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import adapters.FontsAdapter;

import common.AppUtils;

import java.util.ArrayList;

import models.StyledText;

import preferences.FontPreferences;

import databinding.FragmentFontsBinding;

public class FontsFragment extends Fragment {

    public FragmentFontsBinding binding;
    public FontsAdapter adapter;
    /**
     * onCreateView replaces this list and hands the new instance to the adapter as its items, so
     * clearing and refilling it here changes what the adapter shows once it is notified.
     */
    public ArrayList<StyledText> fonts = new ArrayList<>();
    public Context context;
    public FontPreferences preferences;

    //this array stores numbers for fonts which are suitable for different tags
    public int[][] tabFontIndices = {
            {1, 2, 4, 5, 6, 8, 9, 10, 11, 12, 63, 64, 65, 66},
            {3, 13, 14, 16, 17, 28, 55, 56, 60, 67, 68},
            {29, 32, 40, 42, 44, 45, 46, 47, 49, 51, 52, 53, 54, 58, 62, 69, 70, 71, 72, 73},
    };

    /**
     * Appends to fonts without clearing it, one StyledText per font, and each keeps its position
     * in AppUtils.fontNames() as its index. Position 0 adds indices 0 through 73. Positions 1 to 3
     * read row position - 1 of tabFontIndices, so position 2 adds the 11 fonts of row 1 (3, 13, 14
     * and so on). A position above 3 has no row and throws.
     */
    public void populateFonts(int position) {
        if (position == 0) {
            for (int i = 0; i < 74; i++) {
                StyledText styledText = new StyledText();
                styledText.font = AppUtils.fontNames()[i];
                styledText.index = i;

                fonts.add(styledText);
            }
        }else {
            // get the array with the font indices for the selected tab
            int[] indices = tabFontIndices[position - 1];
            // loop through the selected indices and add the fonts to the array
            for (int index : indices) {
                StyledText styledText = new StyledText();
                styledText.font = AppUtils.fontNames()[index];
                styledText.index = index;
                fonts.add(styledText);
            }
        }
    }


    /**
     * Callers pass 0 to 3. Both branches end with a fresh fill, so the list holds only the chosen
     * category; position 3, for example, leaves 20 fonts. The adapter must already exist, so this
     * can run only after onCreateView has set it.
     */
    public void selectCategory(int position) {
        if (!fonts.isEmpty()) {
            fonts.clear();
            populateFonts(position);
        }else {
            populateFonts(position);
        }
        adapter.items = fonts;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager and the scroller that onCreateView builds.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(2131558481, container, false);
        // Holds the ID of the view currently being looked up, so if either lookup returns null the
        // exception at the end names the view that was actually missing.
        int missingId = 2131362491;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(2131362491, view);
        if (recyclerView != null) {
            missingId = 2131362610;
            TabLayout tabs = (TabLayout) AppUtils.findChildViewById(2131362610, view);
            if (tabs != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentFontsBinding(root, recyclerView, tabs);
                fonts = new ArrayList<>();
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);
                FragmentActivity activity = requireActivity();
                FontsAdapter fontsAdapter = new FontsAdapter();
                fontsAdapter.selectedPosition = 0;
                fontsAdapter.activity = activity;
                fontsAdapter.items = fonts;
                adapter = fontsAdapter;
                binding.recyclerView.setAdapter(fontsAdapter);
                preferences = new FontPreferences(requireActivity());

                //scroll the list to the currently selected font
                RecyclerView.SmoothScroller smoothScroller = new FontSnapScroller(context);
                // A stored value of 5 targets row 4, while a stored 0 targets row 0 rather than
                // -1.
                if (preferences.getInt("current_selected_font") == 0){
                    smoothScroller.setTargetPosition(preferences.getInt("current_selected_font"));
                }else {
                    smoothScroller.setTargetPosition(preferences.getInt("current_selected_font") - 1);
                }

                layoutManager.startSmoothScroll(smoothScroller);

                // show all fonts first and switch the category when a tab is selected
                selectCategory(0);
                TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Compares the tab by identity with the tabs at indices 0 to 3 and passes
                        // that index on; any other tab leaves the list unchanged.
                        if (tab == binding.tabLayout.getTabAt(1)) {
                            selectCategory(1);
                            adapter.notifyDataSetChanged();
                        }else if (tab == binding.tabLayout.getTabAt(2)) {
                            selectCategory(2);
                            adapter.notifyDataSetChanged();
                        }else if (tab == binding.tabLayout.getTabAt(3)) {
                            selectCategory(3);
                            adapter.notifyDataSetChanged();
                        }else if (tab == binding.tabLayout.getTabAt(0)) {
                            selectCategory(0);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                };
                // Registers the listener only if it is not already registered.
                binding.tabLayout.addOnTabSelectedListener(tabListener);

                return root;
            }
        }
        // Reached only when a lookup returned null, and missingId names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before super while the view still exists. The binding is cleared
        // afterwards, so it stays null until the next onCreateView and must not be used in
        // between.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
        binding = null;
    }

}
