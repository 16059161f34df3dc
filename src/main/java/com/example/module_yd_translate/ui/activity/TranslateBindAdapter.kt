/*
 * A RecyclerView adapter over english_bottom rows that uses the base ViewBindAdapter's optional
 * header and footer. onCreateViewHolder picks a holder by view type. onBindViewHolder handles only
 * normal rows. It turns the holder's layout position into a data index with getBindPosition, hands
 * the row to the config's bindView and bindView2 callbacks, and wires click and long-click to the
 * config's handlers.
 */
package com.example.module_yd_translate.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.module_yd_translate.databinding.FyItemStyle1Binding
import com.example.module_yd_translate.db2.english_bottom
import com.jtkj.common.recycler.BindViewAdapterConfig
import com.jtkj.common.recycler.FooterViewHolder
import com.jtkj.common.recycler.HeaderViewHolder
import com.jtkj.common.recycler.ViewBindAdapter
import com.jtkj.common.recycler.ViewBindViewHolder

class TranslateBindAdapter(
    private val recyclerView: RecyclerView,
    private val adapterConfig: BindViewAdapterConfig<english_bottom, FyItemStyle1Binding>,
    private val isRefresh: Boolean,
    callback: DiffUtil.ItemCallback<english_bottom>,
) : ViewBindAdapter<english_bottom, FyItemStyle1Binding>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeHeader) {
            // The header and footer bindings must be set whenever their view types are reported,
            // or the !! throws.
            HeaderViewHolder(headerViewBinding!!)
        } else if (viewType == typeFooter) {
            FooterViewHolder(footerViewBinding!!)
        } else {
            //绑定普通item样式
            // attachToParent is false because RecyclerView attaches row views itself.
            val bindView = FyItemStyle1Binding.inflate(
                LayoutInflater.from(recyclerView.context), parent, false
            )
            ViewBindViewHolder(bindView)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows are skipped here, so only data rows get callbacks and listeners.
        if (getItemViewType(holder.layoutPosition) == typeNormal) {
            val position = getBindPosition(holder)
            adapterConfig.bindView?.invoke((holder as ViewBindViewHolder<FyItemStyle1Binding>).bindView, getItem(position), position)
            adapterConfig.bindView2?.invoke(holder, (holder as ViewBindViewHolder<FyItemStyle1Binding>).bindView, getItem(position))

            holder.itemView.setOnClickListener { //点击item
                // The position is read again at click time because the row may have moved since it
                // was bound.
                val position = getBindPosition(holder)
                adapterConfig.mOnItemClick?.invoke((holder as ViewBindViewHolder<FyItemStyle1Binding>).bindView, getItem(position), position)
                // When isRefresh is true, every click or long-click redraws all rows.
                if (isRefresh) notifyDataSetChanged()
            }
            holder.itemView.setOnLongClickListener { //长按点击item
                val position = getBindPosition(holder)
                adapterConfig.mOnItemLongClick?.invoke((holder as ViewBindViewHolder<FyItemStyle1Binding>).bindView, getItem(position), position)
                if (isRefresh) notifyDataSetChanged()
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    /** 得到正在和数据关联的 position，数据条目(position)  */
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        // With a header, layout position 3 maps to data index 2; without one, it stays 3. A footer
        // needs no shift because it comes after the data.
        var position = holder.layoutPosition
        if (headerViewBinding != null) //有头部条目，说明索引需要减一
            --position
        return position
    }
}
