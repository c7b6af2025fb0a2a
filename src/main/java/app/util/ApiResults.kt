@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import app.api.ApiException
import com.slack.eithernet.ApiResult
import pl.zalvelor.model.ApiError

/**
 * Success gives its value; an HTTP or API failure gives an ApiException with the code and the
 * decoded ApiError; a network or unknown failure gives its own throwable.
 */
fun <T : Any> ApiResult<T, ApiError>.unwrapResult(): Result<T> = when (this) {
    is ApiResult.Success -> Result.success(value)
    is ApiResult.Failure.HttpFailure -> Result.failure(ApiException(code, error))
    is ApiResult.Failure.ApiFailure -> Result.failure(ApiException(null, error))
    is ApiResult.Failure.NetworkFailure -> Result.failure(error)
    is ApiResult.Failure.UnknownFailure -> Result.failure(error)
}
