/* Stand-in for lcw imagepicker's ImageLoader (com.lcw.library.imagepicker), which no registry here serves: how the
 * picker loads its thumbnails and previews. */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);

    void loadPreImage(ImageView imageView, String url);

    void clearMemoryCache();
}
