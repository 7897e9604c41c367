/*
 * Builds a wallet summary screen. Once the view is inflated it sets up a market list and an image
 * banner, then fires several independent network requests whose callbacks write their results
 * straight into the data binding. Pull-to-refresh runs the same request paths again. The requests
 * finish in any order, so each view shows whatever its last successful response set. The banner
 * first shows one bundled drawable and restarts with fetched URLs once the banner request returns
 * some. Only the market request's callbacks end the pull-to-refresh animation.
 */
package org.nortetia.digfenrun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastFragment;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.nortetia.digfenrun.adapter.MarketAdapter;
import org.nortetia.digfenrun.bean.BannerBean;
import org.nortetia.digfenrun.bean.HangqingBean;
import org.nortetia.digfenrun.bean.HomeInfoBean;
import org.nortetia.digfenrun.bean.HomeNewInfo;
import org.nortetia.digfenrun.bean.NoticeBean;
import org.nortetia.digfenrun.databinding.WalletFragmentBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletFragment extends FastFragment {
    private WalletFragmentBinding _binding;
    private View view;
    /**
     * Only getPageSize is read from this here, to size the notice request.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);
    private MarketAdapter marketAdapter;

    /**
     * Attaches an empty argument Bundle; no argument is read back in this class.
     */
    public static WalletFragment newInstance() {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.wallet_fragment, container, false);
        view = _binding.getRoot();
        // initView must run after _binding is assigned, since every listener and network callback
        // it sets up dereferences _binding.
        initView();
        return view;
    }

    private void initView() {
        // Starts with no rows; loadMarketData later clears the adapter's list and fills it.
        marketAdapter = new MarketAdapter(R.layout.item_market, null);
        initRecyclerView(_binding.rvList, marketAdapter, LinearLayoutManager.VERTICAL);
        // Here urls is still empty, so the banner starts on the default drawable until the banner
        // request inside loadData supplies URLs.
        startBanner();
        // Reruns all request paths, but only loadMarketData's callbacks call finishRefresh, so the
        // spinner stops when the market call ends, whatever the state of the others.
        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            loadMarketData();
            requestData();
        });
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        _binding.meMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NoticeActivity.class));
            }
        });
        // A zero-valued placeholder with the currency suffix; no request in this class writes
        // walletAdam afterwards.
        _binding.walletAdam.setText("0.000  " + GlobalConstant.currency);
        loadData();
        loadMarketData();
        // Turns off load-more, so only pull-to-refresh is offered on this screen.
        _binding.refreshLayout.setEnableLoadMore(false);
        _binding.relaMymortagage.setOnClickListener(v -> {
            startActivity(new Intent(getMyActivity(), MyMortgageActivity.class));
        });
        _binding.relaActiveSuanli.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), ActivSuanliActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        _binding.relaSuanliEnd.setOnClickListener(v -> {
            startActivity(new Intent(getMyActivity(), SuanliEndActivity.class));
        });
        requestData();
    }


    /**
     * Asks for page "1" of notices, sized by _refreshCount. When the list has items, the first
     * one's title fills msgInfo and tapping it opens a detail screen. A failure, an empty list or
     * an unsuccessful body leaves the previous text and listener as they were.
     */
    private void requestData() {
        NetManager.getInstance().create(Net.Base.class).listAll("1", _refreshCount.getPageSize() + "").enqueue(new Callback<NoticeBean>() {
            @Override
            public void onResponse(Call<NoticeBean> call, Response<NoticeBean> response) {
                NoticeBean noticeBean = response.body();
                if (noticeBean != null && noticeBean.isSuccess() && noticeBean.getData() != null && noticeBean.getData().getList().size() > 0) {
                    _binding.msgInfo.setText(noticeBean.getData().getList().get(0).getTitle());
                    // The listener captures this response's noticeBean, so a tap always shows the
                    // item from the latest successful response; each refresh replaces the
                    // listener.
                    _binding.msgInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), NoticeDetailsActivity.class);
                            intent.putExtra("title", noticeBean.getData().getList().get(0).getTitle());
                            intent.putExtra("content", noticeBean.getData().getList().get(0).getContent());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<NoticeBean> call, Throwable t) {

            }
        });
    }

    private void loadMarketData() {
        NetManager.getInstance().create(Net.Base.class).getMarket().enqueue(new Callback<HangqingBean>() {
            @Override
            public void onResponse(Call<HangqingBean> call, Response<HangqingBean> response) {
                // Called before the body is checked, so the spinner also stops when the body is
                // null.
                _binding.refreshLayout.finishRefresh();
                HangqingBean dataBean = response.body();

                // Retrofit gives a null body for non-2xx responses as well as for empty ones, so
                // both cases show the tip.
                if (dataBean == null) {
                    Tool.Tip("网络错误请重试", getContext());
                    return;
                }

                if (dataBean.isSuccess()) {
                    // The list is cleared and refilled, not appended to, so repeated refreshes do
                    // not duplicate rows; the list is changed through getData() directly, so a
                    // full notify follows.
                    marketAdapter.getData().clear();
                    marketAdapter.addData(dataBean.getData());
                    marketAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<HangqingBean> call, Throwable t) {
                _binding.refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Fires three requests at once, two of them keyed by the stored user's id; each callback
     * updates its own views independently.
     */
    private void loadData() {//获取算力
        NetManager.getInstance().create(Net.Base.class).getSuanLi(DataManager.getInstance().getUserInfo().getData().getDisUserId()).enqueue(new Callback<HomeInfoBean>() {
            @Override
            public void onResponse(Call<HomeInfoBean> call, Response<HomeInfoBean> response) {
                HomeInfoBean dataBean = response.body();

                if (dataBean == null) {
                    Tool.Tip("网络错误，请稍后再试", getContext());
                    return;
                }

                if (dataBean.isSuccess()) {
                    // walletSuanli is also written by the getHomeData callback below, so it shows
                    // the value of whichever of the two responses arrives last.
                    _binding.walletSuanli.setText(dataBean.getData().getValue() + "  " + dataBean.getData().getUnit());
                }
            }

            @Override
            public void onFailure(Call<HomeInfoBean> call, Throwable t) {

            }
        });
        NetManager.getInstance().create(Net.Base.class).getHomeData(DataManager.getInstance().getUserInfo().getData().getDisUserId()).enqueue(new Callback<HomeNewInfo>() {
            @Override
            public void onResponse(Call<HomeNewInfo> call, Response<HomeNewInfo> response) {
                HomeNewInfo dataBean = response.body();

                if (dataBean == null) {
                    Tool.Tip("网络错误，请稍后再试", getContext());
                    return;
                }

                if (dataBean.isSuccess()) {
                    _binding.walletSuanli.setText(dataBean.getData().getSuanLi() + "T");
                    _binding.tvActiveSuanli.setText(dataBean.getData().getRelSuanLi() + "T");
                    // Only the first element is shown, converted by string concatenation; a null
                    // or empty list leaves tvDays unchanged.
                    List<?> dayList = dataBean.getData().getDayList();

                    if (dayList != null && dayList.size() > 0) {
                        _binding.tvDays.setText(dayList.get(0) + "");
                    }
                    _binding.tvDiyabi.setText(dataBean.getData().getDiYaBi() + "个");
                    String beginTime = dataBean.getData().getBeginTime();
                    // StringUtils.isEmpty is true for both null and "", and either case shows the
                    // fixed placeholder text.
                    if (StringUtils.isEmpty(beginTime)) {
                        _binding.tvStartTime.setText("未开挖");
                    } else {
                        _binding.tvStartTime.setText(beginTime);
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeNewInfo> call, Throwable t) {

            }
        });
        NetManager.getInstance().create(Net.Base.class).getBanner().enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                BannerBean dataBean = response.body();

                if (dataBean == null) {
                    Tool.Tip("网络错误，请稍后再试", getContext());
                    return;
                }

                if (dataBean.isSuccess()) {
                    List<BannerBean.DataDTO> list = dataBean.getData();
                    // A null or empty list keeps the current urls and the running banner
                    // unchanged.
                    if (list != null && list.size() > 0) {
                        // Cleared first so each successful response replaces the URL set rather
                        // than growing it.
                        urls.clear();
                        for (BannerBean.DataDTO dto : list) {
                            String s = dto.getBannerUrl();
                            // Backslashes become forward slashes, so a value like img\b\1.png is
                            // loaded as img/b/1.png.
                            if (s.contains("\\")) {
                                s = s.replace("\\", "/");
                            }
                            urls.add(s);
                        }
                        // Restarts the banner now that urls is non-empty, switching it from the
                        // default drawable to the fetched images.
                        startBanner();
                    }
                }

            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {

            }
        });
    }

    /**
     * setHasFixedSize(false) lets the RecyclerView resize as the adapter's rows change.
     */
    private void initRecyclerView(RecyclerView rv, BaseQuickAdapter adapter, int orientation) {
        rv.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        linearLayoutManager.setOrientation(orientation);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }

    /**
     * Filled only by the banner callback; startBanner uses it whenever it holds at least one
     * entry.
     */
    List<String> urls = new ArrayList<>();
    /**
     * Holds drawable resource ids; startBanner clears it before adding, so repeated calls keep
     * exactly one entry.
     */
    List<Integer> defualtUrls = new ArrayList<>();

    private void startBanner() {
        defualtUrls.clear();
        defualtUrls.add(R.drawable.banner1);
        _binding.banner.setBannerStyle(1);
        _binding.banner.setIndicatorGravity(6);
        _binding.banner.setImageLoader(new GlideImageLoader());
        // Falls back to the default list while no URLs have arrived; the loader takes both lists
        // because it passes any Object path to Glide.
        if (urls.size() == 0) {
            _binding.banner.setImages(defualtUrls);
        } else {
            _binding.banner.setImages(urls);
        }
        _binding.banner.isAutoPlay(true);
        _binding.banner.setIndicatorGravity(Gravity.END);
        // Delay of 3000 ms between slides.
        _binding.banner.setDelayTime(3000);
        _binding.banner.start();
    }

    /**
     * Static, so it keeps no reference to the fragment; each path, an Integer resource id or a URL
     * string, is handed to Glide unchanged.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
