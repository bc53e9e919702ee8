/*
 * Lists JobIndustryResponse rows plus one trailing footer row: setData copies the list into an
 * AsyncListDiffer whose currentList sets the count and view types, and the final position always
 * holds the footer, drawn as foot_rv or last_rv depending on isLastPage. Only each row's
 * tv_job_now view reacts to taps, reporting the position through onCollectClick after a debounce.
 */
package com.sollevex.exam.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.R
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.ui.home.bean.JobIndustryResponse

class JobIndustryRVAdapter(
    var listener: HomeItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * Type codes compared in onCreateViewHolder; FOOT and LAST both sit at the final position,
     * chosen by isLastPage.
     */
    private var NORMAL = 0
    private val FOOT = 1
    private val LAST = 2

    var isLastPage = false

    /**
     * One timestamp for every row's button, so two buttons tapped in quick succession yield only
     * the first callback.
     */
    private var lastClickTime: Long = 0
    private var diff = AsyncListDiffer(this, MyCallback())
    /**
     * Example: 3 items give 4 rows with the footer at position 3; an empty or null list gives just
     * the footer.
     */
    override fun getItemCount(): Int {
        return if (diff.currentList.size == 0) {
            1
        } else {
            diff.currentList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            if (isLastPage) {
                LAST
            } else {
                FOOT
            }
        }else
            NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        if(getItemViewType(position) == NORMAL){
            val response = diff.currentList[position]
            val jobViewHolder = holder as MyViewHolder
            jobViewHolder.jobtitle.text = response.name
            jobViewHolder.jobContent.text = response.content
            // Only the tv_job_now view is clickable. Its tag carries the holder whose current
            // position is used by onCollectClick.
            jobViewHolder.jobNow.tag = jobViewHolder
            jobViewHolder.jobNow.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val position = (view?.tag as? RecyclerView.ViewHolder)?.adapterPosition ?: RecyclerView.NO_POSITION
        // Taps within MIN_CLICK_DELAY_TIME ms of the last accepted one are dropped, as are taps on
        // a holder that no longer has an adapter position.
        if (currentTimeMillis - lastClickTime > Constants.MIN_CLICK_DELAY_TIME && view != null && position != RecyclerView.NO_POSITION) {
            lastClickTime = currentTimeMillis
            listener.onCollectClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == NORMAL) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_job_industry_rv, parent, false)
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
     * Copying into a new ArrayList means a list changed in place and passed again is still diffed,
     * since AsyncListDiffer skips a resubmitted identical instance.
     */
    fun setData(list: List<JobIndustryResponse>?){
        diff.submitList(list?.let { ArrayList(it) })
    }

    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var jobtitle: TextView
        var jobContent: TextView
        var jobNow: TextView

        init {
            jobtitle = item.findViewById(R.id.tv_job_title)
            jobContent = item.findViewById(R.id.tv_job_content)
            jobNow = item.findViewById(R.id.tv_job_now)

        }
    }
    class MyFootHolder(item: View) : RecyclerView.ViewHolder(item) {

    }

    class MyLastHolder(item: View) : RecyclerView.ViewHolder(item) {

    }

    /**
     * Rows match by iD; only a changed name triggers a rebind, so a content change alone leaves
     * the row's old text.
     */
    internal class MyCallback : DiffUtil.ItemCallback<JobIndustryResponse>() {
        override fun areItemsTheSame(oldItem: JobIndustryResponse, newItem: JobIndustryResponse): Boolean {
            return oldItem.iD == newItem.iD
        }

        override fun areContentsTheSame(oldItem: JobIndustryResponse, newItem: JobIndustryResponse): Boolean {
            return oldItem.name == newItem.name
        }


    }

}
