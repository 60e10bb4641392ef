package com.normetix.common.view.xrichtext;

import android.text.TextUtils;

public class RichTextUtil {

    private static final String IMAGE_TEXT = "[图片]";

    /**
     * The HTML with each img tag replaced by "[图片]", for showing rich text as plain text.
     */
    public static String replaceImgTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return html.replaceAll("(?i)<img[^>]*>", IMAGE_TEXT);
    }
}
