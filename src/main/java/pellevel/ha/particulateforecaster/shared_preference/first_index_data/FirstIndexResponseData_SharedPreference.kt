/*
 * Keeps one ResponseData as JSON in a private preferences file and reads it back. saveData
 * serializes only the first element of the list and writes it with commit, so the write is done
 * before the call returns. getSavedData parses whatever string is stored, falling back to an empty
 * string when nothing was saved.
 */
package pellevel.ha.particulateforecaster.shared_preference.first_index_data

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.`object`.data.ResponseData

import com.google.gson.Gson

class FirstIndexResponseData_SharedPreference {
    private val CLASS_NAME = "FirstIndexResponseData_SharedPreference"
    private val RESPONSE_DATA = "RESPONSE_DATA"
    private val sharedPreference: SharedPreferences =
        MiseMiseApplication.appContext.getSharedPreferences(
            CLASS_NAME,
            Context.MODE_PRIVATE
        )
    /**
     * One editor is created per instance and reused for every save.
     */
    private val editor: SharedPreferences.Editor = sharedPreference.edit()

    fun getSavedData() : ResponseData? {
        val json: String? = sharedPreference.getString(RESPONSE_DATA, "")
        return Gson().fromJson(json, ResponseData::class.java)
    }

    fun saveData(data: ArrayList<ResponseData>) {
        try {
            // An empty list makes first() throw; the catch logs it and nothing is written.
            val json: String = Gson().toJson(data.first())
            editor.putString(RESPONSE_DATA, json)
            editor.commit()
        } catch (e: Exception) {
            DLog.e("$CLASS_NAME err :$e")
        }
    }
}
