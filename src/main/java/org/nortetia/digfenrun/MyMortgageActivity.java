/*
 * Shows a paged list of records from getDiYaDetal for the signed-in user, ten records per page.
 * refresh builds the adapter and list, wires pull-to-refresh to reload page 1 and load-more to
 * fetch the next page, then requests page 1. requestData sends the user id, page and page size
 * through Retrofit. Its callback stops both spinners and records the page in the shared
 * RefreshCount, then either replaces the rows (page 1) or appends to them; an empty first page
 * shows a no-data view instead.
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

import org.nortetia.digfenrun.adapter.MortgageAdapter;
import org.nortetia.digfenrun.bean.DiYaDetalInfo;
import org.nortetia.digfenrun.databinding.ActivityMoneyMortgageBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyMortgageActivity extends FastActivity {
    protected ActivityMoneyMortgageBinding _binding;
    private MortgageAdapter adapter;
    private int type=0;
    /**
     * Page counter with a page size of 10; the listeners, requestData and its callback all read or
     * update it.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding is set first because initView() below and refresh() reach every view through
        // _binding.
        _binding =  DataBindingUtil.setContentView(this, R.layout.activity_money_mortgage);
        initView();
    }

    @Override
    protected void refresh() {
        type=getIntent().getIntExtra("type",0);
        // A new adapter starts with no data; the response callback adds rows to whichever adapter
        // this field holds when the response arrives.
        adapter = new MortgageAdapter(R.layout.item_mortgage_view,null);
        initRecyclerView(_binding.rvList, adapter,LinearLayoutManager.VERTICAL);

        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(1));
        // The next page is one past the last page that arrived.
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(_refreshCount.getCurrentPage() + 1));

        // The first load starts at page 1, so the callback also clears any existing rows.
        requestData(1);

    }

    private void initView(){
        _binding.back.setOnClickListener(v->finish());
    }


    /**
     * Gives the list a LinearLayoutManager in the requested orientation and attaches the adapter;
     * setHasFixedSize(false) tells RecyclerView its size can change as pages are added.
     */
    private void initRecyclerView(RecyclerView mRv, BaseQuickAdapter adapter, int orientation){
        mRv.setHasFixedSize(false);
        LinearLayoutManager managerBasic1 = new LinearLayoutManager(this);
        managerBasic1.setOrientation(orientation);
        mRv.setLayoutManager(managerBasic1);
        mRv.setAdapter(adapter);
    }


    /**
     * Page and size go out as strings: loading page 2 with the size of 10 sends "2" and "10". The
     * user id is read from DataManager's stored user info.
     */
    private void requestData(int page){
        NetManager.getInstance().create(Net.Base.class)
                .getDiYaDetal(DataManager.getInstance().getUserInfo().getData().getDisUserId(),page+"",_refreshCount.getPageSize()+"")
                .enqueue(new Callback<DiYaDetalInfo>() {
                    @Override
                    public void onResponse(Call<DiYaDetalInfo> call, Response<DiYaDetalInfo> response) {
                        // Both spinners are stopped before the body is checked, whichever gesture
                        // started the request, so an unsuccessful or empty response still ends the
                        // animation.
                        _binding.refreshLayout.finishLoadMore();
                        _binding.refreshLayout.finishRefresh();
                        DiYaDetalInfo info = response.body();
                        if (info!=null&&info.isSuccess()){
                            if (info.getData() != null) {
                                // The page is recorded only once it arrives, so a failed page is
                                // asked for again.
                                _refreshCount.setCurrentPage(page);
                                _refreshCount.setMaxCount(info.getData().getListSize(), _binding.refreshLayout);
                                _refreshCount.loadOver(true, _binding.refreshLayout);

                                if (info.getData().getList().size() > 0) {
                                    // Page 1 replaces the existing rows so a pull-to-refresh does
                                    // not duplicate them; any later page is appended.
                                    if (1 == _refreshCount.getCurrentPage()) {
                                        adapter.getData().clear();
                                        adapter.addData(info.getData().getList());
                                    } else {
                                        adapter.addData(info.getData().getList());
                                    }
                                } else {
                                    // An empty later page leaves the rows untouched; only an empty
                                    // first page clears them and installs the no-data view sized
                                    // to fill the list.
                                    if (1 == _refreshCount.getCurrentPage()) {
                                        adapter.getData().clear();
                                        View empty= LayoutInflater.from(MyMortgageActivity.this).inflate(R.layout.include_no_data, null);
                                        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                        adapter.setEmptyView(empty);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DiYaDetalInfo> call, Throwable t) {
                        // A network failure records no page and reports false to the counter; the
                        // spinners are not stopped directly here.
                        _refreshCount.loadOver(false, _binding.refreshLayout);
                    }
                });

    }

}
