/*
 * Request settings for the file upload endpoint. HHUploader uses it only for its request URL and
 * parses the reply with its own Gson, so no JSON type is given here.
 */
package pacs.app.galmenix.com.media;

import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;

public class HHUploadConfig extends HHRequestConfig {
    public HHUploadConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    protected boolean isOptionEnabled() {
        return false;
    }

    @Override
    public Type parserJsonType() {
        return null;
    }

    @Override
    public String serverApiPath() {
        return "/file/file_upload";
    }
}
