/*
 * Lists one user's capital flow for either the locked or the released wallet, chosen by the "type"
 * intent extra. initView inflates the binding and wires the back button. refresh then reads the
 * type, sets up the list, pull-to-refresh and load-more, and requests page 1. refresh dereferences
 * _binding, so it needs initView to have run first. A RefreshCount with page size 10 tracks
 * paging, and requestData updates it on each successful response before merging rows into the
 * adapter.
 */
package org.nortetia.digfenrun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.nortetia.digfenrun.adapter.MoneyFlowAdapter;
import org.nortetia.digfenrun.bean.MoneyFlowBean;
import org.nortetia.digfenrun.databinding.ActivityMoneyFlowBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyFlowActivity extends FastActivity {

    protected ActivityMoneyFlowBinding _binding;
    /**
     * 0 selects the locked wallet and any other value the released one. The server receives type +
     * 1, so 0 is sent as "1" and 1 as "2".
     */
    private int type = 0;
    private MoneyFlowAdapter adapter;
    /**
     * Page size of 10, sent with every request. The current page is kept in this object.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_money_flow);
        initView();
    }

    @Override
    protected void refresh() {
        // A missing extra defaults to 0, the locked wallet.
        type = getIntent().getIntExtra("type", 0);
        // The adapter starts with a null list; rows are added only as pages arrive.
        adapter = new MoneyFlowAdapter(R.layout.item_flow_view, null);
        initRecyclerView(_binding.rvList, adapter, LinearLayoutManager.VERTICAL);
        _binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            requestData(1);
        });
        _binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Asks for the page after the last one that arrived. For example, after page 2 has
            // loaded, the next load-more requests page 3.
            requestData(_refreshCount.getCurrentPage() + 1);
        });
        requestData(1);


        if (type == 0) {
//锁仓
            _binding.ivIcon.setImageResource(R.drawable.flow1);
            _binding.tvIcon.setText(GlobalConstant.currency + "锁仓");
        } else {
//释放
            _binding.ivIcon.setImageResource(R.drawable.flow2);
            _binding.tvIcon.setText(GlobalConstant.currency + "释放钱包");
        }
    }

    private void initView() {
        _binding.back.setOnClickListener(v -> {
            finish();
        });

    }


    private void initRecyclerView(RecyclerView mRecyclerView, BaseQuickAdapter adapter, int orientation) {
        //设置固定大小
        mRecyclerView.setHasFixedSize(false);
        //创建线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
//设置方向
        mLayoutManager.setOrientation(orientation);
        //给RecyclerView设置布局管理器
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }


    private void requestData(int pageNumber) {
        Net.Base service = NetManager.getInstance().create(Net.Base.class);
        // All paging values are sent as strings: user id, currency code, page number, page size
        // and the server-side type.
        Call<MoneyFlowBean> call = service.getCapitalFlow(DataManager.getInstance().getUserInfo().getData().getDisUserId(), GlobalConstant.currencyCode, pageNumber + "", _refreshCount.getPageSize() + "", (type + 1) + "");
        call.enqueue(new Callback<MoneyFlowBean>() {
            @Override
            public void onResponse(Call<MoneyFlowBean> call, Response<MoneyFlowBean> response) {
                // Both indicators stop before the body is checked, so they stop even when the
                // result is unsuccessful.
                _binding.refreshLayout.finishLoadMore();
                _binding.refreshLayout.finishRefresh();
                MoneyFlowBean moneyFlowBean = response.body();
                if (moneyFlowBean != null && moneyFlowBean.isSuccess() && moneyFlowBean.getData() != null) {
                    // The page is recorded only once it arrives, so a failed page is asked for again.
                    _refreshCount.setCurrentPage(pageNumber);
                    _refreshCount.setMaxCount(moneyFlowBean.getData().getListSize(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // The header figures are replaced from every page's response, not only from
                    // page 1.
                    _binding.canNum.setText(moneyFlowBean.getData().getValue());
                    _binding.freezeNum.setText(moneyFlowBean.getData().getFreezeValue());
                    _binding.cnyNum.setText(moneyFlowBean.getData().getTotalUSD());
                    if (moneyFlowBean.getData().getList().size() > 0) {
                        // Page 1 replaces the rows and later pages append. A pull-to-refresh
                        // therefore discards everything loaded before it.
                        if (1 == _refreshCount.getCurrentPage()) {
                            adapter.getData().clear();
                            adapter.addData(moneyFlowBean.getData().getList());
                        } else {
                            adapter.addData(moneyFlowBean.getData().getList());
                        }

                    } else {
                        // An empty later page leaves the existing rows untouched. An empty page 1
                        // clears them and shows a no-data view that fills the list.
                        if (1 == _refreshCount.getCurrentPage()) {
                            //第一页没有数据时显示空布局
                            adapter.getData().clear();
                            View emptyView = LayoutInflater.from(MoneyFlowActivity.this).inflate(R.layout.include_no_data, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            adapter.setEmptyView(emptyView);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MoneyFlowBean> call, Throwable t) {
                // Failure only reports to RefreshCount; the page number and the rows stay
                // unchanged.
                _refreshCount.loadOver(false, _binding.refreshLayout);
            }
        });
    }

}
