/*
 * A LinearLayout meant to be shown inside a BottomSheetDialog. It inflates import_audio_view into
 * itself, tags the root so that the binding mapper accepts it, and binds it. The play and confirm
 * rows forward to CallBack and then close the dialog. Cancel only closes it. refreshData turns the
 * same sheet into a list of customer service entries by hiding the media options. The click
 * handlers dereference callBack and _dlg without checks, so setCallBack and setDialog must be
 * called before the user can tap.
 */
package com.minelio.fast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.FriendGroupBean;
import com.minelio.KefuAdapter;
import com.minelio.fast.databinding.ImportAudioViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ImportAudioDialog extends LinearLayout {
    private View view;
    private BottomSheetDialog _dlg = null;
    protected ImportAudioViewBinding _binding;
    List<String> resultList=new ArrayList<>();

    private KefuAdapter kefuAdapter;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;
    private Context context;
    public ImportAudioDialog(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }

    public ImportAudioDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImportAudioDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Because a root is passed, inflate attaches the layout to this LinearLayout and returns
        // this, so the tag and the binding below apply to this object.
        view = inflate(context, R.layout.import_audio_view, this);
        // DataBinderMapperImpl throws if the root has no tag or a different one, so this must be
        // set before bind.
        view.setTag("layout/import_audio_view_0");

        _binding = DataBindingUtil.bind(view);

        //播放
        _binding.type1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dismiss, so it sees the dialog still showing.
                callBack.clickPlay();
                _dlg.dismiss();
            }
        });

        //确认
        _binding.type2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.sureClickMedia();
                _dlg.dismiss();
            }
        });

        //取消
        _binding.cancel.setOnClickListener(view12 -> {
            // Cancel only dismisses and does not notify the callback.
            _dlg.dismiss();
        });
    }

    /**
     * @param recyclerView RecyclerView对象
     * @param adapter      data adapter
     * @param orientation  列表展示方式 竖屏 LinearLayoutManager.VERTICAL 横屏LinearLayoutManager.HORIZONTAL
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        // With a span count of 1, the grid behaves as a single column, or a single row when the
        // orientation is horizontal.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 隐藏媒体选项，显示客服列表
     */
    public void refreshData(List<FriendGroupBean.DataBean.CustomerServiceBean> data, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        // The media options are hidden here and nothing in this class shows them again, so after
        // refreshData the sheet stays in list mode.
        _binding.llMedia.setVisibility(View.GONE);
        _binding.rvList.setVisibility(View.VISIBLE);
        // Each call builds a new adapter over data and replaces the previous one on the list.
        kefuAdapter = new KefuAdapter(R.layout.item_kefu, data);
        initRecyclerView(_binding.rvList, kefuAdapter, LinearLayoutManager.VERTICAL);
        kefuAdapter.setOnItemClickListener(onItemClickListener);
    }

    public void setDialog(BottomSheetDialog dlg) {
        _dlg = dlg;
    }

    public interface CallBack{
        void sureClickMedia();
        void clickPlay();
    }
}
