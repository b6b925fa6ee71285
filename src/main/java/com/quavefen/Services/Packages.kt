/*
 * Reads a user's packages, their claim logs and a package's claim status, and claims a package,
 * each by one backend call whose answer goes to a listener. The reads use getJson, so a failure
 * calls nothing; only claim_packages calls back on failure. The calls are independent and share
 * only User.user_id and Mining.baseurl.
 */
package com.quavefen.Services

import android.content.Context
import com.quavefen.ripcoin.Activity.DataClass.PackageClass
import org.json.JSONObject

object Packages {
    private const val TAG = "Packages"

    /**
     * The fields are typed Any; get_package_logs fills order_code with a String and value with an
     * Int.
     */
    class PackageLogsClass(val order_code: Any, val value: Any, val timestamp: String?)

    interface PackagesListener {
        fun packages(packageList: ArrayList<PackageClass>)
    }

    interface PackagesLogsListener {
        fun packages(packageList: ArrayList<PackageLogsClass>)
    }

    interface PackagesClaimListener {
        fun claim_packages(status: Boolean, value: Int)
    }

    interface PackagesStatusListener {
        fun packages(claimable: Boolean, package_time: Int, diff: Int)
    }

    fun get_packages(context: Context, listener: PackagesListener) {
        getJson(context, TAG, "/package/get-packages?user_id=${encode(User.user_id)}") { response ->
            val array = response.getJSONArray("packages")
            val list = ArrayList<PackageClass>()
            for (i in 0 until array.length()) {
                val p = array.getJSONObject(i)
                // Every field is required. A missing one throws and drops the whole list without a
                // listener call.
                list.add(PackageClass(p.getString("user_id"), p.getString("package_name"), p.getString("order_code"),
                    p.getString("start_time"), p.getString("finish_time")))
            }
            listener.packages(list)
        }
    }

    fun get_package_logs(context: Context, listener: PackagesLogsListener) {
        getJson(context, TAG, "/package/get-package-logs?user_id=${encode(User.user_id)}") { response ->
            val array = response.getJSONArray("logs")
            val list = ArrayList<PackageLogsClass>()
            for (i in 0 until array.length()) {
                val l = array.getJSONObject(i)
                // value is read with getInt, so a fractional value is truncated (2.9 gives 2).
                list.add(PackageLogsClass(l.getString("order_code"), l.getInt("value"), l.getString("timestamp")))
            }
            listener.packages(list)
        }
    }

    /**
     * claimable is true when the package can be claimed now; else package_time - diff seconds are left.
     */
    fun package_claim_status(context: Context, order_code: String, listener: PackagesStatusListener) {
        // order_code is URL-encoded like the user id, so characters such as & can't split the
        // query.
        getJson(context, TAG, "/package/package-claim-status?user_id=${encode(User.user_id)}&order_code=${encode(order_code)}") { response ->
            listener.packages(response.getBoolean("claim_status"), response.getInt("package_time"), response.getInt("diff"))
        }
    }

    /**
     * A failed request calls back with (false, 0), so the row asks its status again.
     */
    fun claim_packages(context: Context, order_code: String, listener: PackagesClaimListener) {
        val body = JSONObject().put("user_id", User.user_id).put("order_code", order_code)
        // A missing status reads as false and a missing value as 0, which the listener can't tell
        // apart from the failure callback.
        postJson(context, TAG, "/package/claim-package", body, { response ->
            listener.claim_packages(response.optBoolean("status"), response.optInt("value"))
        }, { listener.claim_packages(false, 0) })
    }
}
