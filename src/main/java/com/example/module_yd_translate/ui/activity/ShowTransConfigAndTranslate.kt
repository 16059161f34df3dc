/*
 * A callable that shows the translation settings, then starts a translation right away only when
 * the input field holds non-blank text.
 */
package com.example.module_yd_translate.ui.activity

class ShowTransConfigAndTranslate(private val activity: TranslateActivity):()->Unit {
    override fun invoke() {
        activity.showTransConfig()
        val content=activity.binding.etContent
        if(content.text.toString().isNotBlank()){
            activity.startTranslate()
        }
    }
}
