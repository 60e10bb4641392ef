package com.normetix.business.cloudservice.tool;

/**
 * Answers of the cloud service tools: an uploaded file's address, or data fetched for the caller.
 */
public abstract class CloudServiceContract {
    public abstract void uploadImageSuccess(String filePath, String imageUrl);

    public abstract void getDataSuccess(String data);
}
