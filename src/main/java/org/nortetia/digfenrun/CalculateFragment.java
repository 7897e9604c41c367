/*
 * Shows four summary figures for the current currency above a paged, pull-to-refresh list of
 * profit-log rows, all filled from getProfitLog. onCreateView inflates the binding and calls
 * initView. initView sets up the adapter, dialog and listeners, labels the figures with
 * GlobalConstant.currency, and requests page 1. Each successful response records its page in
 * _refreshCount, refreshes the figures through setData, and either replaces the list (page 1) or
 * extends it. Tapping an item's shifangDay child shows that row's average and day in a prompt.
 */
package org.nortetia.digfenrun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastFragment;
import com.minelio.fast.RefreshCount;
import com.minelio.prompt.PromptDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.nortetia.digfenrun.adapter.CalculateAdapter;
import org.nortetia.digfenrun.bean.CalculateBean;
import org.nortetia.digfenrun.databinding.CalculateFragmentBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//算力
public class CalculateFragment extends FastFragment {

    private View view;
    private CalculateFragmentBinding _binding;
    private CalculateAdapter calculateAdapter;
    private PromptDialog promptDialog;

    /**
     * The bundle is empty, so new instances carry no arguments.
     */
    public static CalculateFragment newInstance() {
        CalculateFragment fragment = new CalculateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page size is 10. This is the page state shared by the load-more listener and the response
     * callback.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = DataBindingUtil.inflate(inflater, R.layout.calculate_fragment, container, false);
        view = _binding.getRoot();
        // initView needs the binding just inflated. It also fires the first request, so loading
        // starts as the view is created.
        initView();
        return view;
    }

    private void initView() {
        calculateAdapter = new CalculateAdapter(R.layout.item_calulate, null);
        initRecyclerView(_binding.rvList, calculateAdapter, RecyclerView.VERTICAL);
        promptDialog = new PromptDialog(getActivity());
        requestData(1);
        //刷新和加载

        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData(1));
        // Load-more asks for one past the last page received: after page 3 arrives it requests 4.
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(_refreshCount.getCurrentPage() + 1));
        _binding.title1.setText(GlobalConstant.currency+"总收益");
        _binding.title2.setText(GlobalConstant.currency+"锁仓收益");
        _binding.title3.setText(GlobalConstant.currency+"释放收益");
        _binding.title4.setText(GlobalConstant.currency+"累计提取");

        // The view parameter here is the tapped child and shadows the field. position indexes the
        // adapter's current data.
        calculateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.shifangDay) {
                if (promptDialog != null) {
                    promptDialog.showInfoDelay("每天释放" + calculateAdapter.getData().get(position).getAverage() + "\n  释放周期为" + calculateAdapter.getData().get(position).getDay(), 3000);
                }
            }
        });
    }


    private void initRecyclerView(RecyclerView view, BaseQuickAdapter adapter, int orientation) {
        view.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(getMyActivity());
        manager.setOrientation(orientation);
        view.setLayoutManager(manager);
        view.setAdapter(adapter);
    }


    /**
     * page is 1-based. The user's disUserId, GlobalConstant.currencyCode, the page and the page
     * size are sent, with page and size as strings.
     */
    private void requestData(int page) {
        NetManager.getInstance().create(Net.Base.class).getProfitLog(DataManager.getInstance().getUserInfo().getData().getDisUserId(), GlobalConstant.currencyCode,
                "" + page, "" + _refreshCount.getPageSize()).enqueue(new Callback<CalculateBean>() {
            @Override
            public void onResponse(Call<CalculateBean> call, Response<CalculateBean> response) {
                // Indicators stop on every response, successful or not.
                _binding.refreshLayout.finishLoadMore();
                _binding.refreshLayout.finishRefresh();
                CalculateBean calculateBean = response.body();
                if (calculateBean != null) {
                    if (calculateBean.isSuccess()) {
                        if (calculateBean.getData() != null) {
                            // The page is recorded only once it arrives, so a failed page is asked
                            // for again.
                            _refreshCount.setCurrentPage(page);
                            _refreshCount.setMaxCount(calculateBean.getData().getListSize(), _binding.refreshLayout);
                            _refreshCount.loadOver(true, _binding.refreshLayout);
                            // The figures are refreshed from every successful page, including
                            // load-more pages, not only page 1.
                            setData(calculateBean.getData());
                            if (calculateBean.getData().getList().size() > 0) {
                                // Page 1 clears old rows before adding, so a refresh does not
                                // duplicate them; later pages append.
                                if (1 == _refreshCount.getCurrentPage()) {
                                    calculateAdapter.getData().clear();
                                    calculateAdapter.addData(calculateBean.getData().getList());
                                } else {
                                    calculateAdapter.addData(calculateBean.getData().getList());
                                }
                            } else {
                                // An empty later page keeps the rows already shown; only an empty
                                // page 1 clears them and sets the no-data view.
                                if (1 == _refreshCount.getCurrentPage()) {
                                    calculateAdapter.getData().clear();
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, null);
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    calculateAdapter.notifyDataSetChanged();
                                    calculateAdapter.setEmptyView(view);
                                }
                            }
                            calculateAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CalculateBean> call, Throwable t) {
                _refreshCount.loadOver(true, _binding.refreshLayout);
            }
        });
    }

    private void setData(CalculateBean.DataBean data) {
        // The total is freezeValue plus value, computed exactly: "1.5" and "2.25" show as 3.75. If
        // either is null or non-numeric, BigDecimal parsing throws.
        _binding.totalEarning.setText("" + (BigDecimalTool.getInstance().add(data.getFreezeValue(), data.getValue())));
        _binding.suocangEarning.setText(data.getFreezeValue());
        _binding.shifangEarning.setText(data.getValue());
        // A null extractionYield leaves the previous text in place; the other fields are set every
        // time.
        if (data.getExtractionYield() != null) {
            _binding.extractionYield.setText(data.getExtractionYield());
        }
    }
}
