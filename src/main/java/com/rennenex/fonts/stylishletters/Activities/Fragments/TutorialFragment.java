/*
 * Shows a tutorial image with a back button, and makes system back pop the parent fragment
 * manager's back stack. The back callback is tied to this fragment's lifecycle, so it acts only
 * while the fragment is active. The binding exists only from onCreateView to onDestroyView.
 */
package com.rennenex.fonts.stylishletters.Activities.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Preconditions;
import com.rennenex.fonts.stylishletters.R;

import app.listeners.TutorialClickListener;

import databinding.FragmentTutorialBinding;

public class TutorialFragment extends Fragment {

    public FragmentTutorialBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Any exception is dropped, such as the IllegalStateException that
                        // getParentFragmentManager throws when the fragment is not attached, so
                        // back then does nothing.
                        try {
                            FragmentManager manager = getParentFragmentManager();
                            // Pops only the top back stack entry of the parent manager.
                            manager.popBackStack();
                        }catch (Exception ignored){}
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTutorialBinding.inflate(getLayoutInflater());

        // load the tutorial image into the view
        FragmentActivity context = requireActivity();
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Glide loads the drawable asynchronously and ties the request to the activity's
        // lifecycle.
        Glide.with(context).load(R.drawable.tutorial).into(binding.imageView);
        binding.backButton.setIconResource(R.drawable.ic_back);
        binding.backButton.setOnClickListener(new TutorialClickListener(this, 1));

        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no view references after its view is destroyed; use
        // binding only between onCreateView and this call.
        binding = null;
    }


}
