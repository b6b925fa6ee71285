/*
 * Shows one row per package with its name, order code and a claim button whose state comes from
 * the server. Binding a row attaches the click handler and asks Packages for the claim status,
 * which either starts a countdown for that holder or enables the button. A tap disables the
 * button, sends the claim, then re-reads the status and notifies the ClaimListener, which must be
 * set before any claim completes.
 */
package com.quavefen.Adapters

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Others.TimeAgo
import com.quavefen.Services.Packages
import com.quavefen.ripcoin.Activity.DataClass.PackageClass
import com.quavefen.ripcoin.databinding.ItemPackageBinding

class PackagesAdapter(
    val context: Context,
    val paketList: ArrayList<PackageClass>
    ) :
    RecyclerView.Adapter<PackagesAdapter.ViewHolder>() {
    val TAG = "PackagesAdapter"
    /**
     * All holders share this field, and each inflate replaces it. A ViewHolder reads its views
     * from it while being constructed, so the holder must be built right after the inflate that
     * set it.
     */
    private lateinit var binding: ItemPackageBinding
    var mClaimListener: ClaimListener? = null
    fun setOnClaimListener(claimListener: ClaimListener?) {
        // The !! makes passing null throw instead of clearing the listener.
        mClaimListener = claimListener!!
    }

    interface ClaimListener {
        fun onClaim()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemPackageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pc = paketList[position]
        holder.tvPackageName.text = pc.package_name
        holder.tvOrderCode.text = "#"+pc.order_code
        holder.claim(pc)
        holder.claim_status(pc)
    }

    override fun getItemCount(): Int {
        return paketList.size
    }


    inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * Set only when the status reports the package as not yet claimable; claim_status cancels
         * it before sending the next request.
         */
        lateinit var countDownTimer: CountDownTimer

        val tvPackageName = binding.tvPackageName
        val tvClaim = binding.tvClaim
        val imgPackage = binding.imgPackage
        val tvOrderCode = binding.tvOrderCode



        fun claim(item: PackageClass) {
            tvClaim.setOnClickListener {
                Log.e(TAG, "claim: claim "+item.order_code )
                // Blocks repeated taps while the claim request is pending.
                tvClaim.isClickable = false
                Packages.claim_packages(context,item.order_code, object : Packages.PackagesClaimListener {
                    override fun claim_packages(status: Boolean, value: Int) {
                        claim_status(item)
                        // Throws if no listener was set through setOnClaimListener.
                        mClaimListener!!.onClaim()
                    }

                })
            }
        }

        fun claim_status(item: PackageClass) {
            // The button stays disabled until the server status says whether it can be claimed,
            // and a countdown of this holder's earlier package stops.
            tvClaim.setClickable(false)
            if (::countDownTimer.isInitialized) countDownTimer.cancel()
            Packages.package_claim_status(context,item.order_code, object : Packages.PackagesStatusListener {
                override fun packages(claimable: Boolean, package_time: Int,diff : Int) {
                    if (!claimable){
                        // The remaining time is package_time minus diff, in seconds, turned into
                        // milliseconds; for example 3600 and 600 give 3,000,000 ms, with the text
                        // updated once a second.
                        countDownTimer = object : CountDownTimer(((package_time - diff) * 1000).toLong(), 1000){
                            override fun onTick(millisUntilFinished: Long) {
                                tvClaim.text = TimeAgo.convertLongToTime(millisUntilFinished)
                                tvClaim.isClickable = false
                            }

                            override fun onFinish() {
                                tvClaim.text = "Claim"
                                tvClaim.isClickable = true
                            }

                        }
                        countDownTimer.start()
                    }else{
                        // When claimable is true no countdown runs and the claim is available at once.
                        tvClaim.text = "Claim"
                        tvClaim.setClickable(true)
                    }
            }
            })
        }
    }


}
