package pacs.app.galmenix.com.conslulation.detection

import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.galmenix.com.hhsdk.model.HHModel
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoList

class HHDetectionRequest(param:ImmutableMap<String, Any>):HHRequestConfig(param,null) {
    override fun serverApiPath(): String {
        return "/immuno/getDetectionItemList"
    }

    /**
     * The detection items come grouped like the immuno ones, so HHImmunoListDC reads both alike.
     */
    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<HHImmunoList>>() {}.type
    }
}
