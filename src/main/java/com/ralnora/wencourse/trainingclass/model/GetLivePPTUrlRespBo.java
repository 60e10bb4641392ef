/*
 * Response describing a live slide deck: a URL, host, rooms and the current page out of a page
 * count.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class GetLivePPTUrlRespBo extends BaseResponBo {
    private LivePPTBo data;

    public LivePPTBo getData() {
        return data;
    }

    public static class LivePPTBo {
        private String url;
        private String host;
        private String rooms;
        /**
         * Zero-based: position 0 with count 10 is the first page, and the last is position 9.
         */
        private int position;
        private int count;

        public String getUrl() {
            return url;
        }

        public String getHost() {
            return host;
        }

        public String getRooms() {
            return rooms;
        }

        /** The page shown, from 0. */
        public int getPosition() {
            return position;
        }

        /** The number of pages. */
        public int getCount() {
            return count;
        }
    }
}
