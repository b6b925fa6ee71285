/*
 * Coil image-request listener that writes failures to Logcat under the caller's tag and ignores
 * start, cancel and success events.
 */
package com.quavefen.compose.ui.home

import android.util.Log
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageLoadErrorLogger(
    private val tag: String
) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Only the throwable's message is logged, so a null message prints as "null".
        Log.e(tag, "Image Load Error: ${result.throwable.message}")
    }

    override fun onCancel(request: ImageRequest) {}

    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
}
