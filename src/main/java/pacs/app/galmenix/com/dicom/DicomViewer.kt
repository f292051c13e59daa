package pacs.app.galmenix.com.dicom

import app.galmenix.com.hhsdk.config.HHConfig
import app.galmenix.com.hhsdk.net.HHNetConstants
import app.galmenix.com.hhsdk.net.HHRequestType
import app.galmenix.com.hhsdk.net.HHUrl

public class DicomViewer {
    companion object {
        fun viewUrl(id: Long): String {
            val member_id: String = id.toString()
            // The host follows the server setting (hh.server) when set, else the test flag; the
            // path and query are the same for all.
            val inviteUrl: String = if (HHUrl.hasServer()) {
                HHUrl.getBaseUrl(HHRequestType.dicom) + "/dicomviewer/viewer.html"
            } else if (HHConfig.isTest()) {
                "https://test.imaging.example/dicom/dicomviewer/viewer.html"
            } else {
                "https://dicom.imaging.example/dicomviewer/viewer.html"
            }
            // The same timestamp goes into the URL and the checksum
            val curTime: String = System.currentTimeMillis().toString()
            // The nonce is the id itself. For id 42 this gives "?Nonce=42&CurTime=<millis>", and
            // CheckSum comes last.
            val aditional = "?Nonce=" + member_id + "&CurTime=" + curTime

            val checkSum = HHNetConstants.checkSum(member_id, curTime)

            return inviteUrl + aditional + "&CheckSum=" + checkSum
        }
    }
}
