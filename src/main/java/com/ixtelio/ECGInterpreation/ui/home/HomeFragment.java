/*
 * Builds the home page: it inflates the fragment layout, finds its recycler view and fills it with
 * one row per entry of IntroData.items, stacked vertically by a LinearLayoutManager and drawn by
 * IntroAdapter.
 */
package com.ixtelio.ECGInterpreation.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.IntroData;
import app.intro.IntroAdapter;
import app.model.LabeledValue;

import com.ixtelio.ECGInterpreation.R;

import java.util.ArrayList;

//this class is being used for the home page: the list of ECG topics
public class HomeFragment extends Fragment {

    /**
     * Public so that tests can reach the list and its adapter; it is replaced each time
     * onCreateView runs.
     */
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shows its interstitial over the activity, so it gets the activity as context.
        recyclerView.setAdapter(new IntroAdapter(getActivity(), (ArrayList<LabeledValue>) IntroData.items));
        return root;
    }
}
