/*
 * A parameterless request for operations contacts. It relies on the parent's no-argument
 * constructor, calls /expert/operations, and parses the answer as an HHModel wrapping
 * HHOperationsResult.
 */
package pacs.app.galmenix.com.expert.invite.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Operations staff to contact when no expert is found.
 */
public class HHSearchOperations extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/expert/operations";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHOperationsResult>>() {
        }.getType();
    }
}
