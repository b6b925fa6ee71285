/*
 * Shows the team in two RecyclerViews. Team.get_team delivers a list through a TeamListener, and
 * the callback sets both layout managers and adapters. The vertical list gets a copy sorted newest
 * first by date_time. The same list is then re-sorted by value, smallest first, and passed to the
 * horizontal circle adapter. An empty result shows one placeholder TeamClass in both views, so
 * neither is blank.
 */
package com.quavefen.Activitys

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavefen.Adapters.TeamAdapter
import com.quavefen.Adapters.TeamAdapterCircle
import com.quavefen.Services.Team
import com.quavefen.ripcoin.Activity.DataClass.TeamClass
import com.quavefen.ripcoin.databinding.ActivityTeamBinding

class TeamActivity : AppCompatActivity() {
    lateinit var binding: ActivityTeamBinding
    val TAG = "TeamActivity"
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamBinding.inflate(layoutInflater)
        val view =binding.root
        setContentView(view)

        get_team()

    }

    private fun get_team() {
        Team.get_team(
            this,object : Team.TeamListener{
                override fun get_team(error: Boolean, teamList: ArrayList<TeamClass>) {
                    binding.rcTeam.layoutManager = LinearLayoutManager(this@TeamActivity,
                        LinearLayoutManager.VERTICAL,false)
                    binding.rcTeamCircle.layoutManager = LinearLayoutManager(this@TeamActivity,LinearLayoutManager.HORIZONTAL,false)
                    Log.e(TAG, "get_team: ${teamList.size}" )
                    if (teamList.size>0){
                        // sıralama yap tarihe göre
                        if (teamList.size>1){
                            teamList.sortWith(TeamDateDescendingComparator())
                        }
                        // Passes a copy because the next sort reorders teamList in place. Without
                        // the copy, this adapter's rows would switch to the value order as well.
                        binding.rcTeam.adapter = TeamAdapter(this@TeamActivity,ArrayList(teamList))

                        // yuvarlak grubu yap şekline göre
                        if (teamList.size>1){
                            // Sorting is skipped for a single entry, since one element is already
                            // in order.
                            teamList.sortWith(TeamValueComparator())
                        }
                        binding.rcTeamCircle.adapter = TeamAdapterCircle(this@TeamActivity,teamList)
                    }
                    else{
                        val placeholderList = ArrayList<TeamClass>()
                        placeholderList.add(TeamClass("Test","111111",1,1,"2023-01-01 00:00:00"))

                        binding.rcTeam.adapter = TeamAdapter(this@TeamActivity,placeholderList)
                        binding.rcTeamCircle.adapter = TeamAdapterCircle(this@TeamActivity,placeholderList)
                    }


                }

            }

        )
    }
}
