/*
 * Holds 26 view references for a profile-style fragment: one SmartRefreshLayout, one ImageView,
 * two LinearLayouts and 22 TextViews. A subclass passes them all through one protected
 * constructor, which assigns each to a public final field after the superclass setup. Because most
 * fields share the TextView type, this file and its subclass must keep the same order for the
 * binding to be correct.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MeFragmentBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final TextView meName;
    public final TextView meCount;
    public final ImageView modifyStatus;
    public final TextView adamNumMe;
    public final TextView cnvNumMe;
    public final TextView earningMe;
    /**
     * tabSuocang and tabShiFang are LinearLayouts holding a group of views, while the other tab
     * fields further down are TextViews.
     */
    public final LinearLayout tabSuocang;
    public final TextView title5;
    /**
     * suocangEarning and shifangEarning share names with fields in CalculateFragmentBinding, but
     * they belong to this binding's root and are separate views.
     */
    public final TextView suocangEarning;
    /**
     * The title fields do not appear in numeric order: title5, title7, then title6, title8. The
     * constructor binds them by position, not by the number in their names.
     */
    public final TextView title7;
    public final LinearLayout tabShiFang;
    public final TextView title6;
    public final TextView shifangEarning;
    public final TextView title8;
    /**
     * From tabNotice to tabLogout, eleven TextViews run in a row. Nothing but argument order keeps
     * each field on its intended view.
     */
    public final TextView tabNotice;
    public final TextView meMore;
    public final TextView tabSuanLi;
    public final TextView tabPromote;
    public final TextView tabTeam;
    public final TextView lineWithdrawlog;
    public final TextView tabProfile;
    public final TextView shimingrenzhneg;
    public final TextView passwordManager;
    public final TextView tabAbout;
    public final TextView tabLogout;

    /**
     * Takes 26 views after the three base arguments, and their order must match the field
     * assignments below.
     */
    protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, TextView meName, TextView meCount, ImageView modifyStatus,
            TextView adamNumMe, TextView cnvNumMe, TextView earningMe, LinearLayout tabSuocang, TextView title5,
            TextView suocangEarning, TextView title7, LinearLayout tabShiFang, TextView title6, TextView shifangEarning,
            TextView title8, TextView tabNotice, TextView meMore, TextView tabSuanLi, TextView tabPromote,
            TextView tabTeam, TextView lineWithdrawlog, TextView tabProfile, TextView shimingrenzhneg,
            TextView passwordManager, TextView tabAbout, TextView tabLogout) {
        // The superclass constructor runs first. Each of the 26 final fields is then assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.meName = meName;
        this.meCount = meCount;
        this.modifyStatus = modifyStatus;
        this.adamNumMe = adamNumMe;
        this.cnvNumMe = cnvNumMe;
        this.earningMe = earningMe;
        this.tabSuocang = tabSuocang;
        this.title5 = title5;
        this.suocangEarning = suocangEarning;
        this.title7 = title7;
        this.tabShiFang = tabShiFang;
        this.title6 = title6;
        this.shifangEarning = shifangEarning;
        this.title8 = title8;
        this.tabNotice = tabNotice;
        this.meMore = meMore;
        this.tabSuanLi = tabSuanLi;
        this.tabPromote = tabPromote;
        this.tabTeam = tabTeam;
        this.lineWithdrawlog = lineWithdrawlog;
        this.tabProfile = tabProfile;
        this.shimingrenzhneg = shimingrenzhneg;
        this.passwordManager = passwordManager;
        this.tabAbout = tabAbout;
        this.tabLogout = tabLogout;
    }
}
