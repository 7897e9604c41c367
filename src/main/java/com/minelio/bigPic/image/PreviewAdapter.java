/*
 * Adapter behind the preview pager. Each row is a zoomable PhotoView with a back button, a
 * position counter and an optional save button. The activity passes its back listener and
 * ShowCallBack through setContent, which must run before any row binds, because bindData calls
 * both without a null check. For every bind, the row looks up its views by id, wires the buttons,
 * reports the item's isCanLoad flag and loads the image with Glide with both caches bypassed. The
 * inherited valueList serves both the counter and the save lookup.
 */
package com.minelio.bigPic.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.bigPic.ActivityShowBigPic;
import com.minelio.bigPic.PicInfoBean;
import com.minelio.fast.R;
import com.minelio.fast.Tool;
import com.minelio.prompt.PromptDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class PreviewAdapter extends BaseAdapter<PicInfoBean> {
    private ActivityShowBigPic.ShowCallBack showCallBack;
    private View.OnClickListener onClickListener;
    Activity mContext;
    private PromptDialog promptDialog;

    public PreviewAdapter(Activity mContext, List<PicInfoBean> valueList) {
        // The caller's list is kept as given, so later changes to it show up in the counter and
        // the save lookup.
        this.valueList = valueList;
        this.mContext = mContext;
    }

    public void setContent(Activity mContext, View.OnClickListener onClickListener, ActivityShowBigPic.ShowCallBack showCallBack){
        // This replaces the context given to the constructor, and that context is used for Glide
        // and the gallery save.
        this.mContext = mContext;
        this.onClickListener = onClickListener;
        this.showCallBack = showCallBack;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new ViewHolder(context, viewGroup);
    }

    public class ViewHolder extends BaseViewHolder<PicInfoBean> {

        PhotoView ipPvImage;
        RelativeLayout btBack;
        RelativeLayout btRight;
        TextView title;

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_image_preview);
        }

        @Override
        protected void bindData(RecyclerView.ViewHolder viewHolder,final PicInfoBean itemValue, final int position, BaseAdapter.OnItemClickListener onItemClickListener) {

            // The fields are looked up again on each bind, so they always point at the views of
            // the row being bound.
            ipPvImage = viewHolder.itemView.findViewById(R.id.ip_pv_image);
            btBack = viewHolder.itemView.findViewById(R.id.btBack);
            btRight = viewHolder.itemView.findViewById(R.id.btRight);
            title = viewHolder.itemView.findViewById(R.id.title);
            btBack.setOnClickListener(onClickListener);
            // The counter is 1-based, so position 0 in a list of 5 shows "1/5".
            title.setText((position+1)+"/"+valueList.size());
            btRight.setOnClickListener(view -> {
                // This check skips the save when the list has shrunk below the position captured
                // at bind time.
                if (position < valueList.size()){
                    final String path = valueList.get(position).getPath();
                    // get() blocks until the bitmap is ready, so the load runs on its own thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FutureTarget<Bitmap> submit = Glide.with(mContext)
                                    .asBitmap()
                                    .load(path)
                                    .submit();
                            try {
                                Bitmap bitmap = submit.get();
                                if (bitmap != null) {
                                    Tool.saveImageToGallery(mContext, bitmap);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Tool.Tip("保存失败", mContext);
                            }
                        }
                    }).start();
                }
            });
            // A tap anywhere on the row runs the same listener as the back button.
            viewHolder.itemView.setOnClickListener(onClickListener);

            // The save button is shown only for items that allow loading, and it is hidden with
            // GONE otherwise.
            if (itemValue.isCanLoad()) {
                btRight.setVisibility(View.VISIBLE);
            } else {
                btRight.setVisibility(View.GONE);
            }
            // This runs on every bind, including pages that RecyclerView binds before they scroll
            // into view.
            showCallBack.show(itemValue.isCanLoad());


            RequestOptions options = new RequestOptions();
            // With both caches off, every bind fetches and decodes from the path again. The save
            // button makes its own separate fetch.
            options.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(mContext)
                    .load(itemValue.getPath())
                    .apply(options).into(ipPvImage);
        }
    }
}
