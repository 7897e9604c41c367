/*
 * Shows a paged list of notices, ten per page, and opens a detail screen for a tapped notice.
 * initView binds the layout, sets up the list and wires pull-to-refresh to page 1 and load-more to
 * the next page; refresh loads page 1. requestData fetches one page with listAll, records each
 * page that arrives in the shared RefreshCount, and replaces the rows on page 1 or appends later
 * pages. Tapping a row sends its title and content as intent extras to NoticeDetailsActivity.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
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

import org.nortetia.digfenrun.adapter.NoticeAdapter;
import org.nortetia.digfenrun.bean.NoticeBean;
import org.nortetia.digfenrun.databinding.NoticeActivityBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeActivity extends FastActivity {
    protected NoticeActivityBinding _binding;
    private NoticeAdapter noticeAdapter;
    //分页
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.notice_activity);
        // The adapter starts with no data; rows appear only after the first response is added.
        noticeAdapter = new NoticeAdapter(R.layout.item_infomation,null);
        initRecyclerView(_binding.rvList, noticeAdapter,LinearLayoutManager.VERTICAL);

        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData(1);
        });
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests one page past the last page that arrived.
            requestData(_refreshCount.getCurrentPage() + 1);
        });
        _binding.back.setOnClickListener(v->finish());
        // The position indexes the adapter's current data, so the title and content come from the
        // same list the rows were built from.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(this ,NoticeDetailsActivity.class);
            intent.putExtra("title",noticeAdapter.getData().get(position).getTitle());
            intent.putExtra("content",noticeAdapter.getData().get(position).getContent());
            startActivity(intent);
        });
    }




    @Override
    protected void refresh() {
        // Every refresh reloads from page 1, which clears the existing rows once the response
        // arrives.
        requestData(1);
    }

    /**
     * Gives the list a LinearLayoutManager in the requested orientation and attaches the adapter;
     * the list size can change as pages are added.
     */
    private void initRecyclerView(RecyclerView mRv, BaseQuickAdapter adapter, int orientation){
        mRv.setHasFixedSize(false);
        LinearLayoutManager managerBasic1 = new LinearLayoutManager(this);
        managerBasic1.setOrientation(orientation);
        mRv.setLayoutManager(managerBasic1);
        mRv.setAdapter(adapter);
    }

    /**
     * Page and size go out as strings to listAll: page 3 with the size of 10 sends "3" and "10".
     * Unlike the user-specific lists, no user id is sent.
     */
    private void requestData(int page){
        NetManager.getInstance().create(Net.Base.class)
                .listAll(page+"",_refreshCount.getPageSize()+"")
                .enqueue(new Callback<NoticeBean>() {
                    @Override
                    public void onResponse(Call<NoticeBean> call, Response<NoticeBean> response) {
                        // Both spinners are stopped before the body is checked, so an unsuccessful
                        // response still ends the animation.
                        _binding.refreshLayout.finishLoadMore();
                        _binding.refreshLayout.finishRefresh();
                        NoticeBean noticeBean = response.body();
                        if (noticeBean != null && noticeBean.isSuccess()){
                            if (noticeBean.getData() != null) {
                                // The page is recorded only once it arrives, so a failed page is
                                // asked for again.
                                _refreshCount.setCurrentPage(page);
                                _refreshCount.setMaxCount(noticeBean.getData().getListSize(), _binding.refreshLayout);
                                _refreshCount.loadOver(true, _binding.refreshLayout);
                                if (noticeBean.getData().getList().size() > 0) {
                                    // Page 1 replaces the existing rows, so a pull-to-refresh does
                                    // not duplicate them; later pages are appended.
                                    if (1 == _refreshCount.getCurrentPage()) {
                                        noticeAdapter.getData().clear();
                                        noticeAdapter.addData(noticeBean.getData().getList());
                                    } else {
                                        noticeAdapter.addData(noticeBean.getData().getList());
                                    }
                                } else {
                                    // An empty later page leaves the rows as they are; only an
                                    // empty first page clears them and shows the full-size no-data
                                    // view.
                                    if (1 == _refreshCount.getCurrentPage()) {
                                        noticeAdapter.getData().clear();
                                        View empty= LayoutInflater.from(NoticeActivity.this).inflate(R.layout.include_no_data, null);
                                        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                        noticeAdapter.setEmptyView(empty);
                                    }
                                }
                                noticeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NoticeBean> call, Throwable t) {
                    // On failure the counter is told true and no spinner is stopped here; the
                    // recorded page stays the same.
                    _refreshCount.loadOver(true, _binding.refreshLayout);

                    }
                });

    }


}
