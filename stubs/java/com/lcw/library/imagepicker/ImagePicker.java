/* Stand-in for lcw imagepicker (com.lcw.library.imagepicker), which no registry here serves: the picker's settings,
 * and start() opening ImagePickerActivity, which returns the chosen paths as the "selectItems" extra. */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    String title;
    boolean showImage = true;
    boolean showVideo = true;
    int maxCount = 1;
    ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The argument is ignored here, while the library adds a camera item to the grid when it is
     * true.
     */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * The argument is ignored here, while the library then keeps the selection to one media type.
     */
    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}
