/*
 * Holds final references to the fourteen views of a wallet layout, so callers reach them as fields
 * instead of looking each one up. The subclass finds the views and passes them in. The constructor
 * only forwards the binding component, root and local field count to ViewDataBinding, then stores
 * each reference.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class WalletFragmentBinding extends ViewDataBinding {
    /**
     * Any of these may be null, because the subclass gets them from findViewById, which returns
     * null when the layout lacks that id.
     */
    public final SmartRefreshLayout refreshLayout;
    public final Banner banner;
    public final TextView msgInfo;
    public final TextView meMore;
    public final TextView walletAdam;
    public final TextView walletSuanli;
    public final RelativeLayout relaActiveSuanli;
    public final TextView tvActiveSuanli;
    public final RelativeLayout relaSuanliEnd;
    public final TextView tvDays;
    public final RelativeLayout relaMymortagage;
    public final TextView tvDiyabi;
    public final TextView tvStartTime;
    public final RecyclerView rvList;

    /**
     * Parameter order must match the order in which the subclass passes its lookups. Two
     * neighbouring TextViews passed in swapped order would still compile but bind the wrong view.
     */
    protected WalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, Banner banner, TextView msgInfo, TextView meMore, TextView walletAdam,
            TextView walletSuanli, RelativeLayout relaActiveSuanli, TextView tvActiveSuanli,
            RelativeLayout relaSuanliEnd, TextView tvDays, RelativeLayout relaMymortagage, TextView tvDiyabi,
            TextView tvStartTime, RecyclerView rvList) {
        // The superclass call has to come first. The local field count it receives is the number
        // of observable variables the binding tracks, which the subclass sets to zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.banner = banner;
        this.msgInfo = msgInfo;
        this.meMore = meMore;
        this.walletAdam = walletAdam;
        this.walletSuanli = walletSuanli;
        this.relaActiveSuanli = relaActiveSuanli;
        this.tvActiveSuanli = tvActiveSuanli;
        this.relaSuanliEnd = relaSuanliEnd;
        this.tvDays = tvDays;
        this.relaMymortagage = relaMymortagage;
        this.tvDiyabi = tvDiyabi;
        this.tvStartTime = tvStartTime;
        this.rvList = rvList;
    }
}
