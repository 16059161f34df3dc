/*
 * Fills the activity's article list. initDataList passes the results to bindArticleList, which
 * first defines how each row is bound and clicked. It then creates a TranslateBindAdapter and sets
 * the decoration and layout manager. Last, it attaches any header or footer, stores the adapter in
 * adapterActicleLately and submits a sample of the data.
 */
package com.example.module_yd_translate.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_yd_translate.databinding.FyItemStyle1Binding
import com.example.module_yd_translate.db2.ContentBeanItem
import com.example.module_yd_translate.db2.english_bottom
import com.example.module_yd_translate.db2.detail.ActicleDetialsActivity
import com.fwlst.lib_base.member.MemberUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jtkj.common.recycler.BindViewAdapterConfig
import com.jtkj.common.recycler.DefaultDiffCallback

fun TranslateActivity.initDataList(result:List<english_bottom>){
    bindArticleList(binding.rvList, result)
}

private fun TranslateActivity.bindArticleList(rv: RecyclerView, result: List<english_bottom>){
    val adapterConfig = BindViewAdapterConfig<english_bottom, FyItemStyle1Binding>()
    adapterConfig.onBindView2 { holder,binding, itemData ->
        // a random background out of tabBgList
        binding.ivPic.setImageResource(tabBgList.random())
        binding.tvTitle.text = itemData.title
        // Each row's content is a JSON array of ContentBeanItem, parsed again every time the row
        // is bound.
        val json=Gson().fromJson<List<ContentBeanItem>>(itemData.content,object : TypeToken<List<ContentBeanItem>>() {}.type)

        // Only the first element's ch_pra is shown, so an empty array makes json[0] throw.
        binding.tvcontent.text =json[0].ch_pra
    }
    adapterConfig.onItemClick { binding, itemData, position ->
        MemberUtils.checkFuncEnableV2(
            requireActivity(), "moduleUserFunc1Activity"
        ) {
            startActivity(
                Intent(
                    requireContext(), ActicleDetialsActivity::class.java
                ).putExtra("title",itemData.title)
            )
        }
    }
    // isRefresh is false, so clicks on rows do not trigger a full notifyDataSetChanged.
    val adapter =TranslateBindAdapter(rv, adapterConfig, false, DefaultDiffCallback())
    //如果在AdapterConfig配置了分割线
    val itemDecoration = adapterConfig.itemDecoration
    if (itemDecoration != null) {
        val itemDecorationCount = rv.itemDecorationCount
        // Only the decoration at index 0 is removed before the new one is added, so calling this
        // again replaces that decoration instead of stacking another.
        if (itemDecorationCount > 0) {
            //移除第一个分割线
            rv.removeItemDecorationAt(0)
        }
        rv.addItemDecoration(BindAdapterDecoration(itemDecoration))
    }

    //视图管理器，默认线性垂直的视图管理器
    rv.layoutManager = adapterConfig.layoutManger ?: LinearLayoutManager(rv.context)
    rv.adapter = adapter

    //给RecyclerView添加Header和Footer
    adapterConfig.headerViewBinding?.apply{adapter.addHeader(this)}
    adapterConfig.footerViewBinding?.apply{adapter.addFooter(this)}
    adapterActicleLately =adapter

    // Only the first 10 results are used, in random order. With 25 results, 10 rows are shown;
    // with 4, all 4 are shuffled.
    adapterActicleLately.submitList(result.take(10).shuffled())
}
