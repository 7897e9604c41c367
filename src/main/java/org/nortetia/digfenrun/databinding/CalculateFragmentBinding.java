/*
 * Holds the view references of a fragment that shows four label TextViews, each followed by a
 * value TextView, above a refreshable list. A subclass sets them once through the protected
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CalculateFragmentBinding extends ViewDataBinding {
    /**
     * The fields alternate label and value in this order: title1, totalEarning, title2,
     * suocangEarning, title3, shifangEarning, title4, extractionYield.
     */
    public final TextView title1;
    public final TextView totalEarning;
    public final TextView title2;
    public final TextView suocangEarning;
    public final TextView title3;
    public final TextView shifangEarning;
    public final TextView title4;
    public final TextView extractionYield;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    protected CalculateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title1,
            TextView totalEarning, TextView title2, TextView suocangEarning, TextView title3, TextView shifangEarning,
            TextView title4, TextView extractionYield, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        // All eight text fields are TextViews and are set by position. Swapping, for example,
        // title2 and suocangEarning in the subclass call would show a label where a value belongs
        // without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.title1 = title1;
        this.totalEarning = totalEarning;
        this.title2 = title2;
        this.suocangEarning = suocangEarning;
        this.title3 = title3;
        this.shifangEarning = shifangEarning;
        this.title4 = title4;
        this.extractionYield = extractionYield;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
