// Stand-in for UpdatePlugin's UpdateParser: the app turns the update check's answer into an Update.
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {
    Update parse(String response) throws Exception;
}
