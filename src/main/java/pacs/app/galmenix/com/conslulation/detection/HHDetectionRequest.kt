package pacs.app.galmenix.com.conslulation.detection

import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

class HHDetectionRequest(param:ImmutableMap<String, Any>):HHRequestConfig(param,null) {
    override fun serverApiPath(): String {
        return "/immuno/getDetectionItemList"
    }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds HHCheckBoxModel items rather
     * than generic maps.
     */
    override fun parserJsonType(): Type {
        return object : TypeToken<ArrayList<HHCheckBoxModel>>() {}.type
    }
}
