/*
 * Carries the display settings for one page between Android components as a Parcelable, built
 * through Maker with defaults for anything not set. The Maker copies into the private constructor,
 * and the Parcel constructor reads back exactly what writeToParcel wrote.
 */
package com.normetix.business.cloudservice.model;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How WebViewActivity shows a page: its address and title, the web view to use, the orientation,
 * the status bar, and whether the page needs the user's passport (a login ticket) first.
 */
public class WebViewParams implements Parcelable {
    /**
     * Values for webViewCore; Maker starts with CORE_TENCENT_X5 and has no setter for it, so
     * instances made through Maker carry 1.
     */
    public static final int CORE_TENCENT_X5 = 1;
    public static final int CORE_SYSTEM = 2;

    private String url;
    private String title;
    private int webViewCore;
    private int screenOrientation;
    private boolean showStatusBar;
    private boolean needPassport;

    private WebViewParams(Maker maker) {
        url = maker.url;
        title = maker.title;
        webViewCore = maker.webViewCore;
        screenOrientation = maker.screenOrientation;
        showStatusBar = maker.showStatusBar;
        needPassport = maker.needPassport;
    }

    /**
     * Reads in the same order writeToParcel writes: two strings, two ints, then two bytes;
     * reordering either side shifts every later field.
     */
    protected WebViewParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        webViewCore = in.readInt();
        screenOrientation = in.readInt();
        // Booleans travel as one byte each; any nonzero byte reads as true, and writeToParcel only
        // writes 1 or 0.
        showStatusBar = in.readByte() != 0;
        needPassport = in.readByte() != 0;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getWebViewCore() {
        return webViewCore;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public boolean getShowStatusBar() {
        return showStatusBar;
    }

    public boolean getNeedPassport() {
        return needPassport;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(webViewCore);
        dest.writeInt(screenOrientation);
        dest.writeByte((byte) (showStatusBar ? 1 : 0));
        dest.writeByte((byte) (needPassport ? 1 : 0));
    }

    /**
     * Android rebuilds instances from a Parcel through this public static field, which must be
     * named CREATOR.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel in) {
            return new WebViewParams(in);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }
    };

    /**
     * Defaults: the X5 web view, portrait, with the status bar, no passport.
     */
    public static class Maker {
        private String url = "";
        private String title = "";
        private int webViewCore = CORE_TENCENT_X5;
        private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        private boolean showStatusBar = true;
        private boolean needPassport;

        /**
         * The only setter, so every other field keeps its default: new Maker().setUrl(u).make()
         * gives title "", core 1, portrait, status bar shown and no passport.
         */
        public Maker setUrl(String url) {
            this.url = url;
            return this;
        }

        public WebViewParams make() {
            return new WebViewParams(this);
        }
    }
}
