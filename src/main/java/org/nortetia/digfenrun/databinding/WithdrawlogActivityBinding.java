/*
 * Keeps final references to the nine views of a form: a balance label, three text inputs, a submit
 * button and a refreshable list. The subclass sets them once through the constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WithdrawlogActivityBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView title9;
    public final TextView tvBalance;
    public final EditText tvTIBINum;
    public final EditText tvbiAddress;
    public final EditText tvSafepass;
    public final Button btnSubmitTibi;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    /**
     * The three EditTexts sit next to each other in the parameters. The subclass must pass them in
     * exactly this order, or text would be read from the wrong input.
     */
    protected WithdrawlogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView title9, TextView tvBalance, EditText tvTIBINum, EditText tvbiAddress, EditText tvSafepass,
            Button btnSubmitTibi, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title9 = title9;
        this.tvBalance = tvBalance;
        this.tvTIBINum = tvTIBINum;
        this.tvbiAddress = tvbiAddress;
        this.tvSafepass = tvSafepass;
        this.btnSubmitTibi = btnSubmitTibi;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
