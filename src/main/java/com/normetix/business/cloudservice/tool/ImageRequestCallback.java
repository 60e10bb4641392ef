package com.normetix.business.cloudservice.tool;

import java.util.List;

/**
 * Answer of an image upload: the addresses of the stored images, or why it failed.
 */
public abstract class ImageRequestCallback {
    public abstract void onSuccess(List<String> dataList);

    public abstract void onFailed(String error);
}
