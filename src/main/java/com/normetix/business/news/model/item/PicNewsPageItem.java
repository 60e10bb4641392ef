package com.normetix.business.news.model.item;

/**
 * One picture of a picture news: the article's title, the picture and its description, and its
 * place among the pictures, e.g. "2/5".
 */
public class PicNewsPageItem {
    public String title = "";
    public String imgUrl = "";
    public String imgDesc = "";
    public String position = "";
}
