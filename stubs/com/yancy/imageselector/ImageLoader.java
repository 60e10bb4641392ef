// Stand-in for yancy's ImageSelector ImageLoader: the app shows each image (its GlideLoader implements this).
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
