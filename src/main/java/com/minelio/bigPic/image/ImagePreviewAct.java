/*
 * Full-screen image pager that reads a JSON list of picture entries from the intent extra "data",
 * shows one picture per page in a horizontal RecyclerView, and saves the picture on screen to the
 * gallery. An isSave extra of 2 marks the window secure. initView fills mImages, _binding and the
 * list, and refresh reads all three from its click handler. The back action and the per-page
 * content come from PreviewAdapter.
 */
package com.minelio.bigPic.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.bigPic.ActivityShowBigPic;
import com.minelio.bigPic.PicInfoBean;
import com.minelio.fast.FastActivity;
import com.minelio.fast.R;
import com.minelio.fast.Tool;
import com.minelio.fast.databinding.ActImagePreviewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAct extends FastActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_INIT_POSITION = "position";
    RecyclerView ipRlvImages;
    private List<PicInfoBean> mImages;
    private PreviewAdapter mAdapter;
    private int position;
    protected ActImagePreviewBinding _binding;
    private int isSave = 0;
    private String _url = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no intent, mImages stays null and isSave stays 0.
        if (getIntent() != null) {
            String data = getIntent().getStringExtra("data");
            isSave = getIntent().getIntExtra("isSave", 0);
            Log.i("ASDADADAD2", isSave + "");
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type so Gson builds PicInfoBean objects
            // rather than maps. A missing "data" extra gives a null string, for which Gson returns
            // null.
            mImages = gson.fromJson(data, new TypeToken<ArrayList<PicInfoBean>>() {
            }.getType());
        }
        if (isSave == 2) {
            Log.i("ASDADADAD3", isSave + "");
            // FLAG_SECURE blocks screenshots of the window and hides its content on non-secure
            // displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // One call both sets the layout and returns the binding that refresh uses for btRight.
        _binding = DataBindingUtil.setContentView(this, R.layout.act_image_preview);

        ipRlvImages =  findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        ipRlvImages.setLayoutManager(layoutManager);
        // Snapping settles each fling on exactly one page, so once idle the first visible item is
        // the page being shown.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(ipRlvImages);
        mAdapter = new PreviewAdapter(this, mImages);
        // The back listener closes the activity, and the ShowCallBack ignores the value each bound
        // page reports.
        mAdapter.setContent(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, new ActivityShowBigPic.ShowCallBack() {
            @Override
            public void show(boolean canLoad) {

            }
        });
        ipRlvImages.setAdapter(mAdapter);

    }

    @Override
    protected void refresh() {
        // This button saves the image on the page that is showing; an empty list does nothing.
        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImages.size() > 0) {
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and
                    // Math.max turns that into 0. Mid-swipe from page 1 to page 2, the first
                    // visible item is still 1, so that image is saved. The URL is read on the UI
                    // thread before the worker starts.
                    _url = mImages.get(Math.max(0, ((LinearLayoutManager) ipRlvImages.getLayoutManager()).findFirstVisibleItemPosition())).getPath();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // submit() returns a future, and get() blocks until the bitmap is
                            // decoded, which is why this runs off the main thread.
                            FutureTarget<Bitmap> submit = Glide.with(ImagePreviewAct.this)
                                    .asBitmap()
                                    .load(_url)
                                    .submit();
                            try {
                                Bitmap bitmap = submit.get();
                                if (bitmap != null) {
                                    Tool.saveImageToGallery(ImagePreviewAct.this, bitmap);
                                }
                            } catch (Exception e) {
                                // A failed load or save, including an interrupted wait, shows a
                                // failure tip instead of crashing the worker thread.
                                e.printStackTrace();
                                Tool.Tip("保存失败", ImagePreviewAct.this);
                            }
                        }
                    }).start();
                }

            }
        });

    }

}
