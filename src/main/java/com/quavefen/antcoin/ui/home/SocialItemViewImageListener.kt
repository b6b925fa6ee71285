/*
 * A Coil image request listener that logs failures under the tag given at construction. Its start,
 * cancel and success callbacks do nothing.
 */
package com.quavefen.antcoin.ui.home

import android.util.Log
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class SocialItemViewImageListener constructor(private val TAG: String) :
    ImageRequest.Listener {

    override fun onCancel(request: ImageRequest) {}

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Only the throwable's message is logged, not its stack trace, and that message may be
        // null.
        Log.e(TAG, "Image Load Error: ${result.throwable.message}")
    }

    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
}
