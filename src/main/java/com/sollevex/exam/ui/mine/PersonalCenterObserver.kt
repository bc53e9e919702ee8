/*
 * Saves the personal-center response to local key-value storage when the request succeeds. The
 * whole object goes through KVUtil.saveUser, and selected fields are also written under separate
 * string keys. Numeric fields are stored as their toString text, and nothing is done when the
 * request ends.
 */
package com.sollevex.exam.ui.mine

import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse

/**
 * 个人中心数据监听处理
 */
class PersonalCenterObserver : BaseStateObserver<PersonalCenterResponse>(null) {
    override fun getRespDataSuccess(it: PersonalCenterResponse) {
        KVUtil.saveUser(it)
        KVUtil.put("USER_CARDNO", it.cardNo)
        KVUtil.put("user_name", it.name)
        KVUtil.put("user_headphotourl", it.headPhotoUrl)
        KVUtil.put("user_CardPhotoUrl", it.cardPhotoUrl)
        // Numbers are stored as text, so an idtype of 2 is saved as "2".
        KVUtil.put("user_Idtype", it.idtype.toString())
        KVUtil.put("user_CardAndHeadPhotoUrl", it.cardAndHeadPhotoUrl)
        KVUtil.put("user_UnitName", it.unitName)
        KVUtil.put("user_SocialUnitID", it.socialUnitID.toString())
        KVUtil.put("user_Address", it.address)
        // The same iD value is written under two keys, user_student_examineeidentityid and
        // user_id.
        KVUtil.put("user_student_examineeidentityid", it.iD.toString())
        KVUtil.put("user_id", it.iD.toString())
        it.gender
        // A gender of -1 is stored as empty
        KVUtil.put("user_Gender", if (it.gender == -1) "" else it.gender.toString())
        KVUtil.put("user_status", it.status.toString())
        KVUtil.put("user_stationcode", it.stationCode.toString())
        KVUtil.put("user_tradecode", it.tradeCode.toString())
    }

    /**
     * Does nothing at request end.
     */
    override fun getRespDataEnd() {

    }
}
