/*
 * Keeps one shared boolean in a companion object: lock sets it, unLock clears it, isLock reads it.
 */
package pacs.app.galmenix.com.avchat

class HHChatLock {
    companion object {
        private var locked = false;

        fun isLock(): Boolean {
            return locked;
        }

        fun lock() {
            locked = true;
        }

        fun unLock() {
            locked = false;
        }
    }
}
