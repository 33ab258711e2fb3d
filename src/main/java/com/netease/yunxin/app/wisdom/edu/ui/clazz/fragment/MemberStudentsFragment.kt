/*
 * Shows the class's non-host members in a list with a name search box. initData builds the adapter
 * from the member service's current list and refilters on every member-join emission; initViews
 * attaches that adapter, so it relies on initData having run first. Typing only stores the search
 * text and toggles the clear icon, while the list is refiltered only when the search button is
 * pressed or members join.
 */
package com.netease.yunxin.app.wisdom.edu.ui.clazz.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.yunxin.app.wisdom.base.util.CommonUtil
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember
import com.netease.yunxin.app.wisdom.edu.ui.R
import com.netease.yunxin.app.wisdom.edu.ui.base.BaseFragment
import com.netease.yunxin.app.wisdom.edu.ui.clazz.adapter.MemberTitleListAdapter
import com.netease.yunxin.app.wisdom.edu.ui.databinding.FragmentMemberItemBinding
import com.netease.yunxin.app.wisdom.viewbinding.internal.FragmentViewBinder
import com.netease.yunxin.app.wisdom.viewbinding.viewBindingFragment

class MemberStudentsFragment : BaseFragment(R.layout.fragment_member_item) {


    private val binding: FragmentMemberItemBinding by viewBindingFragment(
        FragmentViewBinder(FragmentMemberItemBinding::class.java)::bind
    )

    private lateinit var adapter: MemberTitleListAdapter
    /**
     * Current search text; it starts empty, and since every name contains "", an empty pattern
     * lets all non-host members through.
     */
    private var patternStr = "";

    override fun initData() {
        val items =
            getEduManager().getMemberService().memberList.filter {
                !it.isHost
            }.toMutableList()
        adapter = MemberTitleListAdapter(requireContext(), items)

        getEduManager().getMemberService()
            .onMemberJoin()
            .observe(this, Observer<List<NEEduMember>> {
                // Applies the active search to each emitted list, so a join does not undo a filter
                // the user set.
                adapter.updateDataAndNotify(it.filter {
                    (!it.isHost && it.userName.contains(patternStr))
                })
            })
    }

    override fun initViews() {
        binding.rcvMemberList.layoutManager = LinearLayoutManager(context);
        binding.rcvMemberList.adapter = adapter
        binding.btMembersSearch.visibility = View.VISIBLE
        binding.etMembersSearch.visibility = View.VISIBLE

        binding.btMembersSearch.setOnClickListener {
            val memberList = getEduManager().getMemberService().memberList;
            // Matching is a case-sensitive substring test: pattern "an" keeps "Jordan" but drops
            // "Anna", whose only match is "An".
            val items = memberList.filter {
                !it.isHost &&
                        it.userName.contains(patternStr)
            }.toMutableList()
            adapter.updateDataAndNotify(items)
        }
        binding.ivClearText.setOnClickListener {
            // Clearing fires afterTextChanged, which resets patternStr and hides this icon, but
            // the list keeps its old filter until search is pressed again.
            binding.etMembersSearch.setText("")
        }

        binding.etMembersSearch.addTextChangedListener(onTextChangedListener)
    }

    private val onTextChangedListener: TextWatcher = object : TextWatcher {

        // 输入文本之前的状态
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // 输入文字中的状态，count是一次性输入字符数
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // 输入文字后的状态
        override fun afterTextChanged(s: Editable?) {
            patternStr = binding.etMembersSearch.text.toString()
            // The clear icon is visible only while there is text to clear.
            if (binding.etMembersSearch.length()>0){
                binding.ivClearText.visibility = View.VISIBLE
            }else{
                binding.ivClearText.visibility = View.GONE
            }
        }
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        // activity is null once detached, and then the keyboard is left as is.
        activity?.let { CommonUtil.hideKeyBoard(it, binding.etMembersSearch) }
    }

}
