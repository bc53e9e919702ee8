/*
 * Holds app-wide constants: server result codes, interaction codes, keys under which user and
 * session data is stored, page addresses, timer lengths and routing paths. Every member sits in
 * the companion object, so callers write Constants.X without an instance. Only isStartDP and
 * isSoLoad are mutable.
 */
package com.sollevex.exam.common.util

class Constants {
    companion object {
        // app_ID
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        /* 公共 */
        const val HTTP_SUCCESS_TWO = 200                             // 其他系列成功码
        /**
         * Success is 0 in this series and 200 in the other series. The two values never match each
         * other, so a result must be compared against its own series' code.
         */
        const val HTTP_SUCCESS = 0                                 // 成功的返回码
        const val HTTP_AUTH_INVALID = -1001                        // 授权无效返回码

        // 交互交易码
        const val STUDENT_INTO_EXAMINE = 1000
        /**
         * The interaction codes run consecutively from 1000 to 1005, and each must stay unique so
         * that one code selects one outcome.
         */
        const val STUDENT_REDIR_SING_UP_PAGE = 1001
        const val STUDENT_REDIR_CHOOSE_AGENCY_PAGE = 1002
        const val STUDENT_TOOLTIP_B0X = 1003
        const val STUDENT_ACCOUNT_EXCEPTION = 1004 //学员账号异常
        const val STUDENT_TOOLTIP_AND_REDIR = 1005

        /*缓存相关*/
        const val USER_BEAN = "user_bean" // 用户信息序列化

        /**
         * Like most strings in this block, this is a storage key, so changing its value orphans
         * anything already saved under the old one.
         */
        const val IS_CHECK = "is_check"

        /*公共*/
        const val APPLICATION = "application/json"

        /*缓存相关*/
        const val USER_TOKEN = "user_token" // 用户token,放请求头
        /**
         * The token key on the line above is read by RetrofitManager both through the constant and
         * as the literal "user_token", so the two must stay equal.
         */
        const val USER_KEY = "user_key" // 用户标识
        const val EXAMENROLLINFOID = "examenrollinfoid"
        const val USER_ID = "user_id" // 用户id
        const val USER_NAME = "user_name" // 用户名
        const val USER_PHONE = "user_phone" // 手机号
        const val USER_COOKIE = "user_cookie" // 用户cookie
        /**
         * These three are page addresses rather than storage keys.
         */
        const val USER_AGREEMENT = "http://exam.example:82/#/z" //用户协议
        const val PRIVACY_POLICY = "http://exam.example:82/#/y" //隐私政策
        const val EXAM_NOTICE = "http://exam.example:82/#/k" //考试须知政策
        const val USER_HEADPHOTOURL = "user_headphotourl" // 用户头像
        /**
         * Keys are case-sensitive and these mix cases freely (USER_CARDNO below is all caps), so
         * the exact spelling must be reused.
         */
        const val USER_CARDPHOTOURL = "user_CardPhotoUrl"
        const val USER_CARDANDHEADPHOTOURL = "user_CardAndHeadPhotoUrl"
        const val USER_POSITION = "user_position"
        const val USER_STUDENT_EXAMINEEIDENTITYID = "user_student_examineeidentityid" // 用户当前考试身份id
        const val USER_HANDTYPE = "user_handtype"
        const val USER_EXPIRESIN = "user_expiresin"
        const val USER_PAPERID = "user_PaperId"
        const val USER_GENDER = "user_Gender" // 用户性别
        const val USER_IDTYPE = "user_Idtype" // 用户证件类型
        const val USER_SOCIALUNITID = "user_SocialUnitID"
        const val USER_STATUS = "user_status"
        const val USER_TRADECODE = "user_tradecode"
        const val USER_STATIONCODE = "user_stationcode"
        const val USER_ADDRESS = "user_Address"
        const val USER_UNITNAME = "user_UnitName"
        const val WEB_LINK = "web_link"  //h5 链接
        const val WEB_TITLE = "web_title"  //h5 标题
        const val ROLENAMES = "rolenames"
        const val USER_DARK_MODE = "user_dark_mode" //深色模式
        const val PRIVACY_AGREED = "privacy_agreed" // 已同意用户协议与隐私政策
        /**
         * Both durations are in milliseconds: a 60000 ms countdown stepped by 1000 ms gives 60
         * ticks.
         */
        const val DURATION_TIMER_STEP = 1000L // 计时步长
        const val DURATION_VERIFICATION = 60000L // 验证码倒计时间
        const val SIZE_FLOAT = "size_float"
        const val USER_CARDNO = "USER_CARDNO"
        const val MIN_CLICK_DELAY_TIME = 1000

        /**
         * Unlike everything else here, these are mutable and shared by every reader in the
         * process. isSoLoad starts false, which is the failed-load state.
         */
        var isStartDP = false // 是否开始 DP
        var isSoLoad = false // false - so load fail; true - so load success


        // path
        const val PATH_DS = "/kotlinbox/exp/DsActivity"
        const val PATH_DM = "/kotlinbox/exp/DmActivity"
        const val PATH_DP = "/kotlinbox/exp/DpActivity"
        const val PATH_NH = "/kotlinbox/exp/NativeHookActivity"
        const val PATH_PI = "/kotlinbox/exp/ProcessInfoActivity"
        const val PATH_APP = "/kotlinbox/exp/RestartAppActivity"
        const val PATH_PICK_IMAGE = "/kotlinbox/exp/PickImageActivity"
        const val PATH_EXP = "/kotlinbox/ExpActivity"
        const val PATH_LOGIN = "/login/LoginActivity"
        const val PATH_MAIN = "/ui/MainActivity"
        const val PATH_WEB = "/ui/WebActivity"
        const val PATH_EXAM = "/ui/ExamInterfaceActivity"
        const val PATH_WEB_OVERALL = "/overall/WebOverallActivity"
        const val PATH_ONLINE_MESSAGE = "/ui/customer/OnlineMessageActivity"
        const val PATH_CERTIFICATION = "/ui/mine/CertificationInformationActivity"
        // other
        const val ACTION_LOGOUT = "com.sollevex.exam.ACTION_LOGOUT"
    }
}
