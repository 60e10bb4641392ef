package com.normetix.business.cloudservice.model;

/**
 * A page for the web view to open: its address, its title and whether the title bar shows.
 */
public class WebViewModel {
    public String orginUrl;
    public String titile;
    public boolean isShowTitle;
}
