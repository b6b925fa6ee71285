/*
 * Shows one Haberler item full screen without dimming. Its image is fetched with Picasso from
 * haberFoto, and its title, body and time fill the text views. Tapping the cancel card dismisses
 * it.
 */
package com.quavefen.Dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.quavefen.ripcoin.Activity.Datalar.Haberler
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.DialogHaberBinding
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date

class NewsDetailsDialog(context: Context, haber : Haberler) : Dialog(context,android.R.style.Theme_Material_NoActionBar_Fullscreen) {
    private lateinit var binding: DialogHaberBinding
    val item  :Haberler  = haber
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogHaberBinding.inflate(layoutInflater)

        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.root)
        window?.setDimAmount(0f)
        window?.attributes?.windowAnimations=R.style.DialogHaberAcilis
        val uri = item.haberFoto
        binding.imgHaberDialog.invalidate()


        Picasso.get()
            .load(uri)
            .into(binding.imgHaberDialog)

        binding.tvBaslik.text = item.haberBaslik.toString()
        binding.tvIcerik.text = item.haberIcerik.toString()
        binding.tvZaman.text = formatDate(item.haberZaman)
binding.cardCancel.setOnClickListener {
  dismiss()
}








    }
    /**
     * Null gives "0". Otherwise the value is formatted with the default locale and time zone as
     * the day followed by the full month name, so day 5 reads "5" and then that month's name.
     */
    private  fun formatDate( miliSecond: Long?): String {

        if (miliSecond == null)
            return "0"
        val date = Date(miliSecond)
        val formatter = SimpleDateFormat("d MMMM")
        return formatter.format(date)
    }

}
