/*
 * A stateless fragment that only inflates fragment_about, passing false so the fragment manager,
 * not the inflater, attaches the view to the container.
 */
package tech.lanberex.bengawanapps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import tech.lanberex.bengawanapps.R;

public class About extends Fragment {

    public About() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
