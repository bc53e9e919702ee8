/*
 * Shows one exam question as a page: a numbered title and its options in a RecyclerView, with taps
 * turned into answers for the host. init reads the question and its number from the arguments set
 * by newInstance, copies each option into the adapter list, and wires a click listener that uses
 * single-choice rules for item types 0 and 2 and toggles for other types. Selected and deselected
 * option IDs live in two sets that are passed as they are, not copied, to the host through
 * Callback, which onAttach requires the host to implement. A stored font size, when positive, is
 * pushed recursively into every TextView, and rows attached later get it from a child-attach
 * listener.
 */
package com.sollevex.exam.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseVMFragment
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.databinding.FragmentScreenSlidePageBinding
import com.sollevex.exam.ui.customer.adapter.ScreenSlideFragmentAdapter
import com.sollevex.exam.ui.home.bean.Option
import com.sollevex.exam.ui.home.bean.StudentExamineeQuestions
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScreenSlidePageFragment : BaseVMFragment<FragmentScreenSlidePageBinding>() {

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mScreenSlideFragmentAdapter: ScreenSlideFragmentAdapter
    var param1: Any? = null
    var param2: Any? = null

    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * IDs of options ticked in multiple-choice mode; each toggle adds an ID here and removes it
     * from mDeleteList, so the two sets stay disjoint.
     */
    private val mList = HashSet<Int>()
    /**
     * IDs the user has unticked, handed to the host together with mList.
     */
    private val mDeleteList = HashSet<Int>()
    private var data: Map<Int, ArrayList<Int>>? = null
    /**
     * Fifteen letter labels handed to the adapter along with the option list.
     */
    var itemList =
        arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O").asList()


    /**
     * 用于回调的接口
     */
    interface Callback {
        /**
         * 点击多选
         * @param selected HashSet<Int>
         * @param deleted HashSet<Int>
         */
        fun onMultipleChoice(selected: HashSet<Int>, deleted: HashSet<Int>)

        /**
         * 单选
         * @param id Int
         */
        fun onSingleChoice(id: Int)
    }

    var callback: Callback? = null
    /**
     * Font size in sp, where zero or null keeps the layout's own size; receiveData updates it and
     * the attach listener reads it for every row shown later.
     */
    var sizeFloat: Int? = 0
    override fun getLayoutID(): Int = R.layout.fragment_screen_slide_page

    @SuppressLint("SetTextI18n")
    override fun init() {

        // Casting a missing argument to this non-null type throws, so the fragment must be built
        // through newInstance.
        param1 = arguments?.getSerializable(ARG_PARAM1) as StudentExamineeQuestions
        param2 = arguments?.getInt(ARG_PARAM2)


        sizeFloat = KVUtil.getInt("size_float", 0)
        KVUtil.getInt("size_float", 0)
        if (KVUtil.getInt("size_float", 0) > 0) {
            setFontSize(KVUtil.getInt("size_float", 0))
        }

        // For example, number 3 and title X give "3、X".
        mBind.tvSubjectTitle.text =
            param2.toString() + "、" + (param1 as StudentExamineeQuestions).questionsTitle

        val list:MutableList<Option> = mutableListOf()

        // Each option is rebuilt rather than reused, so choice flags changed on this page land on
        // new Option objects; isChoice keeps its incoming value, isChecked starts false and
        // itemType takes the question's type.
        for (option in (param1 as StudentExamineeQuestions).options) {

           val  copy = Option(
               answerContent = option.answerContent,
               iD = option.iD,
               isAnswer = option.isAnswer,
               isChoice = option.isChoice,
               isChecked = false,
               itemType =(param1 as StudentExamineeQuestions).questionsType
            )

            list.add(copy)
        }

        mScreenSlideFragmentAdapter =
            ScreenSlideFragmentAdapter(list, itemList)
        mBind.rvScreenSlide.adapter = mScreenSlideFragmentAdapter

        linearLayoutManager = LinearLayoutManager(mContext)
        mBind.rvScreenSlide.isNestedScrollingEnabled = false

        mBind.rvScreenSlide.layoutManager = linearLayoutManager
        // The recursive resize in init only reaches views that already exist, so rows the
        // RecyclerView creates or reattaches later get the current sizeFloat here.
        mBind.rvScreenSlide.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val size = sizeFloat ?: 0
                if (size <= 0) return
                when (view) {
                    is TextView -> view.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
                    is ViewGroup -> updateTextViews(view, size)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
        mScreenSlideFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            var option = adapter.data[position] as Option

            // Types 0 and 2 act as single choice: every other option's isChoice is cleared, the
            // clicked row is tracked through selectedPosition rather than its own flag, and the
            // host gets the option ID.
            if (option.itemType == 0 || option.itemType == 2) {
                //判断选中角标
                for (i in 0 until adapter.data.size) {
                    if (i != position) {
                        (adapter.data[i] as Option).isChoice = false
                    }
                }

                mScreenSlideFragmentAdapter.selectedPosition = position
                mScreenSlideFragmentAdapter.notifyDataSetChanged()
                if (callback != null) {
                    callback!!.onSingleChoice(option.iD)
                }

            } else {
                // Other types toggle: an unticked option moves its ID into mList, a ticked one
                // moves it into mDeleteList.
                if (!option.isChoice) {
                    mList.add(option.iD)
                    mDeleteList.remove(option.iD)
                    option.isChoice = true
                    option.isChecked = true
                    mList.toString()
                } else {
                    mList.remove(option.iD)
                    mDeleteList.add(option.iD)
                    option.isChoice = false
                    option.isChecked = false
                    mList.toString()
                }

                mScreenSlideFragmentAdapter.notifyDataSetChanged()

                if (callback != null) {
                    // An empty mList is refilled from options still flagged isChoice, which brings
                    // in options that arrived preselected; e.g. with 5 and 7 preselected,
                    // unticking 5 leaves mList empty, so 7 is added before the callback.
                    if (mList.size == 0) {
                        for (i in 0 until adapter.data.size) {
                            val o = adapter.data[i] as Option
                            if (o.isChoice) {
                                mList.add(o.iD)
                            }

                        }
                    }
                    callback!!.onMultipleChoice(mList, mDeleteList)

                    mList.toString()
                    mDeleteList.toString()
                }


                mList.toString()

            }


        }
    }

    override fun lazyLoad() {
        data?.let { it[param2].toString() }
    }

    override fun observe() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Callback, otherwise attaching throws IllegalStateException.
        if (context is Callback) {
            callback = context as Callback
        } else {
            throw IllegalStateException("Activity must implement Callback interface")
        }

    }

    fun onFontSizeChanged(fontSize: Float) {
    }

    /**
     * Stores the size first so rows attached later follow it, then resizes the current ns_fragment
     * tree.
     */
    fun receiveData(size: Int, activity: Activity) {
        // 处理接收到的数据
        sizeFloat = size
        setFontSize(size, activity)
    }

    private fun setFontSize(size_float: Int, context: Activity) {
        // This searches only this fragment's own view, and does nothing when no view with that ID
        // is found.
        val rootView = view?.findViewById<NestedScrollView>(R.id.ns_fragment)
        if (rootView != null) {
            updateTextViews(rootView, size_float)

        }
    }

    /**
     * Resizes text only inside the option rows that are currently attached.
     */
    private fun setFontSizeRvScreenSlide(size_float: Int) {
        val rootView = mBind.rvScreenSlide
        updateTextViews(rootView, size_float)
    }

    private fun setFontSize(size_float: Int) {
        val rootView = mBind.nsFragment
        if (rootView != null) {
            updateTextViews(rootView, size_float)

        }
    }

    /**
     * Walks the tree depth first; the TextView check comes first, so subclasses such as Button or
     * CheckBox are resized too, and views that are neither are left alone; a size of 18 sets each
     * one to 18sp.
     */
    private fun updateTextViews(viewGroup: ViewGroup, size_float: Int) {
        // 遍历 ViewGroup 中的所有子视图
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i) as? View

            when (child) {
                is TextView -> {
                    // 更新 TextView 的文本大小
                    child.setTextSize(COMPLEX_UNIT_SP, size_float.toFloat())
                }

                is ViewGroup -> {
                    // 递归更新子 ViewGroup 中的 TextView
                    updateTextViews(child, size_float)
                }
            }
        }
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param postion Parameter 2.
         * @param size Font size.
         * @return A new instance of fragment ScreenSlidePageFragment.
         */
        fun newInstance(param1: StudentExamineeQuestions, postion: Int, size: Int) =
            ScreenSlidePageFragment().apply {
                // Values go into the arguments Bundle so the question and its number are available
                // again when the fragment is re-created.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, postion)
                    putInt("sizeFloat", size)
                }
            }
    }
}
