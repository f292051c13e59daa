/*
 * Describes the request for the doctor's QR code. It is a GET with doctorId as its only parameter,
 * uses the follow request type and this API path, and expects the response to parse into one
 * String.
 */
package pacs.app.galmenix.com.user

import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType

import com.android.volley.Request
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * A null doctorId is sent as "" because Guava's ImmutableMap rejects null values.
 */
class MyQrNetConfig(doctorId: String?) : HHRequestConfig(ImmutableMap.of("doctorId", doctorId ?: ""), null) {

    override fun parserJsonType(): Type {
        // The anonymous TypeToken subclass keeps the String type so it can be handed to the
        // parser.
        return object : TypeToken<String>() {}.type
    }

    override fun requestMethod(): Int {
        return Request.Method.GET
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun serverApiPath(): String {
        return "/api/doctorTeam/doctor/qrCode"
    }
}
