/*
 * Builds the withdraw web page URL on one of two base hosts, chosen by isTest.
 */
package pacs.app.galmenix.com.user.wallet.web

import app.galmenix.com.hhsdk.account.HHAccountCache

class WalletConstants {
    companion object {
        fun getWithDrawUrl(isTest: Boolean,doctorId:String?,sessionId:String?): String {
            // The cached user token is sent twice, as userToken and as hhusertoken.
            var userToken = HHAccountCache.getUserToken()
            var baseUrl = if(isTest){
                "https://mhealth-test.wallet.example"
            }else{
                "https://mhealth.wallet.example"
            }
            // Values are inserted as they are, so a null doctorId or sessionId appears as the text
            // "null"; t is the current time in milliseconds, so each URL differs.
            var url = "${baseUrl}/_cp/message/withdraw.html?" +
                    "doctorId=$doctorId" +
                    "&sessionId=$sessionId" +
                    "&userToken=$userToken" +
                    "&hhusertoken=$userToken" +
                    "&t=${System.currentTimeMillis()}"
            return url
        }
    }
}
