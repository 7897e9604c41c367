/* Stand-in for youth banner 1.x's ImageLoader (com.youth.banner), which no registry here serves: puts one banner
 * image into its ImageView. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
