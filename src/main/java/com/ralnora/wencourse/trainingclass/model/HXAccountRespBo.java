/*
 * Response carrying a chat account user name and password under data.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class HXAccountRespBo extends BaseResponBo {
    private HXAccountBo data;

    public HXAccountBo getData() {
        return data;
    }

    /**
     * Both values stay null if the response has no data.
     */
    public static class HXAccountBo {
        private String huanxinUser;
        private String huanxinPassword;

        public String getHuanxinUser() {
            return huanxinUser;
        }

        public String getHuanxinPassword() {
            return huanxinPassword;
        }
    }
}
