// Stand-in for the membership (billing) service: it always answers unpaid, so a member-only
// function's callback is not called. Only a test's own call sets `member`.
package com.fwlst.lib_base.member

import android.app.Activity

object MemberUtils {
    @JvmStatic
    var member = false

    fun checkFuncEnableV2(activity: Activity, funcKey: String, onEnable: () -> Unit) {
        if (member) onEnable()
    }
}
