// Stand-in for yancy's ImageSelector ImageConfig: how the picker looks and what it lets the user pick.
package com.yancy.imageselector;

import android.graphics.Color;

import java.io.Serializable;

public class ImageConfig implements Serializable {
    final ImageLoader loader;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleSubmitTextColor;
    final int titleTextColor;
    final boolean crop;
    final int aspectX, aspectY, outputX, outputY;
    final boolean mutiSelect;
    final int maxSize;
    final boolean showCamera;
    final String filePath;

    private ImageConfig(Builder b) {
        loader = b.loader;
        steepToolBarColor = b.steepToolBarColor;
        titleBgColor = b.titleBgColor;
        titleSubmitTextColor = b.titleSubmitTextColor;
        titleTextColor = b.titleTextColor;
        crop = b.crop;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        mutiSelect = b.mutiSelect;
        maxSize = b.maxSize;
        showCamera = b.showCamera;
        filePath = b.filePath;
    }

    public static class Builder {
        private final ImageLoader loader;
        private int steepToolBarColor = Color.BLACK;
        private int titleBgColor = Color.DKGRAY;
        private int titleSubmitTextColor = Color.WHITE;
        private int titleTextColor = Color.WHITE;
        private boolean crop;
        private int aspectX = 1, aspectY = 1, outputX = 500, outputY = 500;
        private boolean mutiSelect = true;
        private int maxSize = 9;
        private boolean showCamera;
        private String filePath = "/temp/pictures";

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            crop = true;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder singleSelect() {
            mutiSelect = false;
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
