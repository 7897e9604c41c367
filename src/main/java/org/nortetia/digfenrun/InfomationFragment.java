/*
 * Shows a paged, pull-to-refresh list of information items and opens NoticeDetailsActivity with
 * the tapped item's title and content. onCreateView inflates the binding and calls initView, which
 * sets up the RecyclerView, loads page 1, and wires refresh to page 1 and load-more to the current
 * page plus one. requestData's callback is the only place that updates _refreshCount's current
 * page and the adapter's data. It replaces the list for page 1 and appends for later pages.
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

import com.minelio.fast.FastFragment;
import com.minelio.fast.RefreshCount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.nortetia.digfenrun.adapter.InfomationAdapter;
import org.nortetia.digfenrun.databinding.InfomationFragmentBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//新闻资讯
public class InfomationFragment extends FastFragment {

    private InfomationFragmentBinding _binding;
    private View view;
    private InfomationAdapter infomationAdapter;
    /**
     * Shared by the load-more handler and the request callback; it holds the current page and the
     * page size sent with each request.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    public static InfomationFragment newInstance() {
        InfomationFragment fragment = new InfomationFragment();
        Bundle bundle = new Bundle();
        // The arguments bundle is empty; the fragment reads nothing from it.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = DataBindingUtil.inflate(inflater, R.layout.infomation_fragment, container, false);
        view = _binding.getRoot();
        initView();
        return view;
    }

    private void initView(){
        // The adapter starts without data, and requestData fills it.
        infomationAdapter = new InfomationAdapter(R.layout.item_infomation, null);
        initRecyclerView(_binding.rvList, infomationAdapter, RecyclerView.VERTICAL);

        requestData(1);

        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(1));
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            int currentPage = _refreshCount.getCurrentPage();
            // If page 2 is the last page loaded, this asks for page 3.
            requestData(++currentPage);
        });

        infomationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), NoticeDetailsActivity.class);
            // Title and content are read from the adapter's data at the tapped position, so they
            // always match the row as it is shown.
            intent.putExtra("title", infomationAdapter.getData().get(position).getTitle());
            intent.putExtra("content", infomationAdapter.getData().get(position).getContent());
            startActivity(intent);
        });
    }

    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager mManager = new LinearLayoutManager(getMyActivity());
        mManager.setOrientation(orientation);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(adapter);
    }

    private void requestData(int page){
        // The page number and the page size are sent as strings.
        NetManager.getInstance().create(Net.Base.class).selectAllInfomation(""+page, ""+_refreshCount.getPageSize()).enqueue(new Callback<InfomationBean>() {
            @Override
            public void onResponse(Call<InfomationBean> call, Response<InfomationBean> response) {
                // Both indicators are stopped because the callback does not know which gesture
                // started the request. This happens before the null check, so the spinner also
                // stops when the body is empty.
                _binding.refreshLayout.finishLoadMore();
                _binding.refreshLayout.finishRefresh();

                InfomationBean bean = response.body();
                if (bean == null) return;

                if (bean.isSuccess()){
                    if (bean.getData() == null) return;

                    // The page is recorded only once it arrives, so a failed page is asked for again.
                    _refreshCount.setCurrentPage(page);
                    _refreshCount.setMaxCount(bean.getData().getListSize(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    if (bean.getData().getList().size() > 0) {
                        // Page 1 clears the old items before adding, so a pull-to-refresh replaces
                        // the list rather than duplicating it.
                        if (1 == _refreshCount.getCurrentPage()) {
                            infomationAdapter.getData().clear();
                            infomationAdapter.addData(bean.getData().getList());
                        } else {
                            infomationAdapter.addData(bean.getData().getList());
                        }
                    } else if (1 == _refreshCount.getCurrentPage()) {
                        infomationAdapter.getData().clear();
                    }
                    infomationAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<InfomationBean> call, Throwable t) {
                // The current page is left unchanged, so the next load-more asks for the same page
                // again.
                _refreshCount.loadOver(true, _binding.refreshLayout);
            }
        });
    }
}
