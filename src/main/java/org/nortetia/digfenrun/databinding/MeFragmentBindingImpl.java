/*
 * Finds all 26 fragment views in the root by id and passes them, in declaration order, to the
 * superclass constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class MeFragmentBindingImpl extends MeFragmentBinding {
    public MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With 22 TextView lookups in one call, swapping two ids still compiles and silently binds
        // the wrong views. findViewById returns null for any id absent from this root, and a view
        // of the wrong type under an id throws ClassCastException here.
        super(bindingComponent, root, 0, root.findViewById(R.id.refreshLayout), root.findViewById(R.id.meName),
                root.findViewById(R.id.meCount), root.findViewById(R.id.modifyStatus),
                root.findViewById(R.id.adamNumMe), root.findViewById(R.id.cnvNumMe), root.findViewById(R.id.earningMe),
                root.findViewById(R.id.tabSuocang), root.findViewById(R.id.title5),
                root.findViewById(R.id.suocangEarning), root.findViewById(R.id.title7),
                root.findViewById(R.id.tabShiFang), root.findViewById(R.id.title6),
                root.findViewById(R.id.shifangEarning), root.findViewById(R.id.title8),
                root.findViewById(R.id.tabNotice), root.findViewById(R.id.meMore), root.findViewById(R.id.tabSuanLi),
                root.findViewById(R.id.tabPromote), root.findViewById(R.id.tabTeam),
                root.findViewById(R.id.lineWithdrawlog), root.findViewById(R.id.tabProfile),
                root.findViewById(R.id.shimingrenzhneg), root.findViewById(R.id.passwordManager),
                root.findViewById(R.id.tabAbout), root.findViewById(R.id.tabLogout));
    }
}
