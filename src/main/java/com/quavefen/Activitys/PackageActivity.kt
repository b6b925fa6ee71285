/*
 * Shows the user's packages in a horizontal list and their package log history in a vertical list,
 * both filled from Packages callbacks. When no packages come back, the section is hidden and a
 * non-cancelable NoPackageDialog appears; dismissing it leaves the screen through onBackPressed. A
 * claim made in PackagesAdapter reloads only the log list, so the history reflects the claim.
 */
package com.quavefen.Activitys

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Adapters.PackageLogsAdapter
import com.quavefen.Adapters.PackagesAdapter
import com.quavefen.Services.Packages
import com.quavefen.antf.Dialogs.Withdraw.NoPackageDialog
import com.quavefen.ripcoin.Activity.DataClass.PackageClass
import com.quavefen.ripcoin.databinding.ActivityPackageBinding
import java.util.ArrayList

class PackageActivity : AppCompatActivity() {

    val TAG = "PackageActivity"
    lateinit var binding: ActivityPackageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        get_packages()
        get_package_logs()
    }

    /**
     * Builds a fresh layout manager and adapter on every call instead of updating the existing
     * ones; it runs at startup and again after each claim.
     */
    fun get_package_logs() {
        Packages.get_package_logs(this,object : Packages.PackagesLogsListener{
            override fun packages(packageList: ArrayList<Packages.PackageLogsClass>) {
                binding.rcUserPackageLogs.layoutManager = LinearLayoutManager(this@PackageActivity)
                binding.rcUserPackageLogs.adapter = PackageLogsAdapter(this@PackageActivity,packageList)
                Log.e(TAG, "packages: ${packageList.size}", )
            }
        })
    }

    private fun get_packages() {
        // Set before the request so the horizontal layout is already in place when the callback
        // attaches the adapter.
        binding.rcUserPackages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        Packages.get_packages(this,object : Packages.PackagesListener{
            override fun packages(packageList: ArrayList<PackageClass>) {

                // With no packages the section is hidden, and the dialog cannot be dismissed by
                // back or an outside tap. The adapter below is still set with the empty list.
                if (packageList.size == 0){

                    binding.llPackages.visibility = View.GONE
                    val dialog = NoPackageDialog(this@PackageActivity)
                    dialog.setCancelable(false)
                    dialog.setOnDismissListener {
                        onBackPressed()
                    }
                    dialog.show()


                }

                val adapter = PackagesAdapter(this@PackageActivity,packageList)
                binding.rcUserPackages.adapter = adapter
                // A claim reloads only the logs; the package list itself is not fetched again.
                adapter.setOnClaimListener(object : PackagesAdapter.ClaimListener {
                    override fun onClaim() {
                        get_package_logs()
                    }

                })
            }
        })

    }

}
