// Stand-in for the image-picker library's crop view, which no registry here serves: only the crop
// frame styles that the picker is set to.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
