package com.sollevex.exam.common.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The adapters' view holder. BRVAH creates it reflectively, so it keeps the single (View) constructor.
 */
class RViewHolder(view: View) : BaseViewHolder(view)
