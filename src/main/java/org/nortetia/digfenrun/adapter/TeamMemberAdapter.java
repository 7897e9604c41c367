/*
 * Shows each team member's user name and recommendation count.
 */
package org.nortetia.digfenrun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.TeamBean;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamBean.DataBean.ListBean,BaseViewHolder> {
	public TeamMemberAdapter(int layoutResId, List<TeamBean.DataBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, TeamBean.DataBean.ListBean item) {
		// The count is suffixed with 个直推, so 3 becomes "3个直推". The concatenation also hands
		// setText a String.
		helper.setText(R.id.teamMemberName,item.getDisUserName())
				.setText(R.id.teamMemberNum,item.getRecommendNum()+"个直推");
	}
}
