/*
 * Data controller whose data property builds a fixed list of three SupportItem entries, for
 * recruitment, academic activities and real-world research, each with an icon, title and subtitle.
 */
package pacs.app.galmenix.com.find

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import pacs.app.galmenix.com.R

public class FindCreateDc(context: Context): HHDataController<SupportItem>(context) {

    /**
     * Each read builds a new list, so callers get equal but separate copies.
     */
    val data: List<SupportItem>
      get() {
          return mutableListOf(
              SupportItem(SupportItemType.RECRUIT, R.drawable.hh_find_create_icon_recruit, "临床招募", "帮助患者寻找受益的临床试验项目"),
              SupportItem(SupportItemType.LIVE, R.drawable.hh_find_create_icon_live, "学术活动", "学术会议直播，专家讲堂等数字化内容推广"),
              SupportItem(SupportItemType.DATA, R.drawable.hh_find_create_icon_data, "真实世界研究", "临床病例收集、归档、协作、大数据分析")
          )
      }
}
