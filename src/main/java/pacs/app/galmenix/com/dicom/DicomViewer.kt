/*
 * Builds a DICOM viewer URL for a numeric id: it picks the test or production viewer page through
 * HHConfig.isTest(), then appends the id as Nonce, the current time in milliseconds as CurTime,
 * and a checksum of both.
 */
package pacs.app.galmenix.com.dicom

import app.galmenix.com.hhsdk.config.HHConfig
import app.galmenix.com.hhsdk.net.HHNetConstants

public class DicomViewer {
    companion object {
        fun viewUrl(id: Long): String {
            val member_id: String = id.toString()
            val inviteUrl: String = if (HHConfig.isTest()) {
                "https://test.imaging.example/dicom/dicomviewer/viewer.html"
            } else {
                "https://dicom.imaging.example/dicomviewer/viewer.html"
            }
            // The same timestamp goes into the URL and the checksum
            val curTime: String = System.currentTimeMillis().toString()
            // For id 42 this gives ?Nonce=42&CurTime=<millis>; both values are plain decimal
            // digits, so they need no escaping.
            val aditional = "?Nonce=" + member_id + "&CurTime=" + curTime

            val checkSum = HHNetConstants.checkSum(member_id, curTime)

            return inviteUrl + aditional + "&CheckSum=" + checkSum
        }
    }
}
