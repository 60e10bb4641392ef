package com.normetix.business.cloudservice.model;

import java.io.Serializable;

/**
 * A place in the app named by the server: the target (a route or "web") and its id (for "web", the
 * page's address).
 */
public class CommonRouterViewModel implements Serializable {
    public String target = "";
    public String id = "";
}
