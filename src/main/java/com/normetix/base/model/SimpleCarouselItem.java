/*
 * One carousel entry, holding only the URL of its image.
 */
package com.normetix.base.model;

public class SimpleCarouselItem {
    public String imageUrl;
}
