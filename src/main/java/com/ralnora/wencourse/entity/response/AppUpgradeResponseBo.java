/*
 * Upgrade response whose data holds one release record: an integer version, its display text, a
 * download URL, file size text, a description and an integer force flag.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class AppUpgradeResponseBo extends BaseResponBo {
    private AppUpgradeBo data;

    public AppUpgradeBo getData() {
        return data;
    }

    public static class AppUpgradeBo {
        private int ver;
        private String verText;
        private String url;
        private String fileSize;
        private String description;
        /**
         * Kept as an int, not a boolean, and returned raw, so callers decide which numbers mean a
         * forced upgrade; it reads 0 when unset.
         */
        private int isForce;

        public int getVer() {
            return ver;
        }

        public String getVerText() {
            return verText;
        }

        public String getUrl() {
            return url;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getDescription() {
            return description;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
