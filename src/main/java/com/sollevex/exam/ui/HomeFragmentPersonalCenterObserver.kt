/*
 * On a successful personal-centre response, stores the whole user through KVUtil.saveUser, then
 * writes each profile field again under its own string key. The end callback does nothing.
 */
package com.sollevex.exam.ui

import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse

class HomeFragmentPersonalCenterObserver : BaseStateObserver<PersonalCenterResponse>(null) {
    override fun getRespDataEnd() {
    }

    override fun getRespDataSuccess(it: PersonalCenterResponse) {

        KVUtil.saveUser(it)
        KVUtil.put("USER_CARDNO", it.cardNo)
        KVUtil.put("user_name", it.name)
        KVUtil.put(
            "user_headphotourl", it.headPhotoUrl
        )
        KVUtil.put(
            "user_CardPhotoUrl", it.cardPhotoUrl
        )
        // Non-string fields are converted to text before storage; a string template writes a null
        // value as the text "null".
        KVUtil.put("user_Idtype", "${it.idtype}")
        KVUtil.put(
            "user_CardAndHeadPhotoUrl", it.cardAndHeadPhotoUrl
        )
        KVUtil.put("user_UnitName", it.unitName)
        KVUtil.put("user_SocialUnitID", "${it.socialUnitID}")
        KVUtil.put("user_Address", it.address)
        // The same ID is written under two different keys.
        KVUtil.put("user_student_examineeidentityid", "${it.iD}")
        KVUtil.put("user_id", "${it.iD}")
        // A gender of -1 is stored as an empty string; any other value is stored as its decimal
        // text.
        KVUtil.put(
            "user_Gender",
            if (it.gender == -1) "" else it.gender.toString()
        )
        KVUtil.put("user_status", it.status.toString())
        KVUtil.put("user_stationcode", it.stationCode.toString())
        KVUtil.put("user_tradecode", it.tradeCode.toString())
    }


}
