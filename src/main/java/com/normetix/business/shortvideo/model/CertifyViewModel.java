package com.normetix.business.shortvideo.model;

/**
 * The user's certification; personal is null when the user never applied.
 */
public class CertifyViewModel {
    public PersonalCertifyViewModel personal;

    public static class PersonalCertifyViewModel {
        /**
         * WAIT_APPROVE, REJECTED or APPROVED.
         */
        public String certifyStatus = "";
        public String rejectReason = "";
    }
}
