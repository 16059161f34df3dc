// Stand-in for the ad service: shows no ad and grants a reward video's reward at once.
package com.fwlst.lib_ad

import android.app.Activity

class AdUtils private constructor() {
    fun loadRewardVideoAdPop(activity: Activity, onReward: () -> Unit) = onReward()

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
