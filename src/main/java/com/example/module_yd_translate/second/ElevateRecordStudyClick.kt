/*
 * A zero-argument callable, the same as the other two click callables except for the index it
 * forwards. Invoking it passes the context, the key moduleUserFunc1Activity and a forwarding block
 * to MemberUtils.checkFuncEnableV2.
 */
package com.example.module_yd_translate.second

import android.app.Activity
import android.content.Context
import com.fwlst.lib_base.member.MemberUtils

private class ElevateRecordStudyClick(private val context: Context,private val onFunctionClick: (Int) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        // The context must be an Activity or this cast throws; the gate callback reports index 3.
        MemberUtils.checkFuncEnableV2(
            context as Activity,
            "moduleUserFunc1Activity"
        ) {
            onFunctionClick(3)
        }
    }
}
