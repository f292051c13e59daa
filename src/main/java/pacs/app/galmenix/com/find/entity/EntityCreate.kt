/*
 * Picks the card entity for a FindItemInfo by its moduleType: RECRUIT, LIVE and WLD records become
 * recruit, live and data cards. Any other module type returns null, which callers must handle.
 */
package pacs.app.galmenix.com.find.entity

import pacs.app.galmenix.com.find.data.FindItemInfo
import pacs.app.galmenix.com.find.data.ModuleType

class EntityCreate {
    companion object {
        fun create(data: FindItemInfo): FindItemEntity? {
            when (data.moduleType) {
                ModuleType.RECRUIT.value -> {
                    return RecruitEntity.create(data);
                };
                ModuleType.LIVE.value -> {
                    return LiveEntity.create(data);
                }
                ModuleType.WLD.value -> {
                    return DataEntity.create(data);
                }
            };
            return null;
        }
    }
}
