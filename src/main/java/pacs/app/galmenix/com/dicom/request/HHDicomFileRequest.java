/*
 * Describes a GET-style request whose full address is supplied by the caller, with an empty API
 * path and the given URL as the extension, and whose JSON reply is parsed into an HHModel wrapping
 * an HHDicomFile.
 */
package pacs.app.galmenix.com.dicom.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;

//请求json文件
public class HHDicomFileRequest extends HHRequestConfig {
    String url;
    public HHDicomFileRequest(String url) {
        this.url = url;
    }

    @Override
    public String serverApiPath() {
        return "";
    }

    @Override
    public String extensionUrl() {
        return url;
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the full generic type HHModel<HHDicomFile> at
        // runtime, which a plain class literal would lose.
        Type type = new TypeToken<HHModel<HHDicomFile>>(){}.getType();
        return type;
    }

    @Override
    public int requestMethod() {
        return 0;
    }
}
