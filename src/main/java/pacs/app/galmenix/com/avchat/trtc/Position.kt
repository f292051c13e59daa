/*
 * Immutable rectangle with an origin and a size, which MixTranscoding copies into each mix user.
 */
package pacs.app.galmenix.com.avchat.trtc

class Position(val x: Int, val y: Int, val width: Int, val height: Int)
