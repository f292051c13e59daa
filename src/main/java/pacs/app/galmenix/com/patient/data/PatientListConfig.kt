/*
 * Builds the paged patient-list request for a doctor. Callers go through the companion factories,
 * each of which fixes one PatientPageState and passes through create, which turns a null doctor id
 * into an empty string. The constructor then sends doctorId, the state's int value and the search
 * text. Replies are parsed into PatientListModel.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.PatientListModel

/**
 * The null fallbacks are needed because ImmutableMap.of throws on null values. For example,
 * createFollow(null, "li") sends doctorId "", pageState 1 and search "li".
 */
class PatientListConfig(doctorId: String, pageState: Int, search: String? = null) : HHRequestConfig(ImmutableMap.of<String, Any>("doctorId", doctorId, "pageState", pageState, "search", search ?: "")) {

    companion object {
        fun createAll(doctorId: String?, search: String? = null): PatientListConfig {
            return create(doctorId, PatientPageState.ALL, search)
        }

        fun createFollow(doctorId: String?, search: String? = null): PatientListConfig {
            return create(doctorId, PatientPageState.FOLLOW, search)
        }

        private fun create(doctorId: String?, state: PatientPageState, search: String?): PatientListConfig {
            return PatientListConfig(doctorId
                    ?: "", state.value, search)

        }

        /**
         * The waiting list takes no search term, so search is always sent as an empty string.
         */
        fun createWait(doctorId: String?): PatientListConfig {
            return create(doctorId, PatientPageState.WAIT_COMPLETE, null);
        }
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<PatientListModel>() {}.type
    }

    override fun requestMethod(): Int {
        return 0
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun serverApiPath(): String {
        return "/api/medicRecord/page/forDoctor"
    }
}
