/*
 * Describes what the search screen looks in and is built through the nested Builder. Each setter
 * stores one field and returns the builder for chaining, and build copies both fields into a new
 * model. An unset searchID stays empty and an unset searchType stays 0.
 */
package com.normetix.business.community.model;

/**
 * What the community search screen searches in: searchType 0 the experts of a crop, searchID.
 */
public class CommunitySearchModel {
    public int searchType;
    public String searchID = "";

    public static class Builder {
        private int searchType;
        private String searchID = "";

        public Builder setSearchType(int searchType) {
            this.searchType = searchType;
            return this;
        }

        public Builder setSearchID(String searchID) {
            this.searchID = searchID;
            return this;
        }

        public CommunitySearchModel build() {
            CommunitySearchModel model = new CommunitySearchModel();
            model.searchType = searchType;
            model.searchID = searchID;
            return model;
        }
    }
}
