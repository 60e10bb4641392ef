/*
 * Pairs a link address with the text shown for it.
 */
package com.normetix.business.community.model;

public class HyperLinkViewModel {
    public String linkUrl = "";
    public String refText = "";
}
