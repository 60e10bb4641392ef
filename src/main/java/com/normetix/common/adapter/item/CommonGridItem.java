/*
 * Built only through Builder, whose defaults decide what an unset field means. After building,
 * only the subtitle, visibility and divider flag can change, through their setters. The other
 * fields stay as built.
 */
package com.normetix.common.adapter.item;

/**
 * One entry of a settings grid or list: a title with an optional subtitle and icon, and the route
 * (with its parameter) that a tap opens.
 */
public class CommonGridItem {

    private String itemTitle;
    private String subTitle;
    /**
     * 0 means no resource; CommonGridAdapter then falls back to iconUrl.
     */
    private int iconResId;
    private String iconUrl;
    /**
     * Starts as "" in the Builder, so it is null only when explicitly set to null.
     */
    private String routerConfig;
    private String parameter;
    private boolean visible;
    private boolean showDivider;

    private CommonGridItem(Builder builder) {
        this.itemTitle = builder.title;
        this.subTitle = builder.subTitle;
        this.iconResId = builder.iconResId;
        this.iconUrl = builder.iconUrl;
        this.routerConfig = builder.routerConfig;
        this.parameter = builder.parameter;
        this.visible = builder.isVisible;
        // Every item starts with a divider; only setShowDivider turns it off.
        this.showDivider = true;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRouterConfig() {
        return routerConfig;
    }

    public String getParameter() {
        return parameter;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    /**
     * Unset fields keep Java defaults (null strings, icon id 0) except routerConfig, which starts
     * as "", and visibility, which starts true. For example, new Builder().setTitle("A").build()
     * gives a visible item with a divider, an empty route and no icon.
     */
    public static class Builder {
        private String title;
        private String subTitle;
        private int iconResId;
        private String iconUrl;
        private String routerConfig = "";
        private String parameter;
        private boolean isVisible = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setRouterConfig(String routerConfig) {
            this.routerConfig = routerConfig;
            return this;
        }

        public Builder setParameter(String parameter) {
            this.parameter = parameter;
            return this;
        }

        public Builder setIsVisible(boolean isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        /**
         * Each call makes a new item from the current settings, so one Builder can produce several
         * items.
         */
        public CommonGridItem build() {
            return new CommonGridItem(this);
        }
    }
}
