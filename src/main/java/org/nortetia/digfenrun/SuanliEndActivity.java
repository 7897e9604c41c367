/*
 * Shows a paged list of detail records for the current user, with pull-to-refresh and load-more.
 * refresh builds the adapter, attaches both listeners and asks for page 1. requestData fetches one
 * page; on success it records that page in the shared RefreshCount and either replaces the list
 * (page 1) or appends to it (later pages). The RefreshCount holds the current page and the page
 * size, which drive the next request and the refresh layout's footer state. refresh needs the
 * binding that initView(Bundle) sets.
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
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.nortetia.digfenrun.adapter.SuanliEndTimeAdapter;
import org.nortetia.digfenrun.bean.HeyueTimeBean;
import org.nortetia.digfenrun.databinding.ActivityActiveSuanliBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuanliEndActivity extends FastActivity
{
    protected ActivityActiveSuanliBinding _binding;
    private SuanliEndTimeAdapter adapter;

    /**
     * Taken from the launching intent's "type" extra in refresh, or 0 when the extra is absent.
     */
    private int type = 0;

    /**
     * Shared paging state: it holds the current page and supplies the page size sent with each
     * request.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState)
    {

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_active_suanli);


        initView();
    }

    @Override
    protected void refresh() {

        type = getIntent().getIntExtra("type",0);

        // A new adapter is made each time refresh runs, so any earlier rows go with the old one.
        adapter = new SuanliEndTimeAdapter(R.layout.item_active_time_view,null);
        initRecyclerView(_binding.rvList, adapter,LinearLayoutManager.VERTICAL);

        _binding.refreshLayout.setOnRefreshListener(refreshlayout -> {

            // Pull-to-refresh always starts again from page 1, and the callback then clears the
            // old rows.
            requestData(1);
        });

        _binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {

            // The current page is the last one that arrived. For example, after page 2 is loaded,
            // load-more asks for page 3.
            requestData(_refreshCount.getCurrentPage() + 1);
        });


        requestData(1);
    }

    private void initView(){

        _binding.back.setOnClickListener( v-> this.finish());
    }

    private void initRecyclerView(RecyclerView rv, BaseQuickAdapter adapter,int orientation) {
        rv.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(orientation);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    private void requestData(int num){

        // The page number and page size are sent as strings, together with the cached user id.
        NetManager.getInstance().create(Net.Base.class).suanLiDetail(DataManager.getInstance().getUserInfo().getData().getDisUserId(),num+"",_refreshCount.getPageSize()+"").enqueue(new Callback<HeyueTimeBean>() {
            @Override
            public void onResponse(Call<HeyueTimeBean> call, Response<HeyueTimeBean> response) {


                // Both loading indicators are stopped on every response, even one with an
                // unsuccessful or null body.
                _binding.refreshLayout.finishLoadMore();
                _binding.refreshLayout.finishRefresh();

                HeyueTimeBean bean = response.body();

                if(bean != null && bean.isSuccess() && bean.getData() != null){

                    // The page is recorded only once it arrives, so a failed page is asked for again.
                    _refreshCount.setCurrentPage(num);
                    // The total from getListSize is passed to RefreshCount together with the
                    // layout.
                    _refreshCount.setMaxCount(bean.getData().getListSize(),_binding.refreshLayout);
                    _refreshCount.loadOver(true,_binding.refreshLayout);

                    // Page 1 replaces the list and later pages append to it; for example, pages 1
                    // and 2 of 10 rows each show 20 rows.
                    if(bean.getData().getList().size() > 0) {

                        if(1 == _refreshCount.getCurrentPage())
                        {
                            adapter.getData().clear();
                            adapter.addData(bean.getData().getList());
                        }else {
                            adapter.addData(bean.getData().getList());
                        }


                    }else {
                        // An empty later page changes nothing; an empty page 1 clears the list and
                        // shows the full-size no-data view.
                        if(1 == _refreshCount.getCurrentPage()) {
                            adapter.getData().clear();

                            View empty = LayoutInflater.from(SuanliEndActivity.this).inflate(R.layout.include_no_data, null);
                            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            adapter.setEmptyView(empty);

                        }

                    }

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<HeyueTimeBean> call, Throwable t) {
                // The failed page is not recorded, and loadOver gets false; the next load-more
                // asks for the same page again.
                _refreshCount.loadOver(false, _binding.refreshLayout);
                Tool.Tip("请稍后重试", SuanliEndActivity.this);
            }
        });

    }
}
