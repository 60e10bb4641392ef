// Stand-in for UpdatePlugin's UpdateConfig: the app-wide update check address and parser (set once, e.g. in
// the Application), used by every UpdateBuilder that sets none of its own.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.model.UpdateParser;

public class UpdateConfig {
    private static final UpdateConfig CONFIG = new UpdateConfig();

    private String url;
    private UpdateParser jsonParser;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public UpdateParser getJsonParser() {
        return jsonParser;
    }
}
