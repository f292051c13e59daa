/*
 * Callback that receives one image path, which may be null.
 */
package pacs.app.galmenix.com.ocr

interface OnIgnoreListener {
   fun onPath(path: String?)
}
