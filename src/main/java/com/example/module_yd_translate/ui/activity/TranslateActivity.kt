/*
 * Inflates the translate layout and wires its two image buttons. Once the view exists, it reads
 * every article from Room on the IO dispatcher and hands them to initDataList on the main thread.
 * Each tap builds a new ShowTransConfigAndTranslate or OpenTakePicture around this fragment and
 * invokes it. startTranslate shows the progress view and collects the translation flow into a
 * TranslateResultCollector. Both coroutines run in the view's lifecycle scope, so they are
 * cancelled when the view is destroyed.
 */
package com.example.module_yd_translate.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.module_yd_translate.R
import com.example.module_yd_translate.databinding.ActivityTranslateTrBinding
import com.example.module_yd_translate.db2.EnglishBottomDatabase
import com.example.translate.server.TranslateServer
import com.jtkj.common.recycler.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The translate screen: text translation, the photo button and the latest articles.
 */
class TranslateActivity : Fragment() {
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    lateinit var binding: ActivityTranslateTrBinding
    lateinit var adapterActicleLately: TranslateBindAdapter
    /**
     * Twenty drawables in a fixed order, so the valid indexes run from 0 to 19.
     */
    val tabBgList = listOf(
        R.drawable.tab_bg_1, R.drawable.tab_bg_2, R.drawable.tab_bg_3, R.drawable.tab_bg_4,
        R.drawable.tab_bg_5, R.drawable.tab_bg_6, R.drawable.tab_bg_7, R.drawable.tab_bg_8,
        R.drawable.tab_bg_9, R.drawable.tab_bg_10, R.drawable.tab_bg_11, R.drawable.tab_bg_12,
        R.drawable.tab_bg_13, R.drawable.tab_bg_14, R.drawable.tab_bg_15, R.drawable.tab_bg_16,
        R.drawable.tab_bg_17, R.drawable.tab_bg_18, R.drawable.tab_bg_19, R.drawable.tab_bg_20
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityTranslateTrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivTranslate.setOnClickListener { ShowTransConfigAndTranslate(this)() }
        binding.ivTakePhoto.setOnClickListener { OpenTakePicture(this)() }
        viewLifecycleOwner.lifecycleScope.launch {
            val dao = EnglishBottomDatabase.get(requireContext()).dao()
            initDataList(withContext(Dispatchers.IO) { dao.getAll() })
        }
    }

    fun showTransConfig() {
        binding.clTrans.show()
    }

    fun startTranslate() {
        binding.pbWait.show()
        viewLifecycleOwner.lifecycleScope.launch {
            // The input is read once, as the coroutine starts. Later edits do not change this
            // request.
            TranslateServer.translate(binding.etContent.text.toString()).collect(TranslateResultCollector(this@TranslateActivity))
        }
    }
}
