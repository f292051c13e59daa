/*
 * Module kinds with lowercase codes; FindListFragment passes one through its arguments Bundle and
 * defaults to WLD when none is set.
 */
package pacs.app.galmenix.com.find.data

enum class ModuleType(val value: String) {
    RECRUIT("recruit"), LIVE("live"), WLD("wld")
}
