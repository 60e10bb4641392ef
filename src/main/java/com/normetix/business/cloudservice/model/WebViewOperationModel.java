package com.normetix.business.cloudservice.model;

import java.util.HashMap;
import java.util.Map;

/**
 * An operation a web page's script asks of the app: its type and its parameters by name.
 */
public class WebViewOperationModel {
    public String operationType;
    public Map<String, String> paramsMap = new HashMap<>();
}
