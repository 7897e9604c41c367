/*
 * Fills one row per CalculateBean list entry with output totals and thawed and released amounts,
 * each beside its USD figure, plus the currency title and start time.
 */
package org.nortetia.digfenrun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.BigDecimalTool;
import org.nortetia.digfenrun.GlobalConstant;
import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.CalculateBean;

public class CalculateAdapter extends BaseQuickAdapter<CalculateBean.DataBean.ListBean,BaseViewHolder> {
	public CalculateAdapter(int layoutResId, List<CalculateBean.DataBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CalculateBean.DataBean.ListBean item) {
		// The percent and "100" go through BigDecimalTool.multiply, and the result is wrapped as
		// 当日解冻(…%).
		helper.setText(R.id.thawPercent,"当日解冻("+ BigDecimalTool.multiply(item.getPercent(),"100")+"%)")
				.setText(R.id.totalOutput,""+item.getTotal())
				.setText(R.id.totalOutputYuan,""+item.getTotalUSD())
				.setText(R.id.thawNum,""+item.getNow())
				.setText(R.id.thawNumYuan,""+item.getNowUSD())
				.setText(R.id.shifangNum,""+ item.getAverage())
				.setText(R.id.shifangNumYuan,""+item.getAverageUSD());
		helper.setText(R.id.title4, GlobalConstant.currency)
				.setText(R.id.time,item.getBegin());
		// Registers a child click on shifangDay, so taps there reach the adapter's item-child
		// click listener rather than the row click.
		helper.addOnClickListener(R.id.shifangDay);
	}
}
