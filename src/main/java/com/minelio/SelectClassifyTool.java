/*
 * Provides a bottom-sheet view listing video categories in a single-column grid. Tapping a row
 * passes its position to CallBack and closes the sheet; the cancel button only closes it. set_dlg
 * must be called before either action, because _dlg is dismissed without a null check. refreshData
 * appends items and sets the row click listener.
 */
package com.minelio;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.R;
import com.minelio.fast.databinding.SelectClassifyToolBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class SelectClassifyTool extends LinearLayout {
    protected SelectClassifyToolBinding _binding;
    private Context context;
    private BottomSheetDialog _dlg = null;
    private View view;
    private SelectVideoClassifyAdapter selectVideoClassifyAdapter;
    private CallBack callBack;

    public BottomSheetDialog get_dlg() {
        return _dlg;
    }

    public void set_dlg(BottomSheetDialog _dlg) {
        this._dlg = _dlg;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void clickPlay(int i);
    }

    public SelectClassifyTool(Context context) {
        super(context);
        // Stored before initView, because initRecyclerView reads this field rather than its own
        // argument.
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        view = inflate(context, R.layout.select_classify_tool, this);
        view.setTag("layout/select_classify_tool_0");
        _binding = DataBindingUtil.bind(view);
        _binding.cancel.setOnClickListener(view -> {
            _dlg.dismiss();
        });

        // Null data makes the adapter start with an empty list; rows arrive only through
        // refreshData.
        selectVideoClassifyAdapter = new SelectVideoClassifyAdapter(R.layout.item_select_classify, null);
        initRecyclerView(_binding.rvList, selectVideoClassifyAdapter, LinearLayout.VERTICAL);
    }

    private void initRecyclerView(RecyclerView rv, BaseQuickAdapter baseQuickAdapter, int orientation) {
        rv.setHasFixedSize(false);
        // A span count of 1 makes the grid a plain one-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setOrientation(orientation);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(baseQuickAdapter);
    }

    public void refreshData(List<VideoClassifyBean.DataBean> list) {
        // addData appends, so calling this twice lists every category twice, and positions count
        // across the combined list.
        selectVideoClassifyAdapter.addData(list);
        selectVideoClassifyAdapter.notifyDataSetChanged();
        selectVideoClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no callback set, a tap does nothing and the sheet stays open.
            if (callBack != null) {
                callBack.clickPlay(position);
                _dlg.dismiss();
            }
        });
    }
}
