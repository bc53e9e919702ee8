package com.sollevex.exam.ui.mine.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevex.exam.R
import com.sollevex.exam.ui.mine.bean.Member
import com.sollevex.exam.ui.mine.bean.MemberType

/**
 * One row per MemberType, holding one editable row per Member. Edits, additions and removals
 * change that MemberType's members list in place, because the screen reads the same lists when
 * saving.
 */
class MemberAdapter(val memberTypes: MutableList<MemberType>) :
    RecyclerView.Adapter<MemberAdapter.MemberTypeViewHolder>() {

    /**
     * The unit id set by the screen; 0 until a unit is loaded.
     */
    var id: Int = 0

    override fun getItemCount(): Int = memberTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_member_type, parent, false)
        return MemberTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MemberTypeViewHolder, position: Int) {
        val memberType = memberTypes[position]
        holder.typeName.text = memberType.typeName
        // A recycled row may still hold the member rows of the type it showed before.
        holder.memberContainer.removeAllViews()
        memberType.members.forEach {
            addMemberView(holder.memberContainer, memberType, it)
        }
        holder.addButton.setOnClickListener {
            val member = Member()
            memberType.members.add(member)
            addMemberView(holder.memberContainer, memberType, member)
        }
    }

    private fun addMemberView(container: LinearLayout, memberType: MemberType, member: Member) {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_member, container, false)
        val nameEditText = view.findViewById<EditText>(R.id.name_edit_text)
        val phoneEditText = view.findViewById<EditText>(R.id.phone_edit_text)
        // The text is set before the watchers are added, so filling the row writes nothing back.
        nameEditText.setText(member.name)
        phoneEditText.setText(member.phoneNumber)
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                member.name = p0.toString()
            }
        })
        phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                member.phoneNumber = p0.toString()
            }
        })
        view.findViewById<View>(R.id.cancel_button).setOnClickListener {
            // Removed by identity: Member is a data class, so two blank members are equal and
            // remove(member) could take away the other row's Member.
            memberType.members.removeAll { it === member }
            container.removeView(view)
        }
        container.addView(view)
    }

    class MemberTypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val typeName: TextView = item.findViewById(R.id.type_name)
        val memberContainer: LinearLayout = item.findViewById(R.id.member_container)
        val addButton: View = item.findViewById(R.id.add_button)
    }
}
