/*
 * Binds the nine views by looking each one up by id in the inflated root. It hands them to the
 * parent constructor in parameter order, with a local field count of zero.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class WithdrawlogActivityBindingImpl extends WithdrawlogActivityBinding {
    public WithdrawlogActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.title9),
                root.findViewById(R.id.tvBalance), root.findViewById(R.id.tvTIBINum),
                root.findViewById(R.id.tvbiAddress), root.findViewById(R.id.tvSafepass),
                root.findViewById(R.id.btnSubmitTibi), root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.rvList));
    }
}
