/*
 * Shows the current user's team summary, made up of three totals and a member list, from a single
 * unpaged request. initView binds the layout and attaches the member adapter. refresh calls
 * refreshData, which sets each total only when the server sent a usable value and either appends
 * the members or shows the no-data view. A failed request leaves the screen unchanged.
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
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.nortetia.digfenrun.adapter.TeamMemberAdapter;
import org.nortetia.digfenrun.bean.TeamBean;
import org.nortetia.digfenrun.databinding.TeamManagerActivityBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamManagerActivity extends FastActivity
{
    protected TeamManagerActivityBinding _binding;

    private TeamMemberAdapter memberAdapter;

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        _binding = DataBindingUtil.setContentView(this, R.layout.team_manager_activity);

        _binding.back.setOnClickListener( v-> this.finish() );

        // Created once with no rows; each successful load adds to it.
        memberAdapter = new TeamMemberAdapter(R.layout.team_view_item,null);
        initRecyclerView(_binding.rvList, memberAdapter,LinearLayoutManager.VERTICAL);


    }


    private void initRecyclerView(RecyclerView rv, BaseQuickAdapter adapter, int orientation) {
        rv.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(orientation);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }


    @Override
    protected void refresh() {

        refreshData();
    }

    private void refreshData(){

        // One request keyed by the cached user id; nothing is shown until a successful body with
        // data arrives.
        NetManager.getInstance().create(Net.Base.class).getMyTeam(DataManager.getInstance().getUserInfo().getData().getDisUserId()).enqueue(new Callback<TeamBean>() {
            @Override
            public void onResponse(Call<TeamBean> call, Response<TeamBean> response) {
                    TeamBean bean = response.body();

                    if(bean != null && bean.isSuccess() && bean.getData() != null){

                        // -1 means the count was not provided
                        if(bean.getData().getDirectNumber() != -1){

                            // Joining with "" turns the number into text; passing a bare int to
                            // setText would be read as a string resource id.
                            _binding.totalZhiNum.setText(""+bean.getData().getDirectNumber());
                        }

                        // Same rule as the direct count: -1 leaves the layout's text in place.
                        if(bean.getData().getAllNumber() != -1){

                            _binding.teamTotalNum.setText(""+bean.getData().getAllNumber());
                        }

                        // The value is shown only when Tool.isOkStr accepts it; otherwise the
                        // existing text stays.
                        if(Tool.isOkStr(bean.getData().getValue())){

                            _binding.totalShouyi.setText(""+bean.getData().getValue());
                        }

                        if(bean.getData().getList() != null && bean.getData().getList().size() > 0){

                            // addData appends, so running refreshData again adds the members after
                            // those already shown.
                            memberAdapter.addData(bean.getData().getList());
                            memberAdapter.notifyDataSetChanged();
                        }else {

                            // A null or empty list clears the adapter and installs the no-data
                            // view at full size.
                            memberAdapter.getData().clear();

                            View empty = LayoutInflater.from(TeamManagerActivity.this).inflate(R.layout.include_no_data, null);
                            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            memberAdapter.setEmptyView(empty);
                            memberAdapter.notifyDataSetChanged();
                        }
                    }
            }

            @Override
            public void onFailure(Call<TeamBean> call, Throwable t) {

            }
        });
    }

}
