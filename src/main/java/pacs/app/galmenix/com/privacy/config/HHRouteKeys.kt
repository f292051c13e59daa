package pacs.app.galmenix.com.privacy.config

/**
 * description: HHBrowserAct 的map参数的key
 */
enum class HHRouteKeys (val key: String){
    /**
     * 协议id，字符串
     */
    PID("PID"),

    /**
     * 标题名字，字符串
     */
    TITLE("TITLE"),

    /**
     * 请求协议的来源 [HHProtocolRef.value]
     */
    REF("REF")
    ;
}
