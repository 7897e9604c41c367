/*
 * Shows a paged list of withdrawal records for the stored user, together with the balance and
 * address that come in the same response, and submits a new applyTiBi request. Page 1 loads at
 * start and on pull-to-refresh, and load-more asks for the next page. A page number is kept only
 * after its response succeeds. Every successful page also replaces Balance, which the amount
 * watcher and the submit checks compare against minNum and the balance through BigDecimalTool.
 * While a submission is in flight the button cannot be clicked; every outcome except success makes
 * it clickable again.
 */
package org.nortetia.digfenrun;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.nortetia.digfenrun.adapter.WithdraLogAdapter;
import org.nortetia.digfenrun.bean.CommonBean;
import org.nortetia.digfenrun.bean.TibiBean;
import org.nortetia.digfenrun.databinding.WithdrawlogActivityBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawLogActivity extends FastActivity {
    WithdrawlogActivityBinding _binding;
    private WithdraLogAdapter withdraLogAdapter;
    /**
     * Holds the current page number and the page size sent with each list request.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);
    /**
     * The server's balance as a string, "0.00" until the first successful page; it is only ever
     * compared through BigDecimalTool, never parsed here.
     */
    private String Balance = "0.00";
    /**
     * Lower bound for the entered amount; it is also inserted into the tip shown when the amount
     * is too small.
     */
    private String minNum = "10";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding has to exist before initView, because every listener and callback reads
        // _binding.
        _binding = DataBindingUtil.setContentView(this, R.layout.withdrawlog_activity);
        // Initialised before initView, whose first requestData call reads the user id from
        // DataManager.
        DataManager.getInstance().init(this);
        initView();
    }

    private void initView() {
        withdraLogAdapter = new WithdraLogAdapter(R.layout.item_withdrawlog, null);
        initRecyclerView(_binding.rvList, withdraLogAdapter, LinearLayoutManager.VERTICAL);
        requestData(1);
        _binding.back.setOnClickListener(v -> finish());
        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData(1);
        });
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one that arrived.
            requestData(_refreshCount.getCurrentPage() + 1);
        });
        _binding.title9.setText(GlobalConstant.currency);
        _binding.btnSubmitTibi.setOnClickListener(v -> {
            if (BigDecimalTool.BigNum(Balance, minNum)) {
                _binding.btnSubmitTibi.setEnabled(true);
                setEditEnable(true, _binding.tvTIBINum);
            } else {
                Tool.Tip("可用余额不足，不能提币", this);
                _binding.btnSubmitTibi.setEnabled(false);
                setEditEnable(false, _binding.tvTIBINum);
            }
        });
        _binding.tvTIBINum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When BigNum holds for the text against minNum, BigNum1 against Balance chooses
                // between clearing the field with a tip and switching the button to its active
                // background; otherwise the button turns gray. Clearing the field with setText
                // runs this watcher again for the empty text.
                if (BigDecimalTool.BigNum(s.toString(), minNum)) {
                    if (BigDecimalTool.BigNum1(s.toString(), Balance)) {
                        Tool.Tip("输入提币数量大于可用余额请重新输入", WithdrawLogActivity.this);
                        _binding.tvTIBINum.setText("");
                    } else {
                        _binding.btnSubmitTibi.setBackgroundResource(R.drawable.copy_btn_bg);
                    }
                } else {
                    _binding.btnSubmitTibi.setBackgroundResource(R.drawable.tibi_gray_bg);
                }
            }
        });
        // Checks run in order: the field passes Tool.etIsOk, then BigNum against minNum, then
        // Tool.isAdress on the address. Only after all three does a request go out; a failed
        // address check returns early with a tip.
        _binding.btnSubmitTibi.setOnClickListener(v -> {
            if (Tool.etIsOk(_binding.tvTIBINum)) {
                if (BigDecimalTool.BigNum(_binding.tvTIBINum.getText().toString(), minNum)) {
                    if (!Tool.isAdress(_binding.tvbiAddress.getText().toString())) {
                        Tool.Tip("提币地址不正确，请修改后重试", this);
                        return;
                    }
                    // The request object is turned into a map by Net.java2Map before it is sent.
                    Net.Base.applyTiBi param = new Net.Base.applyTiBi();
                    param.currencyCode = GlobalConstant.currencyCode;
                    param.price = _binding.tvTIBINum.getText().toString();
                    param.safePassWord = _binding.tvSafepass.getText().toString();
                    param.toAddress = _binding.tvbiAddress.getText().toString();
                    param.userId = DataManager.getInstance().getUserInfo().getData().getDisUserId();
                    // The button is made unclickable and gray before the call so repeated taps do
                    // not send duplicate requests; the null-body, error and failure branches each
                    // restore it.
                    _binding.btnSubmitTibi.setClickable(false);
                    _binding.btnSubmitTibi.setBackgroundResource(R.drawable.tibi_gray_bg);
                    showLoading();
                    NetManager.getInstance().create(Net.Base.class).applyTiBi(Net.java2Map(param)).enqueue(new Callback<CommonBean>() {
                        @Override
                        public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                            // Hides the loader first, so it clears on every response path.
                            hideLoading();
                            CommonBean commonBean = response.body();
                            if (commonBean == null) {
                                _binding.btnSubmitTibi.setClickable(true);
                                _binding.btnSubmitTibi.setBackgroundResource(R.drawable.copy_btn_bg);
                                Tool.Tip("网络错误", WithdrawLogActivity.this);
                                return;
                            }
                            if (commonBean.isSuccess()) {
                                Tool.Tip("提交成功，请耐心等候", WithdrawLogActivity.this);
                                finish();
                                requestData(1);
                            } else {
                                _binding.btnSubmitTibi.setClickable(true);
                                _binding.btnSubmitTibi.setBackgroundResource(R.drawable.copy_btn_bg);
                                Tool.Tip(commonBean.getErrorMessage(), WithdrawLogActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonBean> call, Throwable t) {
                            Tool.Tip(t.getMessage(), WithdrawLogActivity.this);
                            _binding.btnSubmitTibi.setClickable(true);
                            _binding.btnSubmitTibi.setBackgroundResource(R.drawable.copy_btn_bg);
                            hideLoading();
                        }
                    });
                } else {
                    Tool.Tip("输入提币数量少于" + minNum + "不可提币", this);
                }
            }
        });
    }

    /**
     * Turning editing off removes both kinds of focusability so the field cannot be typed into;
     * turning it on restores them and requests focus so the field takes input at once.
     */
    private void setEditEnable(boolean isEnable, EditText et) {
        if (!isEnable) {
            et.setFocusable(false);
            et.setFocusableInTouchMode(false);
        } else {
            et.setFocusableInTouchMode(true);
            et.setFocusable(true);
            et.requestFocus();
        }
    }

    private void initRecyclerView(RecyclerView rv, BaseQuickAdapter adapter, int orientation) {
        rv.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(orientation);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }

    /**
     * Sends the user id, currencyCode, page number and page size, all as strings; the page number
     * is kept only after a successful response.
     */
    final void requestData(int currentPage) {
        NetManager.getInstance().create(Net.Base.class).getTiBi(DataManager.getInstance().getUserInfo().getData().getDisUserId(),
                GlobalConstant.currencyCode, currentPage + "", _refreshCount.getPageSize() + "").enqueue(new Callback<TibiBean>() {
            @Override
            public void onResponse(Call<TibiBean> call, Response<TibiBean> response) {
                // Both indicators are stopped before any checks, so whichever gesture started this
                // request, its animation ends even on a bad response.
                _binding.refreshLayout.finishLoadMore();
                _binding.refreshLayout.finishRefresh();
                TibiBean dataBean = response.body();


                // A null body, an unsuccessful result or missing data leaves the page, list,
                // balance and address untouched.
                if (dataBean != null && dataBean.isSuccess() && dataBean.getData() != null) {
                    // Stored only once the page arrives, so a failed page is asked for again.
                    _refreshCount.setCurrentPage(currentPage);
                    _refreshCount.setMaxCount(dataBean.getData().getListSize(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    _binding.tvBalance.setText("可用余额:" + dataBean.getData().getBalance());
                    // Replaced on every successful page, so the watcher and submit checks always
                    // compare against the latest server balance.
                    Balance = dataBean.getData().getBalance();
                    // Overwrites the address field on every successful page, including any text
                    // the user typed into it.
                    _binding.tvbiAddress.setText(dataBean.getData().getAddress());
                    if (dataBean.getData().getList().size() > 0) {
                        // Page 1 replaces the rows and later pages append; for example, a refresh
                        // after pages 1 and 2 have loaded clears all their rows before adding page
                        // 1's again.
                        if (1 == _refreshCount.getCurrentPage()) {
                            withdraLogAdapter.getData().clear();
                            withdraLogAdapter.addData(dataBean.getData().getList());
                        } else {
                            withdraLogAdapter.addData(dataBean.getData().getList());
                        }
                    } else {
                        // An empty first page clears the list and shows the no-data view; an empty
                        // later page leaves the current rows as they are.
                        if (1 == _refreshCount.getCurrentPage()) {
                            withdraLogAdapter.getData().clear();
                            View noDataView = LayoutInflater.from(WithdrawLogActivity.this).inflate(R.layout.include_no_data, null);
                            // Inflated without a parent, so the view has no layout params until
                            // these match-parent ones make it fill the list area.
                            noDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            withdraLogAdapter.setEmptyView(noDataView);
                        }
                    }
                    // Rows were cleared through getData() directly, so a full notify is needed to
                    // redraw them.
                    withdraLogAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<TibiBean> call, Throwable t) {
                // Only loadOver runs here; the list, balance and stored page stay as they were.
                _refreshCount.loadOver(true, _binding.refreshLayout);
            }
        });
    }

    @Override
    protected void refresh() {

    }
}
