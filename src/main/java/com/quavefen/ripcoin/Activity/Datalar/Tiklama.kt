/*
 * Data records whose fields all default to null, so each can be built without arguments.
 */
package com.quavefen.ripcoin.Activity.Datalar

data class Tiklama(
    var ID: String? = null,
    var kazanc: Float? = null,
    var zaman: Long? = null,
    var sebep: String? = null) {



    /**
     * Not declared inner, so it can be created without a Tiklama instance.
     */
    data class ClickClass(
        var user_id: String? = null,
        var earn: Float? = null,
        var time: Long? = null,
        var reason: String? = null,
        var active: Boolean? = null
        )

}
