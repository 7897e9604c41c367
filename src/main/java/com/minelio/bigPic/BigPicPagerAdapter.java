/*
 * Builds one gallery page per PicInfoBean and reports the shown page's canLoad flag through
 * ShowCallBack. Local pictures go straight to Glide from their path. Other pictures are first
 * downloaded with HttpFileDownloadHelper.DownloadAsyncRoot and shown from the result it returns,
 * and a failure shows an error prompt. setContent must be called before the pager uses the
 * adapter, because every page needs its activity, click listener and callback.
 */
package com.minelio.bigPic;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.minelio.fast.R;
import com.minelio.prompt.PromptDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BigPicPagerAdapter extends PagerAdapter {
    private List<PicInfoBean> _data = new ArrayList<>();
    private List<View> _list = new ArrayList<>();
    private Activity mContext;
    private View.OnClickListener onClickListener;
    private ActivityShowBigPic.ShowCallBack showCallBack;
    public boolean isLocalPic = false;

    public void setContent(Activity activity, View.OnClickListener onClickListener, ActivityShowBigPic.ShowCallBack showCallBack) {
        this.mContext = activity;
        this.onClickListener = onClickListener;
        this.showCallBack = showCallBack;
    }

    public void refresh(List<PicInfoBean> list) {
        // Keeps the caller's list itself instead of copying it.
        _data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return _data.size();
    }

    private PromptDialog promptDialog;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because container.addView below adds the page.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_big_pic, container, false);
        ImageView photoView = inflate.findViewById(R.id.pic);
        // The whole page takes the click listener from setContent.
        inflate.setOnClickListener(onClickListener);
        if (_data.get(position).isLocal) {
            Glide.with(mContext).load(_data.get(position).path).into(photoView);
        } else {
            promptDialog = new PromptDialog(mContext);
            // Downloads from the bean's URL to its path, then loads the string passed to the
            // success callback.
            new HttpFileDownloadHelper.DownloadAsyncRoot(mContext, _data.get(position).getUrl(), _data.get(position).getPath()) {
                @Override
                protected void onPreExecute() {

                }

                @Override
                protected void onProgressUpdate(Integer... progress) {

                }

                @Override
                protected void onPostExecute_onSucess(String results) {
                    // An exception from Glide here shows the same error prompt as a failed
                    // download.
                    try {
                        Glide.with(mContext).load(results).into(photoView);
                    } catch (Exception e) {
                        promptDialog.showError("图片已失效或被移除，载入失败");
                    }
                }

                @Override
                protected void onPostExecute_onException(Exception results) {
                    promptDialog.showError("图片已失效或被移除，载入失败");
                }
            }.execute();
        }
        container.addView(inflate);
        // The page view itself is the key object, which isViewFromObject compares by identity.
        return inflate;
    }

    /**
     * The page being shown decides the save button, not the neighbour built last.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this with the position of the page currently shown.
        showCallBack.show(_data.get(position).canLoad);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
