package com.normetix.business.community.view;

import java.util.List;

/**
 * The images an upload stored, each by the key it is read back with.
 */
public class UploadResultDTO {
    public List<ImageDTO> imgs;

    public static class ImageDTO {
        public String key;
    }
}
