/* Stand-in for youth banner 1.x (com.youth.banner), which no registry here serves: shows its images through the
 * ImageLoader one page at a time, turning to the next every delay while auto-play is on, with a dot indicator. */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turn;
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private final TextView indicator;
    private ImageLoader imageLoader;
    private int bannerStyle = 1;
    private int indicatorGravity = Gravity.CENTER;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int current;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new TextView(context);
        indicator.setTextColor(0xffffffff);
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner start() {
        handler.removeCallbacks(turn);
        removeAllViews();
        pages.clear();
        for (Object path : images) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), path, page);
            pages.add(page);
        }
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorGravity));
        // Every style except 0 shows the same row of dots, while the library draws number and
        // title indicators for its other styles.
        indicator.setVisibility(bannerStyle != 0 && pages.size() > 1 ? View.VISIBLE : View.GONE);
        show(0);
        if (autoPlay && pages.size() > 1) {
            handler.postDelayed(turn, delayTime);
        }
        return this;
    }

    /**
     * Pages change only by the timer here, because there is no pager, while the library's pager
     * also lets the user swipe.
     */
    private void show(int index) {
        current = index;
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
            dots.append(i == index ? "●" : "○");
        }
        indicator.setText(dots);
    }

    private void turn() {
        show((current + 1) % pages.size());
        handler.postDelayed(turn, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }
}
