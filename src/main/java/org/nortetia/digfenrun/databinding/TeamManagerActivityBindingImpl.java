/*
 * Looks up five views in the inflated root by id and passes them, with a local field count of
 * zero, to the parent binding's constructor in its parameter order.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class TeamManagerActivityBindingImpl extends TeamManagerActivityBinding {
    public TeamManagerActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.totalZhiNum),
                root.findViewById(R.id.teamTotalNum), root.findViewById(R.id.totalShouyi),
                root.findViewById(R.id.rvList));
    }
}
