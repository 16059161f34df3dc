/*
 * Collects translation text from a flow. A non-blank value hides the spinner and icon, slides the
 * main layout into its new state and shows the result panel with the text. A blank value only
 * hides the spinner and shows a failure toast.
 */
package com.example.module_yd_translate.ui.activity

import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import com.blankj.utilcode.util.ToastUtils
import com.jtkj.common.recycler.hide
import com.jtkj.common.recycler.show
import kotlinx.coroutines.flow.FlowCollector

class TranslateResultCollector(private val activity: TranslateActivity): FlowCollector<String> {

    override suspend fun emit(value: String) {
      if(value.isNotBlank()){
          activity.binding.pbWait.hide()
          activity.binding.ivTranslate.hide()
          val scene=Scene(activity.binding.clMain)
          val slide= Slide()
          // The transition is started before the panel is shown so that its appearance is
          // animated.
          TransitionManager.go(scene,slide)
          activity.binding.clTransResult.show()
          activity.binding.tvTransResult.text=value
      }else{
          activity.binding.pbWait.hide()

          ToastUtils.showShort("翻译失败")
      }
    }

}
