/*
 * One module entry as returned in FindHomeData.list, parsed by Gson through FindHomeConfig's
 * TypeToken. Field names match the JSON keys as written, including created_at and live_time. Every
 * field is nullable with a null default, so keys absent from the response stay null.
 */
package pacs.app.galmenix.com.find.data

import java.io.Serializable

class FindItemInfo : Serializable {
    /**
     * 模块ID
     */
    var ID: Long? = null

    /**
     * 简介
     */
    var brief: String? = null

    /**
     * 创建时间
     */
    var created_at: String? = null

    /**
     * 所属厂家名称
     */
    var factoryName: String? = null

    /**
     * 转发次数
     */
    var forward: String? = null

    /**
     * 直播时间
     */
    var live_time: Long? = null

    /**
     * 图标
     */
    var logo: String? = null

    /**
     * 模块类型
     */
    var moduleType: String? = null

    /**
     * 产品名称
     */
    var name: String? = null

    /**
     * 项目ID
     */
    var projectId: Long? = null

    /**
     * 是否公开
     */
    var `public`: Int? = null

    /**
     * 备注
     */
    var remark: String? = null

    /**
     * 状态
     */
    var status: Int? = null
}
