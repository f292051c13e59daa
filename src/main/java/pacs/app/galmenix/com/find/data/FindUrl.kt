package pacs.app.galmenix.com.find.data

import app.galmenix.com.hhsdk.config.HHConfig

class FindUrl {
    companion object {
        fun findHost(): String {
            // The test config selects the test host, and anything else uses production.
            return if (HHConfig.isTest())
                "https://test.find-service.example" else "https://find-service.example"
        }
    }
}
