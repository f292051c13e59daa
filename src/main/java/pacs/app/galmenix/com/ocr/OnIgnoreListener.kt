package pacs.app.hhmedic.com.ocr

interface OnIgnoreListener {
   /**
    * The path may be null.
    */
   fun onPath(path: String?)
}
