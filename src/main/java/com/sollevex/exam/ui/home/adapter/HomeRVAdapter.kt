/*
 * Lists ArticleDetail rows plus one trailing footer row. setData feeds a copy to an
 * AsyncListDiffer, whose currentList drives the count and the view types; the last position always
 * holds the footer, drawn as foot_rv or last_rv depending on isLastPage. Article taps go through
 * the adapter's own debounced onClick to the listener.
 */
package com.sollevex.exam.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.makeramen.roundedimageview.RoundedImageView
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.ui.home.bean.ArticleDetail

class HomeRVAdapter(
    var listener: HomeItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),View.OnClickListener{
    /**
     * View type codes: NORMAL for article rows, FOOT or LAST for the footer row.
     */
    private  var NORMAL = 0
    private val FOOT = 1
    private val LAST = 2
    var isLastPage = false

    /**
     * Time of the last accepted click, shared by all rows, so a quick tap on a second row is
     * dropped too.
     */
    private var lastClickTime: Long = 0
    private var diff = AsyncListDiffer(this, MyCallback())

    /**
     * The footer adds one row: 0 items give 1 row, and 5 items give 6 rows with the footer at
     * position 5.
     */
    override fun getItemCount(): Int {
        return  if(diff.currentList.size == 0){
            1
        }else{
            diff.currentList.size + 1
        }
    }


    //判断是普通的holder还是底部的holder
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            if(isLastPage){
                LAST
            }else{
                FOOT
            }
        } else NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == NORMAL) {
            val moduleBill: ArticleDetail = diff.currentList[position]
            val viewHolder = holder as MyViewHolder
            viewHolder.hometitle.text = moduleBill.title
            viewHolder.homeContent.text = moduleBill.remarks
            val image = viewHolder.ivHomeList

            image.load(moduleBill.coverPhotoWebUrl)

            // Stores the holder; onClick reads its current adapter position.
            holder.itemView.tag = holder
            holder.itemView.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val position = (view?.tag as? RecyclerView.ViewHolder)?.adapterPosition ?: RecyclerView.NO_POSITION
        // A click counts only if more than MIN_CLICK_DELAY_TIME ms have passed since the last
        // accepted one and the holder still has an adapter position.
        if (currentTimeMillis - lastClickTime > Constants.MIN_CLICK_DELAY_TIME && view != null && position != RecyclerView.NO_POSITION) {
            lastClickTime = currentTimeMillis
            listener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == NORMAL) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_rv, parent, false)
            return MyViewHolder(view)
        } else if (viewType == FOOT) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.foot_rv, parent, false)
            return MyFootHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.last_rv, parent, false)
            return MyLastHolder(view)
        }
    }

    /**
     * AsyncListDiffer skips a resubmitted identical instance, so copying makes a diff run even for
     * a list changed in place; null leaves only the footer row.
     */
    fun setData(list: List<ArticleDetail>?){
        diff.submitList(list?.let { ArrayList(it) })
    }

    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var hometitle: TextView
        var homeContent: TextView
        var ivHomeList: RoundedImageView

        init {
            hometitle = item.findViewById(R.id.tv_home_title)
            homeContent = item.findViewById(R.id.tv_home_content)
            ivHomeList = item.findViewById(R.id.iv_home_list)

        }
    }
    class MyFootHolder(item: View) : RecyclerView.ViewHolder(item) {

    }

    class MyLastHolder(item: View) : RecyclerView.ViewHolder(item) {

    }

    /**
     * Rows are matched by iD and rebound only when the title differs, so a change in remarks or
     * cover URL alone leaves the row as drawn.
     */
    internal class MyCallback : DiffUtil.ItemCallback<ArticleDetail>() {
        override fun areItemsTheSame(oldItem: ArticleDetail, newItem: ArticleDetail): Boolean {
            return oldItem.iD == newItem.iD
        }

        override fun areContentsTheSame(oldItem: ArticleDetail, newItem: ArticleDetail): Boolean {
            return oldItem.title == newItem.title
        }


    }

}
