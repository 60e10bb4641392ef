/*
 * Adds section query parameters to the inherited CiphertextEntity: a section path, a website code
 * and a boxed withChildren flag.
 */
package com.ralnora.wencourse.entity.request;

public class ArticleSectionQueryRequestEntity extends CiphertextEntity{

    private String sectionPath;
    private String websiteCode;
    /**
     * A boxed Boolean, so it can be left null, which is distinct from false; getWithChildren
     * returns that null as is.
     */
    private Boolean withChildren;

    public String getWebsiteCode() {
        return websiteCode;
    }

    public void setWebsiteCode(String websiteCode) {
        this.websiteCode = websiteCode;
    }

    public String getSectionPath() {
        return sectionPath;
    }

    public void setSectionPath(String sectionPath) {
        this.sectionPath = sectionPath;
    }

    public Boolean getWithChildren() {
        return withChildren;
    }

    public void setWithChildren(Boolean withChildren) {
        this.withChildren = withChildren;
    }
}
