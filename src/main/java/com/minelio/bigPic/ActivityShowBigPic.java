/*
 * Shows a swipeable gallery of pictures that arrive in the intent as a JSON array of PicInfoBean
 * under "data", and opens on the "index" extra. BigPicPagerAdapter builds the pages and tells the
 * activity through ShowCallBack whether the current picture may be saved, which shows or hides the
 * save button. Saving looks up the current page in _list, loads that path as a bitmap with Glide
 * on a new thread and passes it to Tool.saveImageToGallery. The title shows "current/total" and is
 * refreshed after the adapter is set and on each page change.
 */
package com.minelio.bigPic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.minelio.fast.R;
import com.minelio.fast.Tool;
import com.minelio.fast.databinding.ActivityShowBigPicBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/***
 * 大图展示
 */

public class ActivityShowBigPic extends BaseActivity {
    private ActivityShowBigPicBinding _binding;
    private ViewPagerFixed _viewPager;
    /**
     * Path of the picture being saved, written on the UI thread just before the worker thread
     * reads it.
     */
    private String _url = "";
    private int totalNum = 0;
    private TextView title;
    /**
     * Holds the same pictures as the adapter, so the current page index maps to a path when
     * saving.
     */
    private List<PicInfoBean> _list = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_show_big_pic);
        _viewPager = _binding.viewPager;
        title = _binding.title;

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = _viewPager.getCurrentItem();
                // With no usable list, _list is empty and the pager sits at item 0, so nothing is
                // saved.
                if (index < _list.size()) {
                    _url = _list.get(index).path;
                    // Saving runs on a worker thread because submit().get() blocks until Glide has
                    // loaded the bitmap.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // submit() with no size asks Glide for the bitmap at its original
                            // size.
                            FutureTarget<Bitmap> submit = Glide.with(ActivityShowBigPic.this).asBitmap()
                                    .load(_url)
                                    .submit();
                            try {
                                Bitmap bitmap = submit.get();
                                if (bitmap != null) {
                                    Tool.saveImageToGallery(ActivityShowBigPic.this, bitmap);
                                }
                            } catch (Exception e) {
                                // Both a failed load and an exception from saving end here with a
                                // failure tip.
                                e.printStackTrace();
                                Tool.Tip("保存失败", ActivityShowBigPic.this);
                            }
                        }
                    }).start();
                }
            }
        });

        // Gson returns null for a null string, so a missing extra gives a null list, which the
        // next check rejects.
        String data = getIntent().getStringExtra("data");
        List<PicInfoBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<PicInfoBean>>() {
        }.getType());

        // Only a non-empty list gets an adapter; otherwise the pager stays empty and the title is
        // never set.
        if (data != null && list != null && list.size() > 0) {
            BigPicPagerAdapter bigPicPagerAdapter = new BigPicPagerAdapter();
            // Tapping any page closes the screen. The shown page's canLoad flag shows or hides the
            // save button.
            bigPicPagerAdapter.setContent(this, view -> finish(), show -> {
                if (show) {
                    _binding.btRight.setVisibility(View.VISIBLE);
                } else {
                    _binding.btRight.setVisibility(View.GONE);
                }
            });
            bigPicPagerAdapter.refresh(list);
            _list.clear();
            _list.addAll(list);
            // totalNum is the denominator of the title text.
            totalNum = list.size();
            _viewPager.setAdapter(bigPicPagerAdapter);
            // Sets the title for the first page, because the listener is only added below.
            refreshPage();
        }

        // Added before the jump to the start index, so that jump fires onPageSelected and updates
        // the title.
        _viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Index 0 is skipped because the pager already starts there; for example, index 3 with 5
        // pictures opens the fourth page, titled "4/5".
        int index = getIntent().getIntExtra("index", -1);
        if (index > 0 && index < totalNum) {
            _viewPager.setCurrentItem(index, true);
        }
    }

    /**
     * 刷新页面
     */
    void refreshPage() {
        // Pager positions start at 0, so position 2 of 5 pictures reads "3/5".
        String text = String.format("%d/%d", _viewPager.getCurrentItem() + 1, totalNum);
        title.setText(text);
    }

    /**
     * 提供对上层的回调
     */
    public interface ShowCallBack {
        /**
         * True shows the save button and false hides it.
         */
        void show(boolean canLoad);
    }
}
