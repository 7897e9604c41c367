/*
 * Shows a paged, pull-to-refresh list of getDiYaDetal records for the current user's disUserId.
 * refresh() reads the launch type, builds the adapter, wires pull-to-refresh to page 1 and
 * load-more to the page after the last one recorded, then loads page 1. Each response stops both
 * refresh indicators, records its page in _refreshCount, and either replaces the list (page 1) or
 * appends to it. An empty first page shows a no-data view. _refreshCount is the page state shared
 * by the listeners and the callback.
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

import org.nortetia.digfenrun.adapter.ActiveSuanliAdapter;
import org.nortetia.digfenrun.bean.DiYaDetalInfo;
import org.nortetia.digfenrun.databinding.ActivityActiveSuanliBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//有效算力
public class ActivSuanliActivity extends FastActivity {

    protected ActivityActiveSuanliBinding _binding;
    private int type = 0;
    private ActiveSuanliAdapter adapter;
    /**
     * Pages hold 10 rows. The page size is sent with each request, and the current page drives
     * load-more.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must be set before initView(), which reads _binding.back.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_active_suanli);
        initView();
    }

    @Override
    protected void refresh() {
        // A missing "type" extra gives 0, which keeps the layout's own title; only 1 replaces it.
        type = this.getIntent().getIntExtra("type", 0);
        if (type == 1) {
            _binding.webTitle.setText("有效算力");
        }
        // The adapter starts with no rows; rows come only from responses.
        adapter = new ActiveSuanliAdapter(R.layout.item_active_suanli_view, null);
        initRecyclerView(_binding.rvList, adapter, LinearLayoutManager.VERTICAL);
        //刷新和加载
        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(1));
        // Load-more asks for the page after the last one received.
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(_refreshCount.getCurrentPage() + 1));

        requestData(1);
    }


    private void initView() {
        _binding.back.setOnClickListener(v -> finish());
    }


    private void initRecyclerView(RecyclerView view, BaseQuickAdapter adapter, int orientation) {
        view.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(orientation);
        view.setLayoutManager(manager);
        view.setAdapter(adapter);
    }

    /**
     * page is 1-based. It and the page size go to the service as strings: page 2 with size 10
     * sends "2" and "10".
     */
    private void requestData(int page) {
        NetManager.getInstance().create(Net.Base.class).getDiYaDetal(DataManager.getInstance().getUserInfo().getData().getDisUserId(),
                "" + page, "" + _refreshCount.getPageSize()).enqueue(new Callback<DiYaDetalInfo>() {
            @Override
            public void onResponse(Call<DiYaDetalInfo> call, Response<DiYaDetalInfo> response) {
                // Both indicators are stopped on every response, including unsuccessful ones, so
                // neither is left running.
                _binding.refreshLayout.finishLoadMore();
                _binding.refreshLayout.finishRefresh();
                DiYaDetalInfo detalInfo = response.body();
                if (detalInfo != null) {
                    if (detalInfo.isSuccess()) {
                        if (detalInfo.getData() != null) {
                            // The page is recorded only once it arrives, so a failed page is asked
                            // for again.
                            _refreshCount.setCurrentPage(page);
                            _refreshCount.setMaxCount(detalInfo.getData().getListSize(), _binding.refreshLayout);
                            _refreshCount.loadOver(true, _binding.refreshLayout);
                            // Page 1 replaces what is shown, so a pull-to-refresh does not
                            // duplicate rows; later pages append.
                            if (detalInfo.getData().getList().size() > 0) {
                                if (1 == _refreshCount.getCurrentPage()) {
                                    adapter.getData().clear();
                                    adapter.addData(detalInfo.getData().getList());
                                } else {
                                    adapter.addData(detalInfo.getData().getList());
                                }
                            } else {
                                // An empty later page keeps the existing rows; only an empty first
                                // page clears them and shows the no-data view.
                                if (1 == _refreshCount.getCurrentPage()) {
                                    adapter.getData().clear();
                                    View view = LayoutInflater.from(ActivSuanliActivity.this).inflate(R.layout.include_no_data, null);
                                    // MATCH_PARENT lets the no-data view fill the list area.
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    adapter.setEmptyView(view);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<DiYaDetalInfo> call, Throwable t) {
                // A failed request leaves the list and the recorded page unchanged; false is
                // passed to loadOver.
                _refreshCount.loadOver(false, _binding.refreshLayout);
            }
        });

    }


}
