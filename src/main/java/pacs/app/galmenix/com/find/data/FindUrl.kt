package pacs.app.galmenix.com.find.data

import app.galmenix.com.hhsdk.config.HHConfig
import app.galmenix.com.hhsdk.net.HHUrl

class FindUrl {
    companion object {
        fun findHost(): String {
            // The hh.server setting (the same as every other API) wins; otherwise the test config
            // selects the test host, and anything else uses production.
            if (HHUrl.hasServer()) return HHUrl.host() + "/find"
            return if (HHConfig.isTest())
                "https://test.find-service.example" else "https://find-service.example"
        }
    }
}
