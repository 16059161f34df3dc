/*
 * Hosts two fragments in R.id.container and switches between them with the two tab views. Each
 * entry of tabs pairs a tab view's id with a factory, so every tap builds a new fragment that
 * replaces the shown one, and show() marks only that tab as selected.
 */
package com.example.module_yd_translate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.module_yd_translate.second.ElevateFragment
import com.example.module_yd_translate.ui.activity.TranslateActivity

/**
 * The start: two tabs at the bottom, 翻译 and 学习, each showing its screen in the container.
 */
class MainActivity : FragmentActivity() {
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        R.id.tabTranslate to { TranslateActivity() },
        R.id.tabStudy to { ElevateFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        for ((tab, screen) in tabs) findViewById<View>(tab).setOnClickListener { show(tab, screen) }
        // Skipped after recreation, because the fragment manager brings back the shown fragment by
        // itself.
        if (savedInstanceState == null) show(tabs[0].first, tabs[0].second)
    }

    private fun show(tab: Int, screen: () -> Fragment) {
        for ((id, _) in tabs) findViewById<View>(id).isSelected = id == tab
        supportFragmentManager.beginTransaction().replace(R.id.container, screen()).commit()
    }
}
