/*
 * The host's part of a device (stubs/): what Android gives an app that Robolectric does not. Picasso
 * finds its context through its content provider, which Robolectric does not start; and this device
 * has no network beyond this machine, so pictures from other hosts fail at once instead of being
 * fetched.
 */
package ripcoin.host

import android.content.Context
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object Device {
    fun prepare(context: Context) {
        try {
            Picasso.setSingletonInstance(Picasso.Builder(context).downloader(Offline).build())
        } catch (alreadySet: IllegalStateException) {
        }
    }

    private object Offline : Downloader {
        override fun load(request: Request): Response = throw IOException("no network: ${request.url}")
        override fun shutdown() {}
    }
}
