/*
 * Callback that receives an integer result code and an optional Bundle of results.
 */
package app.model.state

import android.os.Bundle

interface ResultListener {
    fun onResult(resultCode: Int, result: Bundle?)
}
