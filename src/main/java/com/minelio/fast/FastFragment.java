/*
 * Fragment that returns getActivity under another name; the result is null while the fragment is
 * not attached to an activity.
 */
package com.minelio.fast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FastFragment extends Fragment {
    public FragmentActivity getMyActivity() {
        return getActivity();
    }
}
