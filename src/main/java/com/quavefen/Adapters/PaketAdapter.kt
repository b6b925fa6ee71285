package com.quavefen.Adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Class.PackClass
import com.quavefen.ripcoin.databinding.ItemPackageListBinding
import com.squareup.picasso.Picasso

class PaketAdapter(
    val myActivity: Activity,
    val paketList: ArrayList<PackClass>
) :
    RecyclerView.Adapter<PaketAdapter.ViewHolder>() {

    private lateinit var binding: ItemPackageListBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemPackageListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pc = paketList[position]
        // Binds through holder.itemView rather than the shared binding, so the image lands in this
        // row's view.
        Picasso.get().load(pc.photo).into(DataBindingUtil.getBinding<ItemPackageListBinding>(holder.itemView)!!.imgPackage)
        holder.tvPackageName.text = pc.paketAdi
        holder.tvSure.text = "Contract: "+pc.sure + " Day"
        holder.tvHiz.text = "Mining Speed: +"+pc.hiz +" H"
        // The daily figure is speed times 24, a Double. For example, hiz 5.0 shows "Growing: 24 H  & 120.0".
        holder.tvKazanc.text = "Growing: "+"24 H  & "+pc.hiz*24

        // Tapping the item opens the package's URL
        holder.itemView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pc.url))
            myActivity.startActivity(intent)
        }


        // The "All Packages" entry has no contract, speed or growth to show, so those stay hidden
        // and the button reads "Go"; other packages show them and read "Buy", as the layout does.
        if (pc.paketAdi == "All Packages"){
            holder.tvSure.visibility = View.INVISIBLE
            holder.tvHiz.visibility = View.INVISIBLE
            holder.tvKazanc.visibility = View.INVISIBLE
            holder.tvUpdate.text = "Go"
        } else {
            holder.tvSure.visibility = View.VISIBLE
            holder.tvHiz.visibility = View.VISIBLE
            holder.tvKazanc.visibility = View.VISIBLE
            holder.tvUpdate.text = "Buy"
        }
    }

    override fun getItemCount(): Int {
        return paketList.size
    }


    inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val tvPackageName = binding.tvPackageName
        val tvSure = binding.tvSure
        val tvHiz = binding.tvHiz
        val tvKazanc = binding.tvKazanc
        val tvUpdate = binding.tvUpdate
    }

}
