/*
 * Shows a vertical list made from the module codes stored in the session, with a fixed
 * "MapViewApp" entry added at the end. onCreateView inflates the view binding. onViewCreated then
 * calls initialTasks, which fills the list and attaches the adapter. That step needs both the
 * binding and a context, so it can only run after inflation.
 */
package com.belvelio.smarterp.fragments.teamview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvelio.smarterp.adapters.teamView.TeamActivityAdapter
import com.belvelio.smarterp.databinding.FragmentTeamActivityBinding
import com.belvelio.smarterp.utils.SessionManager

class TeamActivityFragment : Fragment() {
    private var _binding : FragmentTeamActivityBinding?= null
    /**
     * Throws if read while _binding is null, which is the case before onCreateView has run.
     */
    private val binding get() = _binding!!
    private lateinit var sessionManager: SessionManager
    private val moduleList = mutableListOf<String>()
    private lateinit var adapter: TeamActivityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeamActivityBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialTasks()
    }

    private fun initialTasks() {
        sessionManager = SessionManager(requireContext())

        val moduleCodes: List<String> = sessionManager.getModuleCodes()
        // moduleList is a fragment field, so it outlives a recreated view; clearing first stops
        // duplicates. For example, codes [A, B] give [A, B, MapViewApp].
        moduleList.clear()
        moduleList.addAll(moduleCodes)
        moduleList.add("MapViewApp")

        adapter = TeamActivityAdapter(requireContext(), moduleList)
        binding.rvTeamActivity.adapter = adapter
        binding.rvTeamActivity.layoutManager = LinearLayoutManager(requireContext())

    }


}
