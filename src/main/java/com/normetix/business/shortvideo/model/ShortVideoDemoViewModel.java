package com.normetix.business.shortvideo.model;

/**
 * Demo content shown where a list has nothing yet: a video with its cover, and/or a picture.
 */
public class ShortVideoDemoViewModel {
    public String videoUrl = "";
    public String videoImage = "";
    public String image = "";
}
