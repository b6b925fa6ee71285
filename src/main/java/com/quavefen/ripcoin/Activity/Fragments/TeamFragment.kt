package com.quavefen.ripcoin.Activity.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavefen.Adapters.TeamAdapter
import com.quavefen.Adapters.TeamAdapterCircle
import com.quavefen.Services.Team
import com.quavefen.ripcoin.Activity.DataClass.TeamClass
import com.quavefen.ripcoin.databinding.FragmentTeamBinding

class TeamFragment : Fragment() {
    val TAG = "TeamFragment"
    lateinit var binding: FragmentTeamBinding
    /**
     * Set only when the fragment has an activity. get_team uses it, so it must be assigned before
     * that call.
     */
    lateinit var fragmentActivity: FragmentActivity
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamBinding.inflate(layoutInflater)
        activity?.let { fragmentActivity = it }
        get_team()
        return binding.root
    }

    private fun get_team() {
        Team.get_team(fragmentActivity, object: Team.TeamListener {
            override fun get_team(error: Boolean, teamList: ArrayList<TeamClass>) {
                binding.rcTeam.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.rcTeamCircle.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                Log.e(TAG, "get_team: ${teamList.size}" )
                if (!error && teamList.size > 0){

                    if (teamList.size > 1){
                        // date_time is compared as text. A zero-padded "yyyy-MM-dd HH:mm:ss"
                        // string sorts the same way as its time, so the newest entry comes first.
                        teamList.sortByDescending {
                            it.date_time
                        }
                    }
                    binding.rcTeam.adapter = TeamAdapter(fragmentActivity, ArrayList(teamList))

                    // TeamAdapter above keeps its own copy in date order; this sorts the list in
                    // place for the circle row, which then runs from lowest value up.
                    if (teamList.size > 1){
                        teamList.sortBy { it.value }
                    }
                    binding.rcTeamCircle.adapter = TeamAdapterCircle(fragmentActivity, teamList)
                }else{
                    // With no entries, or an error, both lists get an adapter holding no entry.
                    val list = ArrayList<TeamClass>()
                    binding.rcTeam.adapter = TeamAdapter(fragmentActivity, list)
                    binding.rcTeamCircle.adapter = TeamAdapterCircle(fragmentActivity, list)
                }
            }

        })
    }


}
