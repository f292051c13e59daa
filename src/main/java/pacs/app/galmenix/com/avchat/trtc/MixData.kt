/*
 * Immutable set of nullable order, user and room ids used to configure mixing.
 */
package pacs.app.galmenix.com.avchat.trtc

class MixData(val orderId: String?,
              val userId: String?,
              val userId2: String?,
              val roomId: String?)
