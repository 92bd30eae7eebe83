/*
 * Keeps one PrefModel as JSON under the key "PREF_OBJECT" in the private "Feedback"
 * SharedPreferences. getModel opens the preferences lazily and returns the stored model if one
 * exists. Otherwise it returns an in-memory PrefModel that it creates once and reuses. saveModel
 * writes the model back and needs preferences to be set already, so getModel must run at least
 * once before it.
 */
package app.feedback.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.core.database.PrefModel

object FeedbackPrefs {
    var preferences: SharedPreferences? = null
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    private var cachedModel : PrefModel? = null

    fun getModel(): PrefModel {
        if (preferences == null){
            preferences = OrderflowApplication().appInstance.getSharedPreferences("Feedback", Context.MODE_PRIVATE)
        }

        // Try to load an existing model from SharedPreferences
        var model = readModel()
        if (model != null) {
            return model
        }

        // Only reuse the cached model if it exists
        if (cachedModel == null) {
            cachedModel = PrefModel() // Create new only if cache is empty
        }

        // The cached instance is returned only while nothing is stored; after a saveModel,
        // readModel's parsed copy takes precedence.
        return cachedModel!!
    }

    private fun readModel(): PrefModel? {
        val gson = Gson()
        val json = preferences?.getString("PREF_OBJECT", "")
        // The empty-string default stands for a missing key, so an absent entry gives null and
        // makes getModel fall back to the cache.
        return if (json!!.isEmpty()) null else gson.fromJson(json, PrefModel::class.java)
    }

    fun saveModel(model: PrefModel) {

        sharedPreferencesEditor = preferences!!.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        sharedPreferencesEditor.putString("PREF_OBJECT", json)
        // apply commits to memory at once and writes to disk asynchronously, so a following
        // readModel already sees the new JSON.
        sharedPreferencesEditor.apply()
    }

}
