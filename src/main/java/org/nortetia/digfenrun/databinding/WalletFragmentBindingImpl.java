/*
 * Fills the wallet binding by looking up each of its fourteen views in the inflated root by id. It
 * passes them in the parent constructor's parameter order, with a local field count of zero.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class WalletFragmentBindingImpl extends WalletFragmentBinding {
    public WalletFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // If an id is missing from the layout, findViewById returns null, and that field is left
        // null instead of failing here.
        super(bindingComponent, root, 0, root.findViewById(R.id.refreshLayout), root.findViewById(R.id.banner),
                root.findViewById(R.id.msgInfo), root.findViewById(R.id.meMore), root.findViewById(R.id.walletAdam),
                root.findViewById(R.id.walletSuanli), root.findViewById(R.id.relaActiveSuanli),
                root.findViewById(R.id.tvActiveSuanli), root.findViewById(R.id.relaSuanliEnd),
                root.findViewById(R.id.tvDays), root.findViewById(R.id.relaMymortagage),
                root.findViewById(R.id.tvDiyabi), root.findViewById(R.id.tvStartTime), root.findViewById(R.id.rvList));
    }
}
