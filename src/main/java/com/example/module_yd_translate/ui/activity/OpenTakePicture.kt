/*
 * A no-argument callable that opens the take-picture screen with the activity's context.
 */
package com.example.module_yd_translate.ui.activity

class OpenTakePicture(private val activity: TranslateActivity):()->Unit {
    override fun invoke() {
      TakepictureActivity.start(activity.requireContext())
    }

}
