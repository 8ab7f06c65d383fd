// Stand-in for the image-picker library's loader interface, which no registry here serves: the
// picker's screens call it to show each picked file.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
